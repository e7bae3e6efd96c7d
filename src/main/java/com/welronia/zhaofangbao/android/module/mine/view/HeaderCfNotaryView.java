/*
 * Builds a profile header that shows the signed-in user's name, avatar, house-coin balance and
 * five favourite counts, and turns taps on it into navigation. The constructor inflates the
 * binding, then bindListeners starts two network requests and registers this view as click
 * listener for nine child views. The request callbacks write straight into the binding when they
 * arrive. Apart from the settings icon, taps lead to the login screen while CityManager is not
 * initialized.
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
import com.welronia.zhaofangbao.android.binding.MineHeaderCfNotaryBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FavoriteStats;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCoinsActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserCenterActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserSettingActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import api.ApiClient;

/**
 * 公证角色 header
 */
public class HeaderCfNotaryView extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated once in the constructor; every other method reads its child views from here, so it
     * must be assigned before bindListeners runs.
     */
    private final MineHeaderCfNotaryBinding binding;

    public HeaderCfNotaryView(@NonNull Context context) {
        // Both shorter constructors delegate down to the three-argument one, passing null
        // attributes and a defStyleAttr of 0.
        this(context, null);
    }

    public HeaderCfNotaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderCfNotaryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added as a child of this FrameLayout; bindListeners
        // comes after this because its requests and listeners all use the binding's views.
        binding = MineHeaderCfNotaryBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        bindListeners();
    }

    private void bindListeners() {
        // Both requests start during construction, before any listener is set; labels keep their
        // layout text until a callback replaces it.
        getMyHouseCoin();
        loadHouseCounts();

        binding.coinView.setOnClickListener(this);
        binding.photoView.setOnClickListener(this);
        binding.settingIcon.setOnClickListener(this);
        binding.loginView.setOnClickListener(this);
        binding.newLayout.setOnClickListener(this);
        binding.houseTypeLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.rentalLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
    }

    private void loadHouseCounts() {
        ApiClient.getInstance().getCollectCount()
                .subscribe(new ApiCallback<FavoriteStats>() {
                    @Override
                    public void onSuccess(FavoriteStats favoriteStats) {
                        // Each FavoriteStats count goes into its own label: new, second-hand,
                        // rental, info (getCountCollect) and house-type.
                        binding.newNum.setText(favoriteStats.getCountNewHouse());
                        binding.secondNum.setText(favoriteStats.getCountSecondHandHouse());
                        binding.rentalNum.setText(favoriteStats.getCountRentalHouse());
                        binding.infoNum.setText(favoriteStats.getCountCollect());
                        binding.houseTypeNum.setText(favoriteStats.getCountLayouts());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        // Any API error sets all five counters to "0", so a failed load still
                        // shows a number.
                        binding.newNum.setText("0");
                        binding.secondNum.setText("0");
                        binding.rentalNum.setText("0");
                        binding.infoNum.setText("0");
                        binding.houseTypeNum.setText("0");
                    }
                });
    }

    private void getMyHouseCoin() {
        // Name and avatar come from locally stored user info, so they appear at once, before the
        // balance request completes.
        binding.loginView.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.photoView);
        binding.coinView.setVisibility(VISIBLE);
        ApiClient.getInstance()
                .getHouseCurrency()
                .subscribe(new ApiCallback<CurrencyInfo>() {
                    @Override
                    public void onSuccess(CurrencyInfo currencyInfo) {
                        // A null payload leaves the label as it was; otherwise a balance such as
                        // "120" is put into the %1$s slot of the label and also saved under the
                        // "myCoinsNum" preference key.
                        if (currencyInfo != null) {
                            binding.coinView.setText(String.format("我的房币: %1$s", currencyInfo.getHouseCurrency()));
                            GlobalSPUtils.setString("myCoinsNum", currencyInfo.getHouseCurrency());
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // Errors are only printed; the coin label keeps its previous text.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Suppresses lint's warning about R.id values used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Drops the tap entirely whenever ClickUtils.canClick() returns false.
        if (!ClickUtils.canClick()) return;

        // Settings is checked before the CityManager flag, so it opens even when that flag is
        // false.
        if (v.getId() == R.id.iv_setting) {
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // Any other tap opens the login screen instead of its own target while CityManager's
        // initialized flag is false.
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }

        switch (v.getId()) {
            case R.id.tv_user_login:
            case R.id.iv_photo:
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            case R.id.tv_mine_coin:
                MyCoinsActivity.start(getContext());
                break;
            case R.id.user_my_new_layout:
                // Each favourites layout opens the common web view with its own /my/collect/ path:
                // newHouse, layout, advice, rentalHouse or secondHouse.
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/newHouse");
                break;
            case R.id.user_my_house_type_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/layout");
                break;
            case R.id.user_my_info_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/advice");
                break;
            case R.id.user_my_rental_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/rentalHouse");
                break;
            case R.id.user_my_second_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/secondHouse");
                break;
            default:
                break;
        }
    }
}
