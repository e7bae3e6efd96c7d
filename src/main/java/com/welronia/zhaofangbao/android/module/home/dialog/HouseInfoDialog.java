/*
 * A dialog fragment that shows the details of one room. The caller sets the room id and a title
 * prefix, and initViews then requests the room's details. The request's Disposable is kept and
 * disposed in onDestroyView. A success fills each text field, with a placeholder for empty values,
 * and an error shows an alert. setupViews widens the window to the screen width less 20 dp on each
 * side.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import io.reactivex.disposables.Disposable;

public class HouseInfoDialog extends BaseCompatDialogFragment {
    public static final String TAG = HouseInfoDialog.class.getSimpleName();
    @BindView(R.id.text_title)
    TextView titleTv;
    @BindView(R.id.tv_house_type)
    TextView houseTypeTv;
    @BindView(R.id.tv_house_status)
    TextView houseStatusTv;
    @BindView(R.id.tv_house_is_close)
    TextView houseCloseTv;
    @BindView(R.id.tv_house_engineering_structure)
    TextView houseStructureTv;
    @BindView(R.id.tv_house_price)
    TextView housePriceTv;
    @BindView(R.id.tv_house_area)
    TextView houseAreaTv;
    @BindView(R.id.tv_house_area_all)
    TextView houseAreaAllTv;
    @BindView(R.id.tv_house_area_share)
    TextView houseAreaShareTv;
    @BindView(R.id.tv_balcony_type)
    TextView balconyTypeTv;
    @BindView(R.id.tv_balcony_area)
    TextView balconyAreaTv;
    @BindView(R.id.tv_house_purpose)
    TextView housePurposeTv;
    @BindView(R.id.tv_house_application)
    TextView houseApplicationTv;

    /**
     * Read only when initViews runs, so setRoomId has to be called before the views are set up;
     * otherwise the request uses 0.
     */
    private int roomId;
    /**
     * Prefix placed in front of the room name in the heading. It is read when the answer arrives.
     */
    private String title;
    private Disposable roomDetailDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_house_info;
    }

    /**
     * Replaces null or empty text with the empty-value string resource.
     */
    private String valueOrEmpty(String value) {
        return TextUtils.isEmpty(value) ? getResources().getString(R.string.empty) : value;
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    protected void initViews() {
        super.initViews();
        loadRoomDetail(roomId);
    }

    @Override
    public void onDestroyView() {
        if (roomDetailDisposable != null) {
            roomDetailDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected void setupViews() {
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // If 20 dp converts to 60 px, a 1080 px screen gives 1080 − 120 = 960 px.
        lp.width = screenWidth - DisplayUtil.dpToPx(getContext(), 20) * 2;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Once the dialog's view is destroyed the request is disposed, so no answer reaches a closed
     * dialog.
     */
    public void loadRoomDetail(int roomId) {
        ApiClient.getInstance().getRoomDetail(roomId)
                .subscribe(new ApiCallback<HouseDetail3>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored here so that onDestroyView can dispose of the running request.
                        roomDetailDisposable = d;
                    }

                    @Override
                    public void onSuccess(HouseDetail3 housePrice) {
                        showRoomDetail(housePrice);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        AppMsgUtils.showAlert(getActivity(), exception.message);
                    }
                });
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    private void showRoomDetail(HouseDetail3 detail) {
        if (detail == null) {
            return;
        }
        // A prefix of "3号楼" and a room name of "101" give the heading "3号楼101".
        titleTv.setText(title + detail.getRoomName());
        String houseType = detail.getHouseType();

        // House type and balcony type fall back to "--", while the valueOrEmpty fields fall back
        // to the string resource.
        houseType = TextUtils.isEmpty(houseType) ? "--" : houseType;
        houseTypeTv.setText(houseType);
        // Status, structure and room area are shown as returned, with no placeholder.
        houseStatusTv.setText(detail.getHouseStatus());
        // The boolean picks one of two string resources.
        String houseClose = detail.isSealUp() ? getResources().getString(R.string.sealed) : getResources().getString(R.string.unblocked);
        houseCloseTv.setText(houseClose);
        houseStructureTv.setText(detail.getHouseStructure());
        // The formatted value with its unit passes through valueOrEmpty, so an empty result shows
        // the placeholder.
        housePriceTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getPresalePrice(), "元/㎡")));
        houseAreaTv.setText(StringUtils.formatPrice(detail.getRoomArea(), "㎡"));
        houseAreaAllTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getBuildingArea(), "㎡")));
        houseAreaShareTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getPoolArea(), "㎡")));
        String balconyType = detail.getBalconyType();

        balconyType = TextUtils.isEmpty(balconyType) ? "--" : balconyType;
        balconyTypeTv.setText(balconyType);
        balconyAreaTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getBalconyArea(), "㎡")));
        housePurposeTv.setText(valueOrEmpty(detail.getHouseDeclaredUsage()));
        houseApplicationTv.setText(valueOrEmpty(detail.getHousePlannedUsage()));
    }
}
