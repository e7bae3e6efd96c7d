/*
 * A title-bar activity that shows the details of one room. It also lets the user share the room,
 * open the building's page, call a phone number and ask for a price. start packs every argument
 * into the intent, and initData reads those extras. initData sends two requests. The room request
 * fills the fields and the title bar. The building request fills buildingId, posterPic and phone,
 * which the three buttons use. Sharing first checks that the city manager is initialized and
 * otherwise opens the login screen. It then asks the server whether to send a typed share or a
 * plain link. Each branch builds its title, link and mini-program path from the extras and
 * roomTitle.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingGroupBean;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;
import com.welronia.zhaofangbao.android.module.builds.HousePriceDialog;
import com.welronia.zhaofangbao.android.module.builds.SuccessPopupHelper;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import java.util.Map;

/**
 * 房源详情
 */

public class HouseInfoDialog2 extends BaseTitleBarActivity {
    public static final String TAG = HouseInfoDialog2.class.getSimpleName();
    /**
     * Filled from the detail's storey height, with "--" for empty.
     */
    @BindView(R.id.tv_shejicenggao)
    TextView shejicenggao;
    /**
     * Filled with one of the two mortgage texts chosen in showRoomDetail.
     */
    @BindView(R.id.tv_shifoudiya)
    TextView shifoudiya;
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
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Building position plus room name. It is set in showRoomDetail and stays null until the room
     * request succeeds.
     */
    private String roomTitle;

