/*
 * Builds the header of the user's own page for an account that belongs to an analyst. Construction
 * inflates the layout, fills the name and avatar from stored user info, and at once starts two
 * requests: one for the coin balance and one for favourite counts in five categories. It also
 * shows the analyst name taken from preferences. One click handler serves all nine clickable
 * views. It lets settings through without any check, sends the user to log in when CityManager is
 * not initialised, and otherwise opens the user centre, the coins screen or one of five favourite
 * web pages.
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
import com.welronia.zhaofangbao.android.binding.MineHeaderAnalystHelperBinding;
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

public class HeaderAnalystHelperView extends FrameLayout implements View.OnClickListener {


    /**
     * Inflated without a parent and then added as this FrameLayout's only child.
     */
    private final MineHeaderAnalystHelperBinding binding;

    public HeaderAnalystHelperView(@NonNull Context context) {
        // The shorter constructors pass through to the three-argument one, so each of them loads
        // data on creation.
        this(context, null);
    }

    public HeaderAnalystHelperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderAnalystHelperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MineHeaderAnalystHelperBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initViews();
    }

    /**
     * 我的统计
     */
    private void loadStatistics() {
        // Fills the five favourite counters; a failure sets all five to "0" instead of leaving the
        // layout text.
        ApiClient.getInstance().getCollectCount().subscribe(new ApiCallback<FavoriteStats>() {
            @Override
            public void onSuccess(FavoriteStats stats) {
                binding.userMyNewNum.setText(stats.getCountNewHouse());
                binding.userMySecondNum.setText(stats.getCountSecondHandHouse());
                binding.userMyRentalNum.setText(stats.getCountRentalHouse());
                binding.userMyInfoNum.setText(stats.getCountCollect());
                binding.userMyHouseTypeNum.setText(stats.getCountLayouts());
            }

            @Override
            public void onFailure(ErrorHandler.ApiException ex) {
                binding.userMyNewNum.setText("0");
                binding.userMySecondNum.setText("0");
                binding.userMyRentalNum.setText("0");
                binding.userMyInfoNum.setText("0");
                binding.userMyHouseTypeNum.setText("0");
            }
        });
    }

    private void getMyHouseCoin() {
        // Name and avatar come from stored user info and are set at once, before either request
        // returns.
        binding.tvUserLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.ivPhoto);
        // The coin label is shown at once and keeps its layout text until a balance arrives.
        binding.tvMineCoin.setVisibility(VISIBLE);
        ApiClient.getInstance().getHouseCurrencyInfo().subscribe(new ApiCallback<CurrencyInfo>() {
            @Override
            public void onSuccess(CurrencyInfo user) {
                if (user != null) {
                    // Puts the balance into the label's format string and also stores it under
                    // "myCoinsNum" in preferences.
                    binding.tvMineCoin.setText(String.format("我的房币: %1$s", user.getHouseCurrency()));
                    GlobalSPUtils.setString("myCoinsNum", user.getHouseCurrency());
                }
            }

            @Override
            public void onFailure(ErrorHandler.ApiException ex) {
                // A failure is only logged, so the label keeps whatever text it had.
                ex.printStackTrace();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Repeated taps are filtered out by ClickUtils before any routing.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        // Settings opens before the login check, so it works when signed out.
        if (view.getId() == R.id.iv_setting) {
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }
        // When CityManager reports it is not initialised, every other tap opens the login screen.
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }
        //登陆过之后
        switch (view.getId()) {
            case R.id.iv_photo:
            case R.id.tv_user_login:
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            case R.id.tv_mine_coin:
                MyCoinsActivity.start(getContext());
                break;
            case R.id.user_my_new_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/newHouse");
                break;
            case R.id.user_my_second_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/secondHouse");
                break;
            case R.id.user_my_rental_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/rentalHouse");
                break;
            case R.id.user_my_info_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/advice");
                break;
            case R.id.user_my_house_type_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/layout");
                break;
        }
    }

    private void initViews() {
        // Both requests start during construction, before the view is attached.
        getMyHouseCoin();
        loadStatistics();
        // The analyst name is read from preferences once and is not refreshed later.
        binding.tvAnalystName.setText("隶属分析师：" + GlobalSPUtils.getString("analyseName"));
        // This view handles the clicks of all nine targets through onClick.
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

}
