/*
 * Builds a profile header that shows the user's name, avatar, coin balance, member-level badge and
 * two target figures, and routes taps to settings, user center, coins or the integral screen. The
 * constructor inflates the binding, then bindListeners starts three requests and registers five
 * click targets. The balance and target figures come through a second ApiClient, the one in the
 * common.net package, which builds a SecondHandApi and applies that client's schedulers; the badge
 * comes from the other ApiClient instance. Unlike the other header variants, onClick does not
 * check CityManager.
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
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.module.consultant.IntegralActivity;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCoinsActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserCenterActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserSettingActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.binding.MineHeaderConsultantBinding;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;
import api.ApiClient;

/**
 * 顾问角色 header
 */
public class HeaderConsultantView extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated in the constructor; the request callbacks and listeners all write to or read from
     * its views.
     */
    private final MineHeaderConsultantBinding binding;

    public HeaderConsultantView(@NonNull Context context) {
        // Chains to the three-argument constructor with null attributes, which in turn passes
        // defStyleAttr 0.
        this(context, null);
    }

    public HeaderConsultantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderConsultantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding root becomes a child of this FrameLayout before bindListeners, whose
        // callbacks need the views to exist.
        binding = MineHeaderConsultantBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        bindListeners();
    }


    private void bindListeners() {
        // Balance, target figures and badge are requested in that order, but each callback fills
        // its own views on its own, so they may finish in any order.
        getMyHouseCoin();
        loadIntegral();
        loadMemberLevelIcon();
        binding.tvMineCoin.setOnClickListener(this);
        binding.ivPhoto.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.llConsultantCoin.setOnClickListener(this);
        binding.llConsultantIntegral.setOnClickListener(this);
    }


    /**
     * Loads consultant details with an empty-string argument and chooses a badge image from the
     * returned member level.
     */
    private void loadMemberLevelIcon() {
        ApiClient.getInstance()
                .getConsultantDetail("")
                .subscribe(new ApiCallback<UserProfile2>() {
                    @Override
                    public void onSuccess(UserProfile2 regDetail) {
                        // Level "1", "2" and "3" each select their own mipmap; any other value,
                        // such as "0" or "4", falls to the default badge.
                        switch (regDetail.getMemberLevel()) {
                            case "1":
                                binding.consultantGrade.setImageResource(R.mipmap.label_wode_zhiye_tongpai);
                                break;
                            case "2":
                                binding.consultantGrade.setImageResource(R.mipmap.label_wode_zhiye_yinpai);
                                break;
                            case "3":
                                binding.consultantGrade.setImageResource(R.mipmap.label_wode_zhiye_jinpai);
                                break;
                            default:
                                binding.consultantGrade.setImageResource(R.mipmap.label_wode_zhiye_guwen);
                                break;
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // On error the badge keeps whatever image the layout set.
                        e.printStackTrace();
                    }
                });
    }

    private void loadIntegral() {
        // compose applies the common.net client's scheduler transformer before subscribe, so the
        // request is subscribed with that client's threading.
        com.welronia.zhaofangbao.android.common.net.ApiClient.createApi(SecondHandApi.class)
                .getIntegralAndCorn()
                .compose(com.welronia.zhaofangbao.android.common.net.ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<IntegralConfig>>() {
                    @Override
                    public void onSuccess(ApiResponse<IntegralConfig> result) {
                        // Without data nothing is set; otherwise getAimIntegral and getAimCorn
                        // fill the integral and coin figures.
                        if (result.getData() != null) {
                            binding.consultantIntegral.setText(result.getData().getAimIntegral());
                            binding.consultantCoin.setText(result.getData().getAimCorn());
                        }
                    }
                });
    }

    private void getMyHouseCoin() {
        // The name comes from the "name" preference string, while the avatar comes from stored
        // user info.
        binding.tvUserLogin.setText(GlobalSPUtils.getString("name"));
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.ivPhoto);
        com.welronia.zhaofangbao.android.common.net.ApiClient.createApi(SecondHandApi.class)
                .getMyHouseCurrency()
                .compose(com.welronia.zhaofangbao.android.common.net.ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<CurrencyInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<CurrencyInfo> result) {
                        // When data is present, a balance such as "300" fills the %1$s slot of the
                        // coin label and is stored under "myCoinsNum"; the label is never made
                        // visible here.
                        if (result.getData() != null) {
                            binding.tvMineCoin.setText(String.format("我的房币: %1$s", result.getData().getHouseCurrency()));
                            GlobalSPUtils.setString("myCoinsNum", result.getData().getHouseCurrency());
                        }
                    }
                });
    }

    /**
     * Allows R.id values as switch case labels without lint's warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A tap is dropped whenever ClickUtils.canClick() returns false.
        if (!ClickUtils.canClick()) return;

        if (v.getId() == R.id.iv_setting) {
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // No CityManager check precedes this switch, so every listed target opens whatever that
        // flag holds.
        switch (v.getId()) {
            case R.id.iv_photo:
            case R.id.tv_user_login:
                getContext().startActivity(new Intent(getContext(), UserCenterActivity.class));
                break;
            case R.id.tv_mine_coin:
                MyCoinsActivity.start(getContext());
                break;

            // The coin and integral blocks share one destination, IntegralActivity; ids without a
            // case fall through the switch and nothing happens.
            case R.id.ll_consultant_coin:
            case R.id.ll_consultant_integral:
                IntegralActivity.start(getContext());
                break;
        }
    }
}
