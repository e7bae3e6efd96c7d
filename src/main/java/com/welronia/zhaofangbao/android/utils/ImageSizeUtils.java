/*
 * Sizes a view from a design sized for a 375-wide screen. The width scales with the real screen
 * width, and the height keeps the design's aspect ratio.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.common.utils.DisplayUtil;

/**
 * 按375宽的设计稿设置控件尺寸：宽 = 屏宽 × designWidth / 375，高按设计稿宽高比。
 */
public class ImageSizeUtils {
    static final int DESIGN_SCREEN_WIDTH = 375;

    public static void setViewSize(Context context, int designWidth, int designHeight, View view) {
        int width = DisplayUtil.getScreenWidth(context) * designWidth / DESIGN_SCREEN_WIDTH;
        // designWidth must not be 0. For example, screen 1080, design 150×100 gives width 1080 ×
        // 150 / 375 = 432 and height 432 × 100 / 150 = 288.
        int height = width * designHeight / designWidth;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that is not yet attached has no params, so new ones are created instead of
        // edited.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
