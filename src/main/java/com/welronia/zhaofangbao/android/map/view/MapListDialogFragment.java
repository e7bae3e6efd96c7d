/*
 * Shows a list of houses in a bottom sheet. houseType chooses the adapter: second-hand house rows
 * with dividers, or new-house rows. setHouses, setHouseType and setDismissListener must be called
 * before the dialog is created, because onCreateDialog reads all three. Tapping a row opens the
 * matching detail screen with that house's id. The window and content parent are made transparent,
 * and the sheet peeks at half the screen height.
 */
package com.welronia.zhaofangbao.android.map.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.map.model.HouseInfo;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class MapListDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetBehavior behavior;
    private List<HouseInfo> houses;
    private String houseType;


    public MapListDialogFragment setHouses(List<HouseInfo> houses) {
        this.houses = houses;
        return this;
    }

    private DialogInterface.OnDismissListener dismissListener;
    private BottomSheetDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new BottomSheetDialog(getContext(), getTheme());
        // The listener is attached only if it was set before creation; onDismiss below also
        // forwards to it.
        if (null != this.dismissListener)
            dialog.setOnDismissListener(dismissListener);
        // Clearing the window and the content parent backgrounds leaves only the inflated layout's
        // own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View content = dialog.getDelegate().findViewById(android.R.id.content);
        ((ViewGroup) content.getParent()).setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        View dialogView = View.inflate(getContext(), R.layout.bottom_dialog_house_list, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // houseType must be non-null here; exactly "SECOND_HOUSE" chooses the second-hand adapter,
        // and every other value chooses the new-house adapter.
        if (houseType.equals("SECOND_HOUSE")) {
            BaseQuickAdapter adapter = new HouseAdapter(R.layout.item_house_list, houses);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                HouseInfo houseInfo = houses.get(position);
                // The id is turned into a String by concatenation before it is passed on.
                SecondHouseDetailActivity.start(getContext(), houseInfo.id + "");
            });
        } else {
            BaseQuickAdapter adapterNew = new NewHouseAdapter(R.layout.item_new_house_list, houses);
            recyclerView.setAdapter(adapterNew);
            adapterNew.setOnItemClickListener((adapter, view, position) -> NewHouseDetailActivity.startDetail(getContext(), "" + houses.get(position).id, null));
        }
        dialog.setContentView(dialogView);
        // This must follow setContentView, because dialogView has no parent until then.
        behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // Peeks at half the screen height, for example 960px on a 1920px-tall screen.
        behavior.setPeekHeight((int) (DisplayUtil.getScreenHeight(getContext()) * 0.5));
        return dialog;
    }

    /**
     * Turns null, the empty string and the literal text "null" in any case into "", so missing
     * fields show as blank.
     */
    static String handleEmpty(String name) {
        if (TextUtils.isEmpty(name) || "null".equalsIgnoreCase(name))
            return "";
        else
            return name;
    }

    class NewHouseAdapter extends BaseQuickAdapter<HouseInfo, BaseViewHolder> {

        public NewHouseAdapter(int layoutResId, @Nullable List<HouseInfo> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseInfo item) {
            Glide.with(mContext).asBitmap()
                    .load(item.picture)
                    .into((ImageView) helper.getView(R.id.new_house_bg_img));
            // A blank price or "0" shows a fixed placeholder; any other value gets a
            // per-square-meter suffix.
            if (StringUtils.isBlank(item.totalPrice) || item.totalPrice.equals("0"))
                helper.setText(R.id.new_house_price, "待定");
            else
                helper.setText(R.id.new_house_price, item.totalPrice + "元/㎡");
            helper.setText(R.id.new_house_title, handleEmpty(item.title));
            // Layout and area are joined with no separator, unlike the two-space gap in the
            // second-hand rows.
            helper.setText(R.id.new_house_tag, handleEmpty(item.layout) + handleEmpty(item.area));
        }
    }

    class HouseAdapter extends BaseQuickAdapter<HouseInfo, BaseViewHolder> {

        public HouseAdapter(int layoutResId, @Nullable List<HouseInfo> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseInfo item) {
            Glide.with(mContext).load(item.picture).into((ImageView) helper.getView(R.id.house_img));
            helper.setText(R.id.house_title, handleEmpty(item.title));
            // The tag view is hidden when marks is blank and shown again otherwise, so recycled
            // rows don't keep an old tag.
            if (StringUtils.isBlank(item.marks)) {
                helper.setVisible(R.id.house_tag, false);
            } else {
                helper.setText(R.id.house_tag, item.marks);
                helper.setVisible(R.id.house_tag, true);
            }
            helper.setText(R.id.house_config, handleEmpty(item.layout) + "  " + handleEmpty(item.area));
            helper.setText(R.id.house_price, appendIfPresent(item.totalPrice, "万"));
        }
    }

    /**
     * Appends ap only to real values: "350" with "万" gives "350万", while null, "" or "null" give
     * "".
     */
    static String appendIfPresent(String string, String ap) {
        if (!TextUtils.isEmpty(string) && !"null".equalsIgnoreCase(string)) {
            string += ap;
        } else {
            string = "";
        }
        return string;
    }

    /**
     * Forwards the dismissal to the caller's listener after the fragment's own handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener)
            dismissListener.onDismiss(dialog);
    }

    public MapListDialogFragment setHouseType(String houseType) {
        this.houseType = houseType;
        return this;
    }

    public MapListDialogFragment setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }
}
