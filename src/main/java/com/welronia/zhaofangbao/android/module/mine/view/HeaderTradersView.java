/*
 * Builds a profile header that shows the saved user's name and avatar, a house-coin balance and
 * five favorite counters, and turns taps on them into navigation to settings, login, the user
 * center, the coin page or favorite web pages. Construction inflates the binding, attaches its
 * root, then calls initView, which starts the coin request and the counter request before wiring
 * the click listeners. Both requests write into the bound views from their callbacks. onClick
 * throttles taps, lets settings through unconditionally and sends every other tap to the login
 * page until CityManager reports it is initialized.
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
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FavoriteStats;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCoinsActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserCenterActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserSettingActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.MineHeaderTradersBinding;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

public class HeaderTradersView extends FrameLayout implements View.OnClickListener {

    public HeaderTradersView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Holds every child view; assigned once in the three-argument constructor, which both shorter
     * constructors chain to, so it is set before initView runs.
     */
    private final MineHeaderTradersBinding binding;

    public HeaderTradersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderTradersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MineHeaderTradersBinding.inflate(LayoutInflater.from(context));
        // The inflate call above gets no parent, so the inflated tree only joins this layout here.
        addView(binding.getRoot());
        // Runs on every construction, so each new instance sends both network requests again.
        initView();
    }

    private void initView() {
        // The user name and avatar are filled synchronously inside getMyHouseCoin before its
        // request is sent; the counter request is independent of it.
        getMyHouseCoin();
        //我的收藏
        loadHouseCounts();
        binding.tvMineCoin.setOnClickListener(this);
        binding.ivPhoto.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.tvUserLogin.setOnClickListener(this);
        binding.userMyNewLayout.setOnClickListener(this);
        binding.userMyHouseTypeLayout.setOnClickListener(this);
        binding.userMyInfoLayout.setOnClickListener(this);
        binding.userMyRentalLayout.setOnClickListener(this);
        binding.userMySecondLayout.setOnClickListener(this);
    }

    /**
     * Requests the favorite totals and writes them into the five counters for new, second-hand and
     * rental houses, general favorites and layouts.
     */
    private void loadHouseCounts() {
        ApiClient.getInstance().getMyCollectCounts()
                .subscribe(new ApiCallback<FavoriteStats>() {
                    @Override
                    public void onSuccess(FavoriteStats s) {
                        binding.userMyNewNum.setText(s.getCountNewHouse());
                        binding.userMySecondNum.setText(s.getCountSecondHandHouse());
                        binding.userMyRentalNum.setText(s.getCountRentalHouse());
                        binding.userMyInfoNum.setText(s.getCountCollect());
                        binding.userMyHouseTypeNum.setText(s.getCountLayouts());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        binding.userMyNewNum.setText("0");
                        binding.userMySecondNum.setText("0");
                        binding.userMyRentalNum.setText("0");
                        binding.userMyInfoNum.setText("0");
                        binding.userMyHouseTypeNum.setText("0");
                    }
                });
    }

    /**
     * Besides the balance request, this also fills the name label and avatar from the user info
     * saved in GlobalSPUtils.
     */
    private void getMyHouseCoin() {
        binding.tvUserLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.ivPhoto);
        // The coin label is made visible before the balance arrives, so until a success it keeps
        // its existing text.
        binding.tvMineCoin.setVisibility(VISIBLE);
        ApiClient.getInstance().getMyHouseCurrency()
                .subscribe(new ApiCallback<CurrencyInfo>() {
                    @Override
                    public void onSuccess(CurrencyInfo currencyInfo) {
                        // A null body leaves both the label and the saved value unchanged.
                        if (currencyInfo != null) {
                            // %1$s takes the first argument, so a balance of "120" renders as
                            // "我的房币: 120".
                            binding.tvMineCoin.setText(String.format("我的房币: %1$s", currencyInfo.getHouseCurrency()));
                            // Saves the balance under the key "myCoinsNum" through GlobalSPUtils,
                            // so the value outlives this view.
                            GlobalSPUtils.setString("myCoinsNum", currencyInfo.getHouseCurrency());
                        }

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // A failed coin request is only logged; the label keeps its previous text.
                        e.printStackTrace();
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils rejects as too fast are dropped before any navigation.
        if (!ClickUtils.isNotFastClick()) return;
        // Settings is checked before the login gate so it opens even when CityManager is not
        // initialized.
        if (v.getId() == R.id.iv_setting) {
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }
        // Every other target needs CityManager to be initialized; otherwise the tap opens the
        // login page instead of its own target.
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }
        switch (v.getId()) {
            // Both the avatar and the name label lead to the user center.
            case R.id.iv_photo:
            case R.id.tv_user_login:
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            case R.id.tv_mine_coin:
                MyCoinsActivity.start(getContext());
                break;
            case R.id.user_my_house_type_layout:
                // The five favorite rows open the common web view at a path under /my/collect that
                // matches their counter.
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/layout");
                break;
            case R.id.user_my_info_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/advice");
                break;
            case R.id.user_my_new_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/newHouse");
                break;
            case R.id.user_my_rental_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/rentalHouse");
                break;
            case R.id.user_my_second_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/secondHouse");
                break;
        }
    }
}
