/*
 * Forwarding layer: each method passes its arguments unchanged to one DisplayUtil or UrlUtils
 * method and returns that result, so rounding, null handling and failures are decided there.
 * Several names are aliases of one call: dp2px and dpToPx, getScreenWidth and screenWidth,
 * maskPhoneNumber and formatMobile, colorSpan and highlight.
 */
package com.welronia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;

/**
 * 旧版尺寸/文本工具，实现都在 DisplayUtil 与 UrlUtils 中。
 */
public class DimenUtils {

    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtil.getScreenHeight(context);
    }

    /** 手机号脱敏："12345678901" 得到 "123****8901" */
    public static String maskPhoneNumber(String phone) {
        return DisplayUtil.maskPhoneNumber(phone);
    }

    public static String formatMobile(String phone) {
        return DisplayUtil.maskPhoneNumber(phone);
    }

    /** 字体变色：[start, end) 的文字用 colorCode 着色 */
    public static SpannableString colorSpan(String str, String colorCode, int start, int end) {
        return DisplayUtil.highlightText(str, colorCode, start, end);
    }

    public static SpannableString highlight(String str, String colorCode, int start, int end) {
        return DisplayUtil.highlightText(str, colorCode, start, end);
    }

    /**
     * reqWidth and reqHeight go straight to DisplayUtil.decodeSampledBitmap; they are not checked
     * here.
     */
    public static Bitmap decodeBitmap(String filePath, int reqWidth, int reqHeight) {
        return DisplayUtil.decodeSampledBitmap(filePath, reqWidth, reqHeight);
    }

    /** 图片文件转 Base64（JPEG 质量 30） */
    public static String encodeFile(String picPath) {
        return DisplayUtil.fileToBase64(picPath);
    }

    /**
     * URL-encodes str through UrlUtils.urlEncode, the one method here not backed by DisplayUtil.
     */
    public static String encode(String str) {
        return UrlUtils.urlEncode(str);
    }
}
