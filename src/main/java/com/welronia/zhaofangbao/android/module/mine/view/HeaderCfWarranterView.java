/*
 * Renders a profile header with the user's name, avatar, house-coin balance and five favourite
 * counters, and maps taps on its parts to screens. Construction inflates the binding and calls
 * bindListeners, which first fires the balance and favourite-count requests and then attaches this
 * view as listener to nine child views. Those requests fill the binding from their callbacks
 * whenever they complete. onClick lets settings through unconditionally and sends every other tap
 * to login while CityManager is uninitialized.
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
import com.welronia.zhaofangbao.android.binding.MineHeaderCfWarranterBinding;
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

// 担保角色 header
public class HeaderCfWarranterView extends FrameLayout implements View.OnClickListener {

    /**
     * Set once in the constructor and read by every method afterwards; it has to exist before
     * bindListeners starts the requests.
     */
    private final MineHeaderCfWarranterBinding binding;

    public HeaderCfWarranterView(@NonNull Context context) {
        // The one- and two-argument constructors chain into the three-argument one with null
        // attributes and defStyleAttr 0.
        this(context, null);
    }

    public HeaderCfWarranterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderCfWarranterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, then attached as a child of this FrameLayout; bindListeners
        // must follow, since it touches the binding's views.
        binding = MineHeaderCfWarranterBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        bindListeners();

    }

    private void bindListeners() {
        // Requests are started here during construction, ahead of listener registration; until
        // they answer, the labels show their layout text.
        getMyHouseCoin();
        loadHouseCounts();

        binding.coin.setOnClickListener(this);
        binding.photo.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.userLogin.setOnClickListener(this);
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
                        // Fills the new, second-hand, rental, info (from getCountCollect) and
                        // house-type counters from one FavoriteStats response.
                        binding.newNum.setText(favoriteStats.getCountNewHouse());
                        binding.secondNum.setText(favoriteStats.getCountSecondHandHouse());
                        binding.rentalNum.setText(favoriteStats.getCountRentalHouse());
                        binding.infoNum.setText(favoriteStats.getCountCollect());
                        binding.houseTypeNum.setText(favoriteStats.getCountLayouts());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        // On failure every counter is set to "0" rather than left unchanged.
                        binding.newNum.setText("0");
                        binding.secondNum.setText("0");
                        binding.rentalNum.setText("0");
                        binding.infoNum.setText("0");
                        binding.houseTypeNum.setText("0");
                    }
                });
    }

    private void getMyHouseCoin() {
        // Name and avatar are read from stored user info, so they are set synchronously, before
        // the balance request returns.
        binding.userLogin.setText(GlobalSPUtils.getUserInfo().getName());
        AppUtils.loadImage(GlobalSPUtils.getUserInfo().getHeadImg(), binding.photo);
        binding.coin.setVisibility(VISIBLE);
        ApiClient.getInstance()
                .getHouseCurrency()
                .subscribe(new ApiCallback<CurrencyInfo>() {
                    @Override
                    public void onSuccess(CurrencyInfo currencyInfo) {
                        // With a non-null payload, a balance such as "85" fills the %1$s slot of
                        // the label and is stored under the "myCoinsNum" preference key; a null
                        // payload changes nothing.
                        if (currencyInfo != null) {
                            binding.coin.setText(String.format("我的房币: %1$s", currencyInfo.getHouseCurrency()));
                            GlobalSPUtils.setString("myCoinsNum", currencyInfo.getHouseCurrency());
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // A failed balance request is only printed; the label is not touched.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Silences lint's check on R.id constants used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Ignores the tap whenever ClickUtils.canClick() returns false.
        if (!ClickUtils.canClick()) return;
        // The settings check comes before the CityManager check, so settings always opens once the
        // tap passes canClick.
        if (v.getId() == R.id.iv_setting) {
            getContext().startActivity(new Intent(getContext(), UserSettingActivity.class));
            return;
        }

        // While CityManager's initialized flag is false, every tap other than settings goes to the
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
            case R.id.user_my_new_layout:
                // The five favourites layouts each open the common web view on a /my/collect/
                // path: newHouse, layout, advice, rentalHouse or secondHouse.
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
