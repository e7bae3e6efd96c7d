/*
 * Builds, at class load, a one-element banner list whose banner uses
 * AppConstants.DEFAULT_BANNER_URI.
 */
package com.welronia.common.config;

import com.welronia.zhaofangbao.android.entry.BannerBean;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;

/**
 * 旧版页面的默认配置：没有横幅数据时显示的一张本地默认图。
 */
public class AppConfig {
    public static final List<BannerBean> DEFAULT_BANNERS = new ArrayList<>(1);
    /**
     * A second name for the same list object, so a change made through either name shows in both.
     */
    public static final List<BannerBean> defaultBanners = DEFAULT_BANNERS;

    static {
        BannerBean banner = new BannerBean();
        banner.pic = AppConstants.DEFAULT_BANNER_URI;
        DEFAULT_BANNERS.add(banner);
    }
}
