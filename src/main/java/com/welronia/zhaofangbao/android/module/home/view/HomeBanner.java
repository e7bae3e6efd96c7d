/*
 * Displays the top home-page banner for the current city. Construction inflates a 161dp-high card
 * with a 10dp top margin and 12dp side margins, then calls fetchBanners. That method requests
 * banners by city code, falls back to built-in defaults when the result is null or empty, installs
 * an adapter and sets the data. Tapping a page records an analytics event with its 1-based
 * position, then opens a building detail, web link, live room or news page according to the
 * entry's numeric link type. refresh() requests the list again and swaps only the data, keeping
 * the adapter already set.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.FragmentHomeBannerBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.prefs.CityManager;
import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页banner
 */
public class HomeBanner extends FrameLayout {
    /**
     * Assigned once in initView and read by every later method.
     */
    private FragmentHomeBannerBinding binding;

    public HomeBanner(@NonNull Context context) {
        this(context, null);
    }

    public HomeBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = FragmentHomeBannerBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams params = new LayoutParams(-1, AppUtils.dpToPx(161));
        params.topMargin = AppUtils.dpToPx(10);
        params.leftMargin = AppUtils.dpToPx(12);
        params.rightMargin = AppUtils.dpToPx(12);
        binding.getRoot().setLayoutParams(params);
        addView(binding.getRoot());
        fetchBanners();
    }

    private void fetchBanners() {
        ApiClient.getInstance()
            .getHomeBanners(CityManager.getInstance().getCityCode())
            .subscribe(new ApiCallback<List<HomePageBannerEntry>>() {
                @Override
                public void onSuccess(List<HomePageBannerEntry> entries) {
                    List<HomePageBannerEntry> banners;
                    // A null or empty response shows AppConstants.DEFAULT_BANNERS instead, so a
                    // successful call never leaves the banner blank.
                    if (entries == null || entries.size() < 1) {
                        banners = AppConstants.DEFAULT_BANNERS;
                    } else {
                        banners = entries;
                    }
                    // A new adapter is installed on every successful fetch. The cast fixes the
                    // page view type as ImageView and the item type as HomePageBannerEntry.
                    binding.banner.setAdapter((BGABanner.Adapter<ImageView, HomePageBannerEntry>) (banner, view, entry, position) -> {
                        // Null entries get neither an image nor a click listener.
                        if (entry != null) {
                            Glide.with(App.getInstance())
                                .load(entry.getPic())
                                .apply(new RequestOptions().error(R.mipmap.img_default_banner))
                                .into(view);
                            view.setOnClickListener(v -> {
                                Map<String, String> map = new HashMap<>();
                                // position is 0-based, so the first page is reported as 1.
                                map.put("home_top_banner_position", String.valueOf(position + 1));
                                StayTimeTracker.sendEvent(HomeBanner.this.getContext(), "HomeTopBanner_count", map);

                                // Link types here are the numbers 1 to 4, unlike the string codes
                                // in HomeAdView. Any other value only sends the event.
                                switch (entry.getLinkType()) {
                                    case 1: {
                                        // Skips navigation when the building id is empty or is the
                                        // literal text null in any letter case.
                                        if (!TextUtils.isEmpty(entry.getBuildingId()) && !"null".equalsIgnoreCase(entry.getBuildingId())) {
                                            NewHouseDetailActivity.startDetail(HomeBanner.this.getContext(), entry.getBuildingId(), entry.getHmfPosterPic());
                                        }
                                        break;
                                    }
                                    case 2: {
                                        // return leaves the click lambda, so an empty URL opens
                                        // nothing. The analytics event has already been sent by
                                        // this point.
                                        if (TextUtils.isEmpty(entry.getLinkUrl()))
                                            return;
                                        CommonWebViewActivity.startWebView(HomeBanner.this.getContext(), entry.getLinkUrl());

                                        break;
                                    }
                                    case 3: {
                                        // Replaces liveInfo with a fresh entry before
                                        // filling it. Any field not set below therefore starts
                                        // from a new object rather than an earlier room.
                                        App.mainActivity.liveInfo = new HomePageBannerEntry();
                                        App.mainActivity.liveInfo.setPassword(entry.getPassword());
                                        App.mainActivity.liveInfo.setLiveId(entry.getLiveId());
                                        App.mainActivity.liveInfo.setChatRoom(entry.getChatRoom());
                                        App.mainActivity.liveInfo.setLiveTitle(entry.getLiveTitle());
                                        App.mainActivity.liveInfo.setPic(entry.getPic());
                                        App.mainActivity.jumpToCurrentLive();
                                        break;
                                    }
                                    case 4:
                                        CommonWebViewActivity.startWebView(HomeBanner.this.getContext(), "/news/detail/" + entry.getNewsId());
                                        break;
                                }
                            });
                        }
                    });
                    // Auto-play is on only with two or more pages.
                    binding.banner.setAutoPlayAble(banners.size() > 1);
                    binding.banner.setData(banners, null);
                }

                // Failures are ignored, so the banner keeps its previous content, or stays empty
                // on the first load.
                @Override
                public void onError(ErrorHandler.ApiException exception) {

                }
            });
    }

    /**
     * Requests banners again for the current city code, so a city change shows up here. Unlike
     * fetchBanners, it keeps the adapter already set and applies no default list.
     */
    public void refresh() {
        ApiClient.getInstance()
            .getHomeBanners(CityManager.getInstance().getCityCode())
            .subscribe(new ApiCallback<List<HomePageBannerEntry>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(List<HomePageBannerEntry> entries) {
                    // A null response keeps the current pages. An empty list is passed on as it is
                    // and clears the banner.
                    if (entries == null) {
                        return;
                    }
                    binding.banner.setAutoPlayAble(entries.size() > 1);
                    binding.banner.setData(entries, null);
                }
            });
    }
}
