/*
 * Builds a profile header that shows the user's name, avatar, coin balance, five favourite counts
 * and an online/offline state icon, and handles taps on them. It is built from a Fragment rather
 * than a Context, because the fragment's manager is needed to show dialogs. The constructor
 * inflates the binding and calls initViews, which starts the balance and count requests, sets the
 * state icon from preferences, then registers click targets. Tapping the state icon opens a dialog
 * whose listener either opens ChangeOnlineOfflineActivity or runs checkOffline; checkOffline then
 * opens that activity or a second dialog, depending on the server's offline flag.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.MineHeaderCustomerServiceBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FavoriteStats;
import com.welronia.zhaofangbao.android.entry.OfflineFlag;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.home.listener.VisibilityListener;
import com.welronia.zhaofangbao.android.module.mine.activity.ChangeOnlineOfflineActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCoinsActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserCenterActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserSettingActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.ChangeOnOffDialogFgm;
import com.welronia.zhaofangbao.android.widget.OnlineOfflineDialogFgm;

import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import api.ApiClient;

import java.util.Objects;

/**
 * 客服角色 header
 */
public class HeaderCustomerServiceView extends FrameLayout implements View.OnClickListener {

    private final MineHeaderCustomerServiceBinding binding;
    /**
     * Kept so the dialogs can be shown through its getFragmentManager(); the context comes from it
     * too.
     */
    private final Fragment fragment;
    /**
     * Holds the most recently created change dialog; checkOffline replaces it each time it shows
     * one.
     */
    private ChangeOnOffDialogFgm changeOnOffDialog;
    /**
     * Holds the most recently created online/offline dialog; each tap on the state icon replaces
     * it.
     */
    private OnlineOfflineDialogFgm onlineOfflineDialog;

    public HeaderCustomerServiceView(@NonNull Fragment fragment) {
        // Both shorter constructors chain to the three-argument one with null attributes and
        // defStyleAttr 0.
        this(fragment, null);
    }

    public HeaderCustomerServiceView(@NonNull Fragment fragment, @Nullable AttributeSet attrs) {
        this(fragment, attrs, 0);
    }

    public HeaderCustomerServiceView(@NonNull Fragment fragment, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Objects.requireNonNull throws if fragment.getContext() is null, so the fragment must
        // already be attached to a context when this view is built.
        super(Objects.requireNonNull(fragment.getContext()), attrs, defStyleAttr);
        this.fragment = fragment;
        binding = MineHeaderCustomerServiceBinding.inflate(LayoutInflater.from(fragment.getContext()));
        addView(binding.getRoot());
        // initViews must follow addView, since the request callbacks and listeners use the
        // binding's views.
        initViews();
    }

    private void initViews() {
        // Requests start and the state icon is set before any listener is attached; counters and
        // balance keep layout text until their callbacks arrive.
        getMyHouseCoin();
        loadHouseCounts();
        refreshStateIcon();

        binding.tvMineCoin.setOnClickListener(this);
        binding.ivPhoto.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.tvUserLogin.setOnClickListener(this);
        binding.ivStateChange.setOnClickListener(this);

        binding.userMyNewLayout.setOnClickListener(this);
        binding.userMyHouseTypeLayout.setOnClickListener(this);
        binding.userMyInfoLayout.setOnClickListener(this);
        binding.userMyRentalLayout.setOnClickListener(this);
        binding.userMySecondLayout.setOnClickListener(this);
    }

    private void refreshStateIcon() {
        // The saved status string decides the icon: blank leaves the layout's icon, "true" shows
        // the on icon, and any other value, such as "false", shows the off icon.
        String savedStatus = GlobalSPUtils.getString("customerServiceStatus");
        if (!StringUtils.isBlank(savedStatus)) {
            // The preference is read only from initViews, so the icon is not refreshed after the
            // state dialogs close.
            if (savedStatus.equals("true")) {
                binding.ivStateChange.setImageResource(R.mipmap.lable_mine_state_on);
            } else {
                binding.ivStateChange.setImageResource(R.mipmap.lable_mine_state_off);
            }
        }
    }

