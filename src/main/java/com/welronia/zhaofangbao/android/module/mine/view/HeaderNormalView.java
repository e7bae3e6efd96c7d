/*
 * Builds the ordinary-user version of the mine-page header and, unlike the other header views,
 * changes its content by login state. The constructor inflates a generated binding into this
 * FrameLayout and calls initView. If CityManager is not initialized, initView shows a login tip,
 * the text "登录/注册" and a bundled logo, and sends no network request. If it is initialized,
 * initView shows the stored name and avatar and requests the coin balance and favorite counts,
 * whose callbacks fill the labels and store the balance under "myCoinsNum". One click handler
 * routes taps: settings opens at once, and any other target opens login until CityManager is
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
import com.welronia.zhaofangbao.android.binding.MineHeaderNormalBinding;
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

/**
 * 普通 我的 头部
 */
public class HeaderNormalView extends FrameLayout implements View.OnClickListener {

    /**
     * The generated binding, assigned once in the constructor; the callbacks and onClick both
     * depend on it being set.
     */
    private final MineHeaderNormalBinding binding;

    public HeaderNormalView(@NonNull Context context) {
        // The shorter constructors funnel into the three-argument one, so setup and requests
        // happen once per instance.
        this(context, null);
    }

    public HeaderNormalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderNormalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is created before initView, which reads CityManager state and fills views
        // through it.
        binding = MineHeaderNormalBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Coin loading runs first and sets the logged-out placeholders when needed; the counts
        // request is then skipped in that same state.
        getMyHouseCoin();
        loadHouseCounts();

        // All nine views share this listener, so onClick must route by id.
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


    // 加载收藏数量
    private void loadHouseCounts() {
        // With CityManager not initialized the counts are never requested, so the labels keep
        // their layout text rather than "0".
        if (!CityManager.getInstance().initialized) {
            return;
        }
        ApiClient.getInstance().getFavoriteStats().subscribe(new ApiCallback<FavoriteStats>() {
            @Override
            public void onSuccess(FavoriteStats info) {
                binding.userMyNewNum.setText(info.getCountNewHouse());
                binding.userMySecondNum.setText(info.getCountSecondHandHouse());
                binding.userMyRentalNum.setText(info.getCountRentalHouse());
                binding.userMyInfoNum.setText(info.getCountCollect());
                binding.userMyHouseTypeNum.setText(info.getCountLayouts());
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // Only a failed request reaches here; it sets all five counts to "0".
                binding.userMyNewNum.setText("0");
                binding.userMySecondNum.setText("0");
                binding.userMyRentalNum.setText("0");
                binding.userMyInfoNum.setText("0");
                binding.userMyHouseTypeNum.setText("0");
            }
        });
    }

    /**
     * 我的页面获取房币
     */
    private void getMyHouseCoin() {
        // The logged-out branch swaps in placeholders and returns before any stored user info is
        // read or any request is sent.
        if (!CityManager.getInstance().initialized) {
            binding.tvMineLoginTip.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the coin label's space in the layout while it is
            // hidden.
            binding.tvMineCoin.setVisibility(View.INVISIBLE);
            binding.tvUserLogin.setText("登录/注册");
            // A bundled image replaces the avatar, so no remote load happens while logged out.
            binding.ivPhoto.setImageResource(R.mipmap.img_footer_logo);
            return;
        }

        // Logged-in branch: name and avatar come from stored user info and show before the balance
        // response arrives.
        binding.tvUserLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.ivPhoto);
        // The login tip is hidden and the coin label shown, the reverse of the logged-out branch,
        // so each state sets both views.
        binding.tvMineLoginTip.setVisibility(View.INVISIBLE);
        binding.tvMineCoin.setVisibility(VISIBLE);
        ApiClient.getInstance().getCurrencyInfo().subscribe(new ApiCallback<CurrencyInfo>() {
            @Override
            public void onSuccess(CurrencyInfo currencyInfo) {
                // A null result changes nothing. A balance of "8", for example, becomes "我的房币: 8"
                // and is also saved under "myCoinsNum".
                if (null != currencyInfo) {
                    binding.tvMineCoin.setText(String.format("我的房币: %1$s", currencyInfo.getHouseCurrency()));
                    GlobalSPUtils.setString("myCoinsNum", currencyInfo.getHouseCurrency());
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // Errors are only printed, so the coin label keeps whatever text it already had.
                e.printStackTrace();
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks refused by ClickUtils.isValidClick are ignored before any branch.
        if (!ClickUtils.isValidClick()) return;
        // 点击设置
        if (v.getId() == R.id.iv_setting) {
            // Settings opens before the CityManager check, so it is reachable while logged out.
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // 登录之后才有的功能
        if (!CityManager.getInstance().initialized) {
            // 跳转登录
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            // While not initialized, a tap on the placeholder name or logo lands here and opens
            // the login screen.
            return;
        }
        switch (v.getId()) {
            // 用户名称
            case R.id.tv_user_login:
            // Name and avatar share one case by fall-through, both opening UserCenterActivity.
            case R.id.iv_photo:
                // 跳转用户详情界面
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            // 我的房币
            case R.id.tv_mine_coin:
                // Opens the coin screen through its static start helper.
                MyCoinsActivity.start(getContext());
                break;

            // 我的收藏
            // 新房
            case R.id.user_my_new_layout:
                // Each favorites row passes its own relative path to CommonWebViewActivity.
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/newHouse");
                break;

            // 户型
            case R.id.user_my_house_type_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/layout");

                break;

            // 买房资讯
            case R.id.user_my_info_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/advice");

                break;

            // 租房
            case R.id.user_my_rental_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/rentalHouse");

                break;

            // 二手房
            case R.id.user_my_second_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/secondHouse");
                break;
        }
    }
}
