/*
 * Static aliases that forward to AppUtils for phone number and password checks, the login phone
 * and name, the MD5 digest, SIM state, dialing and dp conversion. isMobile, isMobileNumber,
 * isPhoneNumber and isPhone all give the same result.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.content.Context;

import app.prefs.GlobalSPUtils;

/**
 * 手机号与登录用户相关的工具，校验规则与 AppUtils 相同。
 */
public class PhoneUtils {

    /** 11位且以1开头 */
    public static boolean isMobile(String mobile) {
        return AppUtils.isPhoneNumber(mobile);
    }

    public static boolean isMobileNumber(String mobile) {
        return AppUtils.isPhoneNumber(mobile);
    }

    public static boolean isPhoneNumber(String mobile) {
        return AppUtils.isPhoneNumber(mobile);
    }

    public static boolean isPhone(String mobile) {
        return AppUtils.isPhoneNumber(mobile);
    }

    /** 6到12位字母或数字 */
    public static boolean isValidPassword(String pwd) {
        return AppUtils.isValidPassword(pwd);
    }

    /** 已登录用户的手机号，未登录为 "" */
    public static String getLoginPhone() {
        // User info is read from GlobalSPUtils on each call, so the result follows the latest
        // stored login.
        return StringUtils.nullToEmpty(GlobalSPUtils.getUserInfo().getMobile());
    }

    /** 用户名，没有名字时用手机号 */
    public static String getLoginName() {
        return AppUtils.getDisplayName();
    }

    /**
     * Same result as getLoginName.
     */
    public static String getNickname() {
        return AppUtils.getDisplayName();
    }

    /** MD5（32位小写） */
    public static String digest(String content) {
        return AppUtils.md5(content);
    }

    public static boolean hasSimCard(Context context) {
        return AppUtils.isSimReady(context);
    }

    public static void call(Activity activity, String phone) {
        AppUtils.callPhone(activity, phone);
    }

    public static int dp2px(Context context, float dp) {
        return AppUtils.dp2px(context, dp);
    }
}