    private void loadHouseCounts() {
        ApiClient.getInstance().getCollectCount()
                .subscribe(new ApiCallback<FavoriteStats>() {
                    @Override
                    public void onSuccess(FavoriteStats favoriteStats) {
                        // Each FavoriteStats count goes into the matching counter: new,
                        // second-hand, rental, info (getCountCollect) and house-type.
                        binding.userMyNewNum.setText(favoriteStats.getCountNewHouse());
                        binding.userMySecondNum.setText(favoriteStats.getCountSecondHandHouse());
                        binding.userMyRentalNum.setText(favoriteStats.getCountRentalHouse());
                        binding.userMyInfoNum.setText(favoriteStats.getCountCollect());
                        binding.userMyHouseTypeNum.setText(favoriteStats.getCountLayouts());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        // Any API error sets all five counters to "0".
                        binding.userMyNewNum.setText("0");
                        binding.userMySecondNum.setText("0");
                        binding.userMyRentalNum.setText("0");
                        binding.userMyInfoNum.setText("0");
                        binding.userMyHouseTypeNum.setText("0");
                    }
                });
    }

    private void getMyHouseCoin() {
        // Name and avatar come from stored user info and are set at once; the coin label is shown
        // before its balance arrives.
        binding.tvUserLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.ivPhoto);
        binding.tvMineCoin.setVisibility(VISIBLE);
        ApiClient.getInstance()
                .getHouseCurrency()
                .subscribe(new ApiCallback<CurrencyInfo>() {
                    @Override
                    public void onSuccess(CurrencyInfo currencyInfo) {
                        // A non-null payload puts a balance such as "45" into the %1$s slot of the
                        // label and saves it under "myCoinsNum"; null leaves both untouched.
                        if (currencyInfo != null) {
                            binding.tvMineCoin.setText(String.format("我的房币: %1$s", currencyInfo.getHouseCurrency()));
                            GlobalSPUtils.setString("myCoinsNum", currencyInfo.getHouseCurrency());
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // A failed balance request is printed and otherwise ignored.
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
        // Drops the tap whenever ClickUtils.canClick() returns false.
        if (!ClickUtils.canClick()) return;
        // Settings is handled before the CityManager check, so it opens regardless of that flag.
        if (v.getId() == R.id.iv_setting) {
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // With CityManager not initialized, every other tap, including the state icon, opens the
        // login screen.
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
            // Favourites layouts each open the common web view on a /my/collect/ path: newHouse,
            // layout, advice, rentalHouse or secondHouse.
            case R.id.user_my_new_layout:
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
            // The state icon is the only target here that opens a dialog instead of a screen.
            case R.id.iv_state_change:
                showOnlineOfflineDialog();
                break;
            default:
                break;
        }
    }

    private void showOnlineOfflineDialog() {
        // The dialog reports back through the VisibilityListener: onShow opens
        // ChangeOnlineOfflineActivity with "true", and onHide runs checkOffline.
        onlineOfflineDialog = OnlineOfflineDialogFgm.newInstance("")
                .setStateListener(new VisibilityListener(){
                    @Override
                    public void onShow() {
                        ChangeOnlineOfflineActivity.start(getContext(), "true");
                    }

                    @Override
                    public void onHide() {
                        checkOffline();
                    }
                });
        // Shown with the fragment's manager under the tag "online_offline".
        onlineOfflineDialog.show(fragment.getFragmentManager(), "online_offline");
    }

    /**
     * Asks the server for the offline flag and picks the next step from it.
     */
    private void checkOffline() {
        ApiClient.getInstance()
                .getOfflineState()
                .subscribe(new ApiCallback<OfflineFlag>() {
                    @Override
                    public void onSuccess(OfflineFlag offlineFlag) {
                        // A flag of "1" opens ChangeOnlineOfflineActivity with "false"; any other
                        // value, such as "0", shows a new change dialog under the tag
                        // "change_on_off".
                        if (offlineFlag.getOffLine().equals("1")) {
                            ChangeOnlineOfflineActivity.start(getContext(), "false");
                        } else {
                            changeOnOffDialog = ChangeOnOffDialogFgm.newInstance();
                            changeOnOffDialog.show(fragment.getFragmentManager(), "change_on_off");
                        }
                    }
                    // A failed offline check is ignored, so neither the activity nor the change
                    // dialog appears.
                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                    }
                });
    }
}
