/*
 * Shows one room's details in a dialog fragment. The caller sets the room id and building position
 * first; initData then requests the room record, and bindRoomInfo fills the bound text views when
 * the record arrives. The request's Disposable is kept in roomInfoDisposable and cancelled in
 * onDestroyView. The close icon dismisses the dialog through a ButterKnife click binding. Empty
 * fields fall back either to "--" or to the empty string resource, depending on the field.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;

import io.reactivex.disposables.Disposable;

public class HouseInfoDialog extends BaseCompatDialogFragment {

    public static final String TAG = "HouseInfoDialog";

    @BindView(R.id.tv_house_type)
    TextView houseTypeTv;       //房屋户型
    @BindView(R.id.tv_house_status)
    TextView houseStatusTv;     //房屋状态
    @BindView(R.id.tv_house_is_close)
    TextView houseCloseTv;      //是否查封
    @BindView(R.id.tv_house_engineering_structure)
    TextView houseStructureTv;  //商品房结构
    @BindView(R.id.tv_house_price)
    TextView housePriceTv;      //商品房售价
    @BindView(R.id.tv_house_area)
    TextView houseAreaTv;       //房屋面积
    @BindView(R.id.tv_house_area_all)
    TextView houseAreaAllTv;    //建筑面积
    @BindView(R.id.tv_house_area_share)
    TextView houseAreaShareTv;  //共有分摊面积
    @BindView(R.id.tv_balcony_type)
    TextView balconyTypeTv;     //阳台类型
    @BindView(R.id.tv_balcony_area)
    TextView balconyAreaTv;     //阳台建筑面积
    @BindView(R.id.tv_house_purpose)
    TextView housePurposeTv;             //房屋申报用途
    @BindView(R.id.tv_house_application)
    TextView houseApplicationTv;         //房屋规划用途
    @BindView(R.id.text_title)
    TextView titleTv;
    /**
     * Read only in initData, so setRoomId must be called before the dialog reaches its data step.
     * If it is not, the request goes out with the int default 0.
     */
    private int roomId;
    /**
     * Put directly in front of the room name to form the title. It is read when the response
     * arrives, not when the request is sent.
     */
    private String buildingPosition;
    /**
     * Kept only so onDestroyView can cancel the request. It stays null until the subscription
     * starts.
     */
    private Disposable roomInfoDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_house_info;
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    @Override
    protected void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width minus a 20 dp margin on each side. For example, a 1080 px
        // display with dp2px returning 60 gives 1080 - 120 = 960 px. Only the width changes; the
        // other attributes are written back as they were read.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - DimenUtils.dp2px(getContext(), 20.0F) * 2;
        window.setAttributes(lp);
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses whatever id setRoomId stored before this point.
        loadRoomInfo(roomId);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        // Only iv_close is wired to this method, so the switch has a single case; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    /**
     * 加载房间详情。Once the dialog's view is destroyed the request is disposed, so no answer
     * reaches a closed dialog.
     *
     * @param roomId room id
     */
    public void loadRoomInfo(int roomId) {
        // onSubscribe stores the Disposable before any answer can arrive, so onDestroyView can
        // cancel it. On success the record is bound; on failure the error message is shown as a
        // toast on the host activity.
        ApiClient.getApi().getRoomInfo(roomId)
                .subscribe(new ResponseCallback<HouseDetail3>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        roomInfoDisposable = d;
                    }

                    @Override
                    public void onSuccess(HouseDetail3 data) {
                        bindRoomInfo(data);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError err) {
                        ToastUtils.showToast(getActivity(), err.message);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // This is null if the view goes away before the subscription has started, hence the check.
        if (roomInfoDisposable != null) {
            roomInfoDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setBuildingPosition(String buildingPosition) {
        this.buildingPosition = buildingPosition;
    }

    private void bindRoomInfo(HouseDetail3 data) {
        if (data == null) return;
        // No separator is added: a position "B2-" and a room name "1203" give "B2-1203".
        titleTv.setText(buildingPosition + data.getRoomName());
        String houseType = data.getHouseType();
        // A null or empty house type shows "--", not the empty resource that textOrEmpty uses.
        if (TextUtils.isEmpty(houseType)) {
            houseType = "--";
        }
        houseTypeTv.setText(houseType);               //户型
        // Status and structure are shown exactly as received, with no fallback.
        houseStatusTv.setText(data.getHouseStatus()); //状态
        // The record gives only a boolean here: true selects the sealed string and false the
        // unblocked one.
        String closeHouse = data.isSealUp() ? getResources().getString(R.string.sealed) : getResources().getString(R.string.unblocked);
        houseCloseTv.setText(closeHouse);             //是否查封
        houseStructureTv.setText(data.getHouseStructure());
        // The raw price is passed to appendUnit with its unit. If the result is null or empty, the
        // empty string resource is shown instead.
        housePriceTv.setText(textOrEmpty(StringUtils.appendUnit(data.getPresalePrice(), "元/㎡"))); //售价
        // Room area has no textOrEmpty fallback, unlike the building, shared and balcony areas.
        houseAreaTv.setText(StringUtils.appendUnit(data.getRoomArea(), "㎡"));
        houseAreaAllTv.setText(textOrEmpty(StringUtils.appendUnit(data.getBuildingArea(), "㎡")));
        houseAreaShareTv.setText(textOrEmpty(StringUtils.appendUnit(data.getPoolArea(), "㎡")));
        String balconyType = data.getBalconyType();
        if (TextUtils.isEmpty(balconyType)) {
            balconyType = "--";
        }
        balconyTypeTv.setText(balconyType);  //阳台类型
        balconyAreaTv.setText(textOrEmpty(StringUtils.appendUnit(data.getBalconyArea(), "㎡")));
        housePurposeTv.setText(textOrEmpty(data.getHouseDeclaredUsage()));
        houseApplicationTv.setText(textOrEmpty(data.getHousePlannedUsage()));
    }

    /**
     * Returns the text unchanged unless it is null or has length 0; in that case it returns the
     * R.string.empty resource.
     */
    private String textOrEmpty(String text) {
        return TextUtils.isEmpty(text) ? getResources().getString(R.string.empty) : text;
    }
}