    /**
     * Every field here falls back to "--" for null or empty text.
     */
    private String valueOrEmpty(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_house_info2;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                // Hides the soft keyboard, if a view holds focus, before the activity finishes.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                shareRoom();
                break;
            default:
                break;
        }
    }

    private void shareRoom() {

        // Without an initialized city, the login screen opens and no share request is sent.
        if (!CityManager.getInstance().initialized){
            Intent intent=new Intent(this, UserLoginActivity.class);
            startActivity(intent);
            return;
        }
        hideLoading();
        // The request is keyed by buildIdOrProjectId from the intent. The loading indicator is
        // dismissed on both success and error.
        ApiClient.getInstance().getSharePrice("sharePrice",buildIdOrProjectId,"")
                .subscribe(new ApiCallback<Map>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Map map) {

                        dismissLoading();
                        // Only a String "true" under "success" picks the typed share. Any other
                        // value, or no value, takes the plain link branch.
                        if ("true".equals(map.get("success"))){
                            String title="【"+getIntent().getStringExtra("buildingName")+"】"+roomTitle;
                            String desc=roomTitle;
                            // Link to the room's web page. A missing roomId extra gives 0.
                            String img= AppConstants.H5_BASE_URL+"/houseOwnPrice/roomDetail?roomId="+getIntent().getIntExtra("roomId",0);
                            // The path carries the city code, room id, URL-encoded title, project
                            // id, user id and building id. The other branch leaves out the user
                            // id.
                            String miniPath="packageA/checkYushouRoom?cityCode="+CityManager.getInstance().getCityCode()+"&id="+getIntent().getIntExtra("roomId",0)
                                    +"&title="+ StringUtils.urlEncode(roomTitle)+
                                    "&projectId="+getIntent().getStringExtra("projectId")+"&userId="+ GlobalSPUtils.getString("user_id")
                                    +"&buildingId="+buildingId;

                            // The typed share attaches a cropped capture of this screen and passes
                            // buildIdOrProjectId and the share type.
                            ShareUtils.shareWebPageTyped(HouseInfoDialog2.this,title, desc, img, getIntent().getStringExtra("logoPic"), miniPath, "gh_000000000000", BitmapUtils.captureScreenCropped(HouseInfoDialog2.this),"",buildIdOrProjectId,"sharePrice");
                        }else {

                            String title="【"+getIntent().getStringExtra("buildingName")+"】"+roomTitle;
                            String desc=roomTitle;
                            String img= AppConstants.H5_BASE_URL+"/houseOwnPrice/roomDetail?roomId="+getIntent().getIntExtra("roomId",0);
                            String miniPath="packageA/checkYushouRoom?cityCode="+CityManager.getInstance().getCityCode()+"&id="+getIntent().getIntExtra("roomId",0)
                                    +"&title="+ StringUtils.urlEncode(roomTitle)+
                                    "&projectId="+getIntent().getStringExtra("projectId")+
                                    "&buildingId="+buildingId;

                            // The plain share attaches a capture of relativeLayout only.
                            ShareUtils.shareWebLink(activity,title, desc, img, getIntent().getStringExtra("logoPic"), miniPath, BitmapUtils.captureLayout(relativeLayout));
                        }

                    }
                });

    }

    /**
     * posterPic, buildingId and phone are filled by the building request in initData and stay null
     * until it succeeds.
     */
    private String posterPic;
    private String buildingId;
    public  String phone;
    /**
     * Read from the intent in initData. It is used for the building-id lookup and the share
     * request.
     */
    private String buildIdOrProjectId;


    @OnClick({R.id.details, R.id.phone, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.details:
                // Covers the time before the building request succeeds, and a failed request.
                if (TextUtils.isEmpty(buildingId)) {
                    AppMsgUtils.showInfo(activity, "暂无楼盘详情");
                    return;
                }
                NewHouseDetailActivity.startDetail(activity, buildingId, posterPic);
                break;
            case R.id.phone:
                // phone is null until the building request returns.
                AppUtils.callPhone(activity, phone);
                break;
            case R.id.price:

                // The price dialog gets the project id and the lookup type. When its listener
                // fires, the success popup is shown.
                HousePriceDialog dialog = new HousePriceDialog(activity, getIntent().getStringExtra("projectId"), getIntent().getStringExtra("BaseBuildingType"));
                dialog.setListener(() -> SuccessPopupHelper.showSuccessPopup(activity));
                dialog.show();
                break;
        }
    }

    /**
     * Each argument goes under its own extra key. initData, showRoomDetail and shareRoom read
     * those keys back.
     */
    public static void start(Context context, int roomId, String buildingPosition, String projectId, String BaseBuildingType, String logoPic, String buildingName,String mProjectBuildingId,String mBuildIdOrProjectId) {
        Intent intent = new Intent(context, HouseInfoDialog2.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("buildingPosition", buildingPosition);
        intent.putExtra("projectId", projectId);
        intent.putExtra("BaseBuildingType", BaseBuildingType);
        intent.putExtra("logoPic", logoPic);
        intent.putExtra("buildingName", buildingName);
        intent.putExtra("PROJECTBUILDINGID",mProjectBuildingId );
        intent.putExtra("mBuildIdOrProjectId", mBuildIdOrProjectId);
        context.startActivity(intent);


    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            buildIdOrProjectId = getIntent().getStringExtra("mBuildIdOrProjectId");
        }
        // A missing roomId extra requests room 0.
        ApiClient.getInstance().getRoomDetail(getIntent().getIntExtra("roomId", 0))
                .subscribe(new ApiCallback<HouseDetail3>() {
                    @Override
                    public void onSuccess(HouseDetail3 housePrice) {
                        showRoomDetail(housePrice);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        AppMsgUtils.showAlert(HouseInfoDialog2.this, exception.message);
                    }
                });
        // The BaseBuildingType extra must be present, because equals on a missing one throws
        // NullPointerException. The value "buildingId" looks the building up by
        // buildIdOrProjectId; any other value looks it up by projectId.
        if (getIntent().getStringExtra("BaseBuildingType").equals("buildingId")) {
            ApiClient.getInstance().getBuildingByBuildId(buildIdOrProjectId)
                    .subscribe(new ApiCallback<BuildingGroupBean>() {
                        @Override
                        public void onSuccess(BuildingGroupBean buildingBean) {
                            // Both lookups store the same three fields, which the buttons and
                            // share read later.
                            buildingId = buildingBean.getBuildingId();
                            posterPic = buildingBean.getHmfPosterPic();
                            phone = buildingBean.getPhone();
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException exception) {
                            AppMsgUtils.showAlert(activity, exception.message);
                        }
                    });

        } else {
            ApiClient.getInstance().getBuildingByProjectId(getIntent().getStringExtra("projectId"))
                    .subscribe(new ApiCallback<BuildingGroupBean>() {
                        @Override
                        public void onSuccess(BuildingGroupBean buildingBean) {
                            buildingId = buildingBean.getBuildingId();
                            posterPic = buildingBean.getHmfPosterPic();
                            phone = buildingBean.getPhone();
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException exception) {
                            AppMsgUtils.showAlert(activity, exception.message);
                        }
                    });
        }
    }

    private void showRoomDetail(HouseDetail3 detail) {
        if (detail == null) {
            return;
        }
        // Set here so that sharing can build its title. Before this, shareRoom would use null.
        roomTitle=getIntent().getStringExtra("buildingPosition") + detail.getRoomName();
        // The heading matches roomTitle, with a back icon on the left and a share icon on the
        // right.
        setTitleBarWithTitle(-1, getIntent().getStringExtra("buildingPosition") + detail.getRoomName(), -1, R.drawable.nav_back, R.drawable.icon_share);


        String storey_height = detail.getStorey_height();
        shejicenggao.setText(valueOrEmpty(storey_height));

        String isMortgage = "";
        // The mortgage flag maps to one of two fixed texts, so this field is never empty.
        if (detail.isMortgage()) {
            isMortgage = "已抵押";
        } else {
            isMortgage = "未抵押";
        }
        shifoudiya.setText(isMortgage);

        houseTypeTv.setText(valueOrEmpty(detail.getHouseType()));
        houseStatusTv.setText(valueOrEmpty(detail.getHouseStatus()));
        // The seal flag picks one of two string resources.
        String houseClose = detail.isSealUp() ? getResources().getString(R.string.sealed) : getResources().getString(R.string.unblocked);
        houseCloseTv.setText(houseClose);
        houseStructureTv.setText(valueOrEmpty(detail.getHouseStructure()));
        // Price and areas are formatted with their units, and an empty result shows "--".
        housePriceTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getPresalePrice(), "元/㎡")));
        houseAreaTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getRoomArea(), "㎡")));
        houseAreaAllTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getBuildingArea(), "㎡")));
        houseAreaShareTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getPoolArea(), "㎡")));
        balconyTypeTv.setText(valueOrEmpty(detail.getBalconyType()));
        balconyAreaTv.setText(valueOrEmpty(StringUtils.formatPrice(detail.getBalconyArea(), "㎡")));
        housePurposeTv.setText(valueOrEmpty(detail.getHouseDeclaredUsage()));
        houseApplicationTv.setText(valueOrEmpty(detail.getHousePlannedUsage()));
    }

}
