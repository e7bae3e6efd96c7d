/*
 * Builds the home page's grid of shortcut entries and routes each tap to its destination. initView
 * inflates the layout with a 10dp top margin and registers this view as the one click listener for
 * ten text entries and five image entries. It also resizes the five images to a fixed ratio of the
 * available width. onClick drops taps that ClickUtils.isValidClick rejects, then switches on the
 * tapped view's id. Most cases start an activity directly, while two first ask the server: the
 * mall checks the city's menu config and the files hall fetches a configured URL.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.HomeJingangBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.AppConfig;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.consultant.RankListActivity;
import com.welronia.zhaofangbao.android.module.home.HouseEvaluatingActivity;
import com.welronia.zhaofangbao.android.module.home.LeaseHouseListActivity;
import com.welronia.zhaofangbao.android.module.home.PreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.PropertyVerificationActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseListActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SelectSellHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.ServiceHallActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;
import com.welronia.zhaofangbao.android.module.mine.activity.ExchangeMallActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.prefs.CityManager;

/**
 * 首页金刚区
 */
public class HomeJinGangView extends FrameLayout implements View.OnClickListener {
    private HomeJingangBinding binding;

    public HomeJinGangView(@NonNull Context context) {
        this(context, null);
    }

    public HomeJinGangView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeJinGangView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = HomeJingangBinding.inflate(LayoutInflater.from(getContext()));
        // Full width, with the height wrapped to the grid.
        LayoutParams params = new LayoutParams(-1, -2);
        params.topMargin = AppUtils.dpToPx(10);
        binding.getRoot().setLayoutParams(params);
        addView(binding.getRoot());

        // Every entry shares this view's onClick, which tells them apart by view id.
        binding.newHouseText.setOnClickListener(this);
        binding.secondHouseText.setOnClickListener(this);
        binding.leaseHouseText.setOnClickListener(this);
        binding.askAnchorText.setOnClickListener(this);
        binding.fangbaoMallText.setOnClickListener(this);
        binding.mapHouseText.setOnClickListener(this);
        binding.evaluateHouseText.setOnClickListener(this);
        binding.loanComputeText.setOnClickListener(this);
        binding.smartHouseText.setOnClickListener(this);
        binding.consultantText.setOnClickListener(this);

        binding.salePriceIcon.setOnClickListener(this);
        binding.checkAuthorityIcon.setOnClickListener(this);
        binding.filesHallIcon.setOnClickListener(this);
        binding.sellHouseIcon.setOnClickListener(this);
        binding.serviceIcon.setOnClickListener(this);

        // Runs after inflation, so each image already has layout params to modify.
        setHeight(binding.sellHouseIcon);
        setHeight(binding.serviceIcon);
        setHeight(binding.salePriceIcon);
        setHeight(binding.checkAuthorityIcon);
        setHeight(binding.filesHallIcon);
    }

    /**
     * Sets the height to (screen width - 40dp) / 336 * 64, a 336:64 ratio. For example, a 1080px
     * screen at density 3 gives (1080 - 120) / 336 * 64 = 182.86, which truncates to 182px. The
     * width is left to the layout, and the view must already carry layout params.
     */
    private void setHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) ((DisplayUtil.getScreenWidth(getContext()) - AppUtils.dpToPx(40)) / 336f * 64);
        view.setLayoutParams(lp);
    }

    /**
     * Lint flags switching on resource ids because they are not constants in library modules, and
     * this annotation silences that check.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isValidClick rejects do nothing, so no screen or request starts for
        // them.
        if (!ClickUtils.isValidClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_new_house: {
                NewHouseListActivity.start(getContext());
                break;
            }
            case R.id.tv_second_house: {
                SecondHouseListActivity.start(getContext(), "");
                break;
            }
            case R.id.tv_lease_house: {
                LeaseHouseListActivity.start(getContext(), "");
                break;
            }
            case R.id.tv_ask_anchor: {
                AnalystListActivity.start(getContext());
                break;
            }
            case R.id.tv_fangbao_mall: {
                // 当前城市开通了房豹商城才打开商城，否则提示未开通
                ApiClient.getInstance()
                        .getHomeMenuConfig(CityManager.getInstance().getCityCode())
                        .subscribe(new ApiCallback<HomeMenuConfig>() {
                            @Override
                            public void onSuccess(HomeMenuConfig config) {
                                // The menu config is fetched on every tap, so the answer follows
                                // the city selected at that moment. Only the value 1 opens the
                                // mall, and any other value shows a toast.
                                if (config.getFangbaoshangcheng() == 1) {
                                    ExchangeMallActivity.launch(HomeJinGangView.this.getContext());
                                } else {
                                    ToastUtils.showLayoutToast("当前城市暂未开通");
                                }
                            }
                        });
                break;
            }
            case R.id.tv_map_house: {
                MapFindHouseActivity.start(getContext(), "NEW_HOUSE");
                break;
            }
            case R.id.tv_evaluate_house: {
                HouseEvaluatingActivity.start(getContext());
                break;
            }
            //贷款计算器
            case R.id.tv_loan_compute: {
                // The loan calculator and smart-search entries pass relative paths to the shared
                // web view activity.
                CommonWebViewActivity.startWebView(getContext(), "/counter/sd");
                break;
            }
            case R.id.tv_smart_house: {
                CommonWebViewActivity.startWebView(getContext(), "/helpMeFindHouse");
                break;
            }
            case R.id.tv_consultant: {
                RankListActivity.start(getContext());
                break;
            }
            case R.id.iv_sale_price: {
                PreSaleActivity.start(getContext());
                break;
            }
            case R.id.iv_check_authority: {
                PropertyVerificationActivity.startVerification(getContext());
                break;
            }
            case R.id.iv_files_hall: {
                // Fetches the app config for key 14 on each tap and opens the returned appUrl in
                // the web view.
                ApiClient.getInstance()
                        .getAppConfig("14")
                        .subscribe(new ApiCallback<AppConfig>() {
                            @Override
                            public void onError(Throwable e) {
                                // The toast uses the application context, so it does not depend on
                                // this view's context.
                                Toast.makeText(App.getInstance(), "网络开小差儿啦~", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(AppConfig appConfig) {
                                // An empty URL leaves nothing to open, so the tap ends here
                                // without a message.
                                if (appConfig.getAppUrl().isEmpty()) {
                                    return;
                                }
                                CommonWebViewActivity.startWebView(HomeJinGangView.this.getContext(), appConfig.getAppUrl());
                            }
                        });

                break;
            }
            case R.id.iv_sell_house: {
                SelectSellHouseActivity.start(getContext());
                break;
            }
            case R.id.iv_service: {
                ServiceHallActivity.start(getContext());
                break;
            }
        }
    }
}
