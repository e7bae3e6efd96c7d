/*
 * Shows a grid of personal shortcut entries and has the constructor register this view as the
 * click listener on ten of them. Each tap first passes the ClickUtils.isFastClick() gate. It then
 * passes a gate on CityManager's initialized flag, which sends the user to UserLoginActivity when
 * the flag is false. Only after both gates is the tap routed by view id, either to an activity or
 * to a web path opened through CommonWebViewActivity. The view keeps no state beyond its binding.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.MineIconNormalBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.HouseCoinTaskActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCouponActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyEffectActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyQuesAnswActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.RegistrationRecordActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.WinningRecordActivity;

import app.prefs.CityManager;

public class IconNormalView extends FrameLayout implements View.OnClickListener {

    public IconNormalView(@NonNull Context context) {
        this(context, null);
    }

    public IconNormalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final MineIconNormalBinding binding;

    public IconNormalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and added as the single child of this
        // FrameLayout.
        binding = MineIconNormalBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        setListeners();
    }

    /**
     * Each view registered here needs a matching case in onClick; a registered view with no case
     * is silently ignored.
     */
    private void setListeners() {
        binding.userMyScanHistory.setOnClickListener(this);
        binding.userMySeeHouseLayout.setOnClickListener(this);
        binding.userMyOrderLayout.setOnClickListener(this);
        binding.userMyAskLayout.setOnClickListener(this);
        binding.userMyEffect.setOnClickListener(this);

        binding.userMyCoupon.setOnClickListener(this);
        binding.userRegistrationRecord.setOnClickListener(this);
        binding.userWinningRecord.setOnClickListener(this);
        binding.userBuildingOrder.setOnClickListener(this);
        binding.userHouseCoinTask.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks for which ClickUtils.isFastClick() returns false are dropped before the login
        // check.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // When CityManager is not initialized, every entry opens the login screen instead and no
        // entry's own screen is started.
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.user_my_scan_history:
                // This opens the same web path as the browse-history entry of the consultant
                // panel.
                CommonWebViewActivity.startWebView(getContext(), "/my/history");
                break;
            case R.id.user_my_order_layout: //我的预约
                CommonWebViewActivity.startWebView(getContext(), "/my/appoint"); //我的预约
                break;
            case R.id.user_my_see_house_layout: //我的看房
                CommonWebViewActivity.startWebView(getContext(), "/my/seeHouseHistory"); //我的看房
                break;
            case R.id.user_my_ask_layout: //我的问答
                MyQuesAnswActivity.start(getContext());//问答
                break;
            case R.id.user_my_effect://我的业绩
                MyEffectActivity.start(getContext());
                break;
            case R.id.user_winning_record: //中签记录
                WinningRecordActivity.start(getContext());
                break;
            case R.id.user_registration_record://报名记录
                RegistrationRecordActivity.start(getContext());
                break;
            case R.id.user_my_coupon: //我的优惠券
                MyCouponActivity.start(getContext());
                break;
            case R.id.user_building_order://我的楼盘订单
                // This is the same order-list path the consultant panel uses for its order entry.
                CommonWebViewActivity.startWebView(getContext(), "/pay/houseOrderList"); //我的楼盘订单
                break;
            case R.id.user_house_coin_task://房币任务
                HouseCoinTaskActivity.start(getContext());
                break;
        }
    }
}
