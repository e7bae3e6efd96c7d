/*
 * Shows a carousel of home-page promotions fetched from the server, and hides the carousel
 * container when the list is empty or the request fails. The constructor inflates the layout, adds
 * it with 12dp side margins and calls loadData at once, so every instance starts a request.
 * Successful results go to setActivityAreaData, which builds the BGABanner adapter on first use
 * and hands the list to the banner. Each page's click maps the item's string link type to a
 * building detail, web page, live room or news page.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.HomeAdBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HomeBanner2;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.List;

/**
 * 首页推广
 */
public class HomeAdView extends FrameLayout {

    private final HomeAdBinding binding;
    /**
     * Created on the first non-empty result and kept, so later loadData calls only replace the
     * banner data.
     */
    private BGABanner.Adapter<ImageView, HomeBanner2> bannerAdapter;

    public HomeAdView(@NonNull Context context) {
        this(context, null);
    }

    public HomeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HomeAdBinding.inflate(LayoutInflater.from(getContext()));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height taken from
        // the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.leftMargin = AppUtils.dpToPx(12);
        params.rightMargin = AppUtils.dpToPx(12);
        binding.getRoot().setLayoutParams(params);
        addView(binding.getRoot());
        loadData();
    }

    /**
     * Public so callers can reload. Each call issues a new request and sets visibility from its
     * result.
     */
    public void loadData() {
        ApiClient.getInstance()
                .getHomeAdList()
                .subscribe(new ApiCallback<List<HomeBanner2>>() {
                    @Override
                    public void onSuccess(List<HomeBanner2> entries) {
                        // An empty list hides the content area instead of showing a blank banner,
                        // and the banner's previous data is left as it was.
                        if (entries.size() == 0) {
                            binding.content.setVisibility(GONE);
                        } else {
                            binding.content.setVisibility(VISIBLE);
                            setActivityAreaData(entries);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        exception.printStackTrace();
                        // On failure the area is hidden, even if an earlier load had filled it.
                        binding.content.setVisibility(GONE);
                    }
                });
    }

    /**
     * 活动区轮播
     */
    private void setActivityAreaData(List<HomeBanner2> list) {
        if (bannerAdapter == null) {
            // Called as the banner fills each page. It loads the image with a fallback drawable
            // and sets a click listener bound to that page's item, replacing any listener from an
            // earlier fill.
            bannerAdapter = (banner, view, item, position) -> {
                Glide.with(getContext())
                        .load(item.getPic())
                        .apply(new RequestOptions().error(R.mipmap.img_default_banner))
                        .into(view);
                view.setOnClickListener(v -> {
                    // Server link types 1 to 4 become 0 to 3. Any other value keeps -1, which
                    // matches no case below, so the tap does nothing. For example, 2 becomes 1 and
                    // opens item.getLinkUrl().
                    int linkType = -1;
                    switch (item.getLinkType()) {
                        case "1":
                            linkType = 0;
                            break;
                        case "2":
                            linkType = 1;
                            break;
                        case "3":
                            linkType = 2;
                            break;
                        case "4":
                            linkType = 3;
                            break;
                    }
                    switch (linkType) {
                        case 0:
                            NewHouseDetailActivity.startDetail(getContext(), item.getBuildingId(), item.getHmfPosterPic());
                            break;
                        case 1:
                            CommonWebViewActivity.startWebView(getContext(), item.getLinkUrl());
                            break;
                        case 2:
                            // Only "1" marks a protected room; any other value, blank included,
                            // opens it directly. This fills the existing liveInfo object, whereas
                            // HomeBanner replaces it with a fresh entry first.
                            App.mainActivity.liveInfo.setPassword("1".equals(item.getPassword()) ? 1 : 0);
                            App.mainActivity.liveInfo.setLiveId(item.getLiveId());
                            App.mainActivity.liveInfo.setChatRoom(item.getChatRoom());
                            App.mainActivity.liveInfo.setLiveTitle(item.getLiveTitle());
                            App.mainActivity.liveInfo.setPic(item.getPic());
                            App.mainActivity.jumpToCurrentLive();
                            break;
                        case 3:
                            // Builds a relative path from the news id and opens it in the shared
                            // web view activity.
                            CommonWebViewActivity.startWebView(getContext(), "/news/detail/" + item.getNewsId());
                            break;

                    }

                });
            };
            binding.banner.setAdapter(bannerAdapter);
        }
        // Auto-play is on only with two or more items, so a single promotion stays still.
        binding.banner.setAutoPlayAble(list.size() > 1);
        binding.banner.setData(list, null);
    }
}
