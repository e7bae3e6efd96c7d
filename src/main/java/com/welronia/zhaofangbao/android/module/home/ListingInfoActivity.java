/*
 * Shows the details of one listing. launch puts a room id into the intent, and initData reads it
 * back and passes it to loadListing. loadListing requests the room info and either hands the
 * result to bindData or shows the error message in an alert. bindData fills the bound text views,
 * turning empty values into placeholder text and the two boolean flags into fixed string
 * resources. The back view's click reaches onClick, which finishes the activity.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

/**
 * 房源信息页
 * 参数：room_id:房源id
 */
@SuppressLint("NonConstantResourceId")
public class ListingInfoActivity extends BaseActivity {

    /**
     * Intent extra key shared by launch and initData; if it is changed on one side only, initData
     * falls back to room id 0.
     */
    public static final String ROOM_ID = "room_id";

    @BindView(R.id.build_name)
    TextView tvBuildName;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_forecast_indoor_building_area)
    TextView tvForecastIndoorBuildingArea;
    @BindView(R.id.tv_balcony_type)
    TextView tvBalconyType;
    @BindView(R.id.tv_whether_mortgage)
    TextView tvWhetherMortgage;
    @BindView(R.id.tv_predicted_building_area)
    TextView tvPredictedBuildingArea;
    @BindView(R.id.tv_unit_number)
    TextView tvUnitNumber;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_floor_number)
    TextView tvFloorNumber;
    @BindView(R.id.tv_engineering_structure)
    TextView tvEngineeringStructure;
    @BindView(R.id.tv_declaration_use)
    TextView tvDeclarationUse;
    @BindView(R.id.tv_forecasted_allocation_area)
    TextView tvForecastedAllocationArea;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.tv_forecast_price)
    TextView tvForecastPrice;
    @BindView(R.id.tv_forecast_balcony_building_area)
    TextView tvForecastBalconyBuildingArea;
    @BindView(R.id.tv_planning_purposes)
    TextView tvPlanningPurposes;
    @BindView(R.id.tv_whether_to_seal_up)
    TextView tvWhetherToSealUp;

    /**
     * Returns s unchanged unless it is null or empty, in which case it returns the R.string.empty
     * resource text, so a missing value still shows placeholder text instead of a blank.
     */
    private String textOrEmpty(String s) {
        return TextUtils.isEmpty(s) ? getResources().getString(R.string.empty) : s;
    }

    /**
     * The request is asynchronous and its result arrives in the callback. bindData then writes to
     * the bound views, so they must already be bound by the time it runs.
     */
    public void loadListing(int roomId) {
        ApiClient.getInstance().getRoomInfo(roomId).subscribe(new ApiCallback<HouseDetail3>() {
            @Override
            public void onSuccess(HouseDetail3 detail3) {
                bindData(detail3);
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                AppMsgUtils.showAlert(ListingInfoActivity.this, exception.message);
            }
        });
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The id is stored under ROOM_ID and initData reads it with getIntExtra, so an activity
     * started by another path without this extra loads room 0.
     */
    public static void launch(Activity context, int roomIds) {
        Intent intent = new Intent(context, ListingInfoActivity.class);
        intent.putExtra(ROOM_ID, roomIds);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns 0 when the extra is missing, so the request is still made, with
            // room id 0.
            loadListing(intent.getIntExtra(ROOM_ID, 0));
        }
    }

    private void bindData(HouseDetail3 detail3) {
        // A null detail leaves every view with its layout text.
        if (detail3 != null) {
            tvBuildName.setText(detail3.getProjectName());
            String houseType = detail3.getHouseType();
            // House type and balcony type fall back to a literal "--" rather than the
            // R.string.empty text used by textOrEmpty.
            if (TextUtils.isEmpty(houseType))
                houseType = "--";
            tvHouseType.setText(houseType);
            // The indoor area is formatted with the ㎡ unit but, unlike the areas below, is not
            // passed through textOrEmpty.
            tvForecastIndoorBuildingArea.setText(StringUtils.formatPrice(detail3.getRoomArea(), "㎡"));
            String balconyType = detail3.getBalconyType();
            if (TextUtils.isEmpty(balconyType))
                balconyType = "--";
            tvBalconyType.setText(balconyType);
            String isMortgage = "";
            // The mortgage flag always yields one of two string resources, so this view is never
            // left empty.
            if (detail3.isMortgage()) {
                isMortgage = getResources().getString(R.string.mortgage);
            } else {
                isMortgage = getResources().getString(R.string.unsecured);
            }
            tvWhetherMortgage.setText(isMortgage);
            // Each value from here on goes through textOrEmpty; area and price values are first
            // formatted by StringUtils.formatPrice with their unit, ㎡ or 元/㎡.
            tvPredictedBuildingArea.setText(textOrEmpty(StringUtils.formatPrice(detail3.getBuildingArea(), "㎡")));
            tvUnitNumber.setText(textOrEmpty(detail3.getUintName()));
            tvRoomNumber.setText(textOrEmpty(detail3.getRoomName()));
            tvFloorNumber.setText(textOrEmpty(String.valueOf(detail3.getFloorName())));
            tvEngineeringStructure.setText(textOrEmpty(detail3.getHouseStructure()));
            tvDeclarationUse.setText(textOrEmpty(detail3.getHouseDeclaredUsage()));
            tvForecastedAllocationArea.setText(textOrEmpty(StringUtils.formatPrice(detail3.getPoolArea(), "㎡")));
            tvHouseStatus.setText(textOrEmpty(detail3.getHouseStatus()));
            tvForecastPrice.setText(textOrEmpty(StringUtils.formatPrice(detail3.getPresalePrice(), "元/㎡")));
            tvForecastBalconyBuildingArea.setText(textOrEmpty(StringUtils.formatPrice(detail3.getBalconyArea(), "㎡")));
            tvPlanningPurposes.setText(textOrEmpty(detail3.getHousePlannedUsage()));

            String isSealUp = "";
            // Same two-way choice as for the mortgage flag, here between the sealed and unblocked
            // resources.
            if (detail3.isSealUp()) {
                isSealUp = getResources().getString(R.string.sealed);
            } else {
                isSealUp = getResources().getString(R.string.unblocked);
            }
            tvWhetherToSealUp.setText(isSealUp);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listing_info;
    }
}
