/*
 * A dialog that works as a colour legend for sale statuses. initWindow narrows the dialog to the
 * screen width less 30dp on each side. initData turns the name-to-colour map from SaleStatusColors
 * into HouseState rows and shows them in a three-column grid through HouseStateAdapter. The close
 * icon dismisses the dialog, and BuildingDetailsActivity shows it under TAG.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.SaleStatusColors;
import com.welronia.zhaofangbao.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 楼盘状态颜色显示框
 */
public class DialogHouseState extends BaseCompatDialogFragment {
    @BindView(R.id.rv_house_state)
    RecyclerView rvHouseState;

    /**
     * Tag used when the dialog is shown through a FragmentManager.
     */
    public static final String TAG = DialogHouseState.class.getSimpleName();


    @Override
    protected void initWindow() {
        Window dialogWindow = getDialog().getWindow();
        WindowManager windowManager = getActivity().getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // For example, a 1080-pixel display at 3 pixels per dp loses 90 pixels on each side, which
        // gives a dialog 900 pixels wide.
        params.width = windowManager.getDefaultDisplay().getWidth() - DimenUtils.dp2px(getContext(),30)*2;
        dialogWindow.setAttributes(params);
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_house_state;
    }

    @Override
    protected void initData() {
        super.initData();
        List<HouseState> houseStateList = new ArrayList<>();
        Map<String, Integer> stringIntegerMap = SaleStatusColors.getStatusColorMap();
        // A null map leaves the list empty, so the grid is blank instead of the dialog throwing.
        if (stringIntegerMap != null) {
            for (Map.Entry<String, Integer> entry : stringIntegerMap.entrySet()) {
                String name = entry.getKey();
                // The value is a colour resource id, not a colour value; the adapter resolves it
                // through Resources.getColor.
                Integer color = entry.getValue();
                HouseState houseState = new HouseState();
                houseState.setName(name);
                houseState.setColor(color);
                houseStateList.add(houseState);
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        rvHouseState.setLayoutManager(gridLayoutManager);
        LogUtils.log("HouseState==="+new Gson().toJson(houseStateList));
        HouseStateAdapter stateAdapter = new HouseStateAdapter(R.layout.item_house_state,houseStateList);
        rvHouseState.setAdapter(stateAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 10 and 11 get wider cells. With three columns, items 0 to 8 fill three
                // rows, item 9 shares a row with item 10 (1 + 2 spans), and item 11 takes a whole
                // row. A list of 10 items or fewer uses single cells only.
                return position==11?3:position==10?2:1;
            }
        });
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // Only iv_close is bound here; the click dismisses the legend.
        switch (view.getId()) {
            case R.id.iv_close:
                DialogHouseState.this.dismiss();
                break;
        }
    }

    /**
     * Fills one grid cell: the swatch background gets the resolved colour and the label gets the
     * status name.
     */
    class HouseStateAdapter extends BaseQuickAdapter<HouseState, BaseViewHolder> {
        public HouseStateAdapter(int layoutResId, @Nullable List<HouseState> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseState item) {
            ((ImageView) helper.getView(R.id.iv_house_state))
                    .setBackgroundColor(mContext.getResources().getColor(item.getColor()));
            helper.setText(R.id.tv_house_state, item.getName());
        }
    }

    /**
     * Holder for one legend entry; color stores a resource id, not a colour value.
     */
    class HouseState {
        private String name;
        private int color;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
