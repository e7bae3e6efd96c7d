/*
 * Sets a rounded-corner image loader and the image list, then starts the banner. start() comes
 * last, so it runs with both already set.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;

import com.youth.banner.Banner;

import java.util.List;

/**
 * 给轮播设置圆角图片加载器和图片地址并开始轮播。
 */
public class BannerImageHelper {

    public static void bind(Context context, Banner banner, List<String> images, float radiusDp) {
        banner.setImageLoader(new RoundImageLoader(radiusDp));
        banner.setImages(images);
        banner.start();
    }
}
