/*
 * Builds the packer version of the mine-page header and works the same way as the other header
 * views. Construction inflates a generated binding into this FrameLayout and calls initView. That
 * fills the name and avatar from GlobalSPUtils, then starts async requests for the coin balance
 * and five favorite counts, and registers one click listener on nine views. A successful balance
 * request updates the coin label and saves the balance under "myCoinsNum". Clicks go through a
 * ClickUtils check; settings then opens directly, and any other target needs CityManager
 * initialized, otherwise it opens the login screen.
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
import com.welronia.zhaofangbao.android.binding.MineHeaderPackerBinding;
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
 * 打包商 我的 头部
 */
public class HeaderPackerView extends FrameLayout implements View.OnClickListener {

    /**
     * The single binding instance, set in the three-argument constructor before any code below
     * reads it.
     */
    private final MineHeaderPackerBinding binding;

    public HeaderPackerView(@NonNull Context context) {
        // Delegates down the constructor chain, so every construction path inflates and loads in
        // the same way.
        this(context, null);
    }

    public HeaderPackerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderPackerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before initView, since every callback and listener goes through the binding.
        binding = MineHeaderPackerBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Both requests are asynchronous; until they answer, the labels show the layout's default
        // text.
        getMyHouseCoin();
        loadHouseCounts();

        // Every target uses this view as its listener, and onClick tells them apart by id.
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
        // No login check is made here; success copies each of the five counts into its label.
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
                // An API error sets all five labels to "0" together.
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
        // Name and avatar are taken from stored user info, not from the network, and appear right
        // away.
        binding.tvUserLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.ivPhoto);
        // Shown before the response; because onError only logs, a failure leaves the label's
        // current text.
        binding.tvMineCoin.setVisibility(VISIBLE);
        ApiClient.getInstance().getCurrencyInfo().subscribe(new ApiCallback<CurrencyInfo>() {
            @Override
            public void onSuccess(CurrencyInfo currencyInfo) {
                // A null response is skipped. Otherwise a balance such as "500" reads "我的房币: 500"
                // and is stored under "myCoinsNum".
                if (null != currencyInfo) {
                    binding.tvMineCoin.setText(String.format("我的房币: %1$s", currencyInfo.getHouseCurrency()));
                    GlobalSPUtils.setString("myCoinsNum", currencyInfo.getHouseCurrency());
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A click that fails ClickUtils.isValidClick stops here, before settings or any other
        // target.
        if (!ClickUtils.isValidClick()) return;
        // 点击设置
        if (v.getId() == R.id.iv_setting) {
            // Settings is handled before the CityManager check and works in either state.
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // 登录之后才有的功能
        if (!CityManager.getInstance().initialized) {
            // 跳转登录
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            // This return keeps the switch from running unless CityManager is initialized.
            return;
        }
        switch (v.getId()) {
            // 用户名称
            case R.id.tv_user_login:
            // Fall-through: the name label and the avatar both open UserCenterActivity.
            case R.id.iv_photo:
                // 跳转用户详情界面
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            // 我的房币
            case R.id.tv_mine_coin:
                // The coin screen starts through its own static helper.
                MyCoinsActivity.start(getContext());
                break;


            // 我的收藏
            // 新房
            case R.id.user_my_new_layout:
                // Each favorites row opens CommonWebViewActivity with a distinct relative path.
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
