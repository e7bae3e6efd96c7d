/*
 * Drives a profile header that, on construction, shows the stored name and avatar and loads the
 * coin balance and five favorite counts from the API. The callbacks write straight into the bound
 * views, and the balance is also kept under "myCoinsNum" in GlobalSPUtils. Every registered child
 * routes taps through onClick. There, settings always opens, and the other targets open only when
 * CityManager is initialized, with the login screen opened in their place otherwise.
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

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.MineHeaderCfMortgagorBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FavoriteStats;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCoinsActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserCenterActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserSettingActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

public class HeaderCfMortgagorView extends FrameLayout implements View.OnClickListener {
    /**
     * Assigned in the constructor before the requests start, and never replaced afterward.
     */
    private final MineHeaderCfMortgagorBinding accountantBinding;

    public HeaderCfMortgagorView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderCfMortgagorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderCfMortgagorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The root must be attached and the binding stored before bindClickListeners, because that
        // method reads the binding and triggers requests that write to it.
        accountantBinding = MineHeaderCfMortgagorBinding.inflate(LayoutInflater.from(context));
        addView(accountantBinding.getRoot());
        bindClickListeners();
    }

    /**
     * Starts the two requests ahead of listener wiring, so each instance of this view issues them
     * exactly once, at construction.
     */
    private void bindClickListeners() {
        getMyHouseCoin();
        loadHouseCounts();
        accountantBinding.tvMineCoin.setOnClickListener(this);
        accountantBinding.ivPhoto.setOnClickListener(this);
        accountantBinding.ivSetting.setOnClickListener(this);
        accountantBinding.tvUserLogin.setOnClickListener(this);
        accountantBinding.userMyNewLayout.setOnClickListener(this);
        accountantBinding.userMyHouseTypeLayout.setOnClickListener(this);
        accountantBinding.userMyInfoLayout.setOnClickListener(this);
        accountantBinding.userMyRentalLayout.setOnClickListener(this);
        accountantBinding.userMySecondLayout.setOnClickListener(this);
    }

    /**
     * Writes each FavoriteStats count into its userMy…Num label.
     */
    private void loadHouseCounts() {
        ApiClient.getInstance().getFavoriteStats()
                .subscribe(new ApiCallback<FavoriteStats>() {
                    @Override
                    public void onSuccess(FavoriteStats stats) {
                        accountantBinding.userMyNewNum.setText(stats.getCountNewHouse());
                        accountantBinding.userMySecondNum.setText(stats.getCountSecondHandHouse());
                        accountantBinding.userMyRentalNum.setText(stats.getCountRentalHouse());
                        accountantBinding.userMyInfoNum.setText(stats.getCountCollect());
                        accountantBinding.userMyHouseTypeNum.setText(stats.getCountLayouts());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        // On error all five numbers read "0", so a failure cannot be told apart
                        // from no favorites.
                        accountantBinding.userMyNewNum.setText("0");
                        accountantBinding.userMySecondNum.setText("0");
                        accountantBinding.userMyRentalNum.setText("0");
                        accountantBinding.userMyInfoNum.setText("0");
                        accountantBinding.userMyHouseTypeNum.setText("0");
                    }
                });
    }

    private void getMyHouseCoin() {
        accountantBinding.tvUserLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg() ,accountantBinding.ivPhoto);
        // tvMineCoin is shown before the balance is known and keeps its layout text until
        // onSuccess sets it.
        accountantBinding.tvMineCoin.setVisibility(VISIBLE);
        ApiClient.getInstance().getCurrencyInfo()
                .subscribe(new ApiCallback<CurrencyInfo>() {
                    @Override
                    public void onSuccess(CurrencyInfo info) {
                        // A null body skips both the label update and the save.
                        if (info != null){
                            // With a balance of "260", tvMineCoin reads "我的房币: 260" and "260" is
                            // saved under "myCoinsNum".
                            accountantBinding.tvMineCoin.setText(String.format("我的房币: %1$s", info.getHouseCurrency()));
                            GlobalSPUtils.setString("myCoinsNum", info.getHouseCurrency());
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        // On failure the trace is printed and nothing else changes, so earlier
                        // label text and stored values remain.
                        error.printStackTrace();
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A click rejected here returns before any navigation, including settings.
        if (!ClickUtils.isValidClick()) return;
        // Handled before the initialization check, so settings is reachable even when CityManager
        // is not initialized.
        if (v.getId() == R.id.iv_setting){
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // While this is false, all taps except settings open UserLoginActivity rather than their
        // own screen.
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }
        // Ids with no case are ignored, and the photo and the name share one case.
        switch (v.getId()) {
            case R.id.iv_photo:
            case R.id.tv_user_login:
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            case R.id.tv_mine_coin: // 我的房币
                MyCoinsActivity.start(getContext());
                break;
            // Favorite sections differ only by the /my/collect/ path given to startWebView.
            case R.id.user_my_new_layout: // 新房
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/newHouse");
                break;

            case R.id.user_my_second_layout: // 二手房
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/secondHouse");
                break;

            case R.id.user_my_rental_layout: // 租房
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/rentalHouse");
                break;

            case R.id.user_my_info_layout: // 资讯
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/advice");
                break;

            case R.id.user_my_house_type_layout: // 户型
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/layout");
                break;
        }
    }
}
