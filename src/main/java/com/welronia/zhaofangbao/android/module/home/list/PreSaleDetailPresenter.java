/*
 * Backs the pre-sale detail screen by running its network requests and writing results back into
 * the activity. The constructor reads buildingId from the launching intent once, and every request
 * uses that value. Each public method starts one ApiClient call; its callback later updates
 * activity fields or views, or starts a share, so callbacks can run after the caller has returned.
 */
package com.welronia.zhaofangbao.android.module.home.list;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingGroupBean;
import com.welronia.zhaofangbao.android.entry.InterestPercentData;
import com.welronia.zhaofangbao.android.module.home.activity.PreSaleDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.binding.PreSaleDetailBinding;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.notice.AppMsgUtils;

import java.util.Map;

public class PreSaleDetailPresenter {

    /**
     * Replaced in the constructor by the intent extra, so it is null when the activity was started
     * without "buildingId".
     */
    private String buildingId = "";
    private PreSaleDetailActivity activity;

    public PreSaleDetailPresenter(PreSaleDetailActivity activity) {
        this.activity = activity;
        buildingId = activity.getIntent().getStringExtra("buildingId");
    }


    /**
     * Starts the login screen and returns, with no request, when CityManager is not initialized;
     * otherwise asks the server for the share status and shares the price page from the callback.
     */
    public void shareBuildingPrice(String projectName, String buildingName, String price) {
        // Sharing requires a logged-in user
        if(!CityManager.getInstance().initialized){
            activity.startActivity(new Intent(activity,UserLoginActivity.class));
            return;
        }


        ApiClient.getInstance().queryShareStatus("sharePrice",buildingId,"").subscribe(new ApiCallback<Map>() {
            @Override
            public void onError(Throwable throwable) {
                // Only the ApiCallback default handling runs, so no share happens on error.
                super.onError(throwable);
            }

            @Override
            public void onSuccess(Map map) {
                // Project and building names go through StringUtils.encode so that characters such
                // as spaces or "&" do not break the query string.
                String url = AppConstants.H5_BASE_URL +
                        "/houseOwnPrice/detail?project_building_id=" + buildingId + "&buildingName=" + StringUtils.encode(projectName) + "&cityCode=" + CityManager.getInstance().getCityCode() + "&building=" + StringUtils.encode(buildingName);

                // Path-style string passed to both share calls; it carries buildingId in two
                // parameters and the stored user_id.
                String identification = "packageA/checkYushouUnit?cityCode=" + CityManager.getInstance().getCityCode() +
                        "&building_id=" + buildingId + "&project_base_id=" + buildingId + "&name=" + StringUtils.encode(buildingName) +
                        "&loupanName=" + StringUtils.encode(projectName) + "&userId=" +GlobalSPUtils.getString("user_id");

                // Only the exact String "true" takes the typed share with a cropped screen
                // capture; a missing key or any other value falls to the plain link share.
                if ("true".equals(map.get("success"))) {
                    ShareUtils.shareWebPageTyped(activity, "【" + projectName + "】" + buildingName + "(栋)", projectName, url, price, identification, "MINI_PROGRAM_ORIGINAL_ID", BitmapUtils.captureScreenCropped(activity), "", buildingId, "sharePrice");
                } else {
                    // The view with id root_view must be a RelativeLayout, or the cast throws.
                    ShareUtils.shareWebLink(activity, "【" + projectName + "】" + buildingName + "(栋)", projectName, url, price, identification, BitmapUtils.captureLayout((RelativeLayout) activity.findViewById(R.id.root_view)));
                }
            }
        });


    }

    public void loadPosterInfo() {
        // "buildingId" selects the lookup by building; any other value, including a missing extra,
        // uses the lookup by project.
        final String type = activity.getIntent().getStringExtra("type");
        if ("buildingId".equals(type)) {
            ApiClient.getInstance().getBuildingGroupInfoByBuilding(buildingId).subscribe(new ApiCallback<BuildingGroupBean>() {
                @Override
                public void onSuccess(BuildingGroupBean data) {
                    // Both branches copy the same four values into activity fields; nothing here
                    // redraws the screen.
                    activity.projectType = data.getHmfPosterPic();
                    activity.phoneNumber = data.getPhone();
                    activity.logoUrl = data.getGroupNum();
                    activity.imageUrl = data.getTwoBarCodesImage();
                }

                @Override
                public void onFailure(ErrorHandler.ApiException e) {
                    // Shows the server's error message; the activity fields keep their previous
                    // values.
                    AppMsgUtils.show(activity, e.message);

                }
            });
        } else {
            ApiClient.getInstance().getBuildingGroupInfoByProject(buildingId).subscribe(new ApiCallback<BuildingGroupBean>() {
                @Override
                public void onSuccess(BuildingGroupBean data) {
                    activity.projectType = data.getHmfPosterPic();
                    activity.phoneNumber = data.getPhone();
                    activity.logoUrl = data.getGroupNum();
                    activity.imageUrl = data.getTwoBarCodesImage();
                }

                @Override
                public void onFailure(ErrorHandler.ApiException e) {
                    AppMsgUtils.show(activity, e.message);

                }
            });
        }


    }


    public void loadInterestRate() {

        ApiClient.getInstance().getInterestRates().subscribe(new ApiCallback<InterestPercentData>() {
            @Override
            public void onSuccess(InterestPercentData data) {
                // Stops before touching the binding once the activity is finishing.
                if(activity.isFinishing()){
                    return;
                }
                PreSaleDetailBinding binding = (PreSaleDetailBinding) activity.getBinding();

                // Set before the empty-list check, so this text appears even when no rates come
                // back.
                binding.houseLendingRate2.setText("4.9");

                if(data.getInterestPercent() == null || data.getInterestPercent().size() == 0 ){
                    return;
                }
                // Only the first entry is shown; the cast requires list items of type
                // InterestPercentItem.
                binding.houseLendingRate.setText(((InterestPercentData.InterestPercentItem) data.getInterestPercent().get(0)).getInterestPercent());
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                // Failure is only logged, so both rate views keep whatever text they had.
                e.printStackTrace();
            }
        });

    }
}
