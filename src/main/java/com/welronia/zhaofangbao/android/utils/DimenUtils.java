/*
 * Delegates dp-to-pixel conversion, with its rounding, to AppUtils.
 */
package com.welronia.zhaofangbao.android.utils;

/**
 * dp 换算，同 AppUtils.dpToPx。
 */
public class DimenUtils {

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }
}
