/*
 * Shared debounce gate: every check goes through the synchronized isValidClick, and canClick,
 * isFastClick, isClickAllowed and isNotFastClick return its result unchanged.
 */
package com.welronia.common.utils;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.welronia.zhaofangbao.android.App;

/**
 * 防抖：两次允许的点击至少相隔 MIN_CLICK_INTERVAL 毫秒。所有方法共用一个时间点，
 * 返回 true 表示这次点击有效（并记下时间），false 表示是快速重复点击。
 */
public class ClickUtils {
    public static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starting at minus the interval makes the first check pass whenever elapsedRealtime is at
     * least 0.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;
    private static Object clickApp;

    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        // 换了 Application 就从头计时（Robolectric 每个用例新建 App 并重置时钟）
        if (clickApp != App.getInstance()) {
            clickApp = App.getInstance();
            lastClickTime = -MIN_CLICK_INTERVAL;
        }
        // Rejected clicks leave lastClickTime alone: clicks at 1000, 1300 and 1600 ms give true,
        // false, true, since 1600 - 1000 = 600.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean canClick() {
        return isValidClick();
    }

    public static boolean isFastClick() {
        return isValidClick();
    }

    public static boolean isClickAllowed() {
        return isValidClick();
    }

    public static boolean isNotFastClick() {
        return isValidClick();
    }

    /**
     * 栈顶Activity的类名，取不到时为 ""。
     */
    public static String getTopActivityName(Context context) {
        String name = AppUtils.getTopActivityName(context);
        return name == null ? "" : name;
    }

    public static boolean hasTopActivity(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so this is true exactly when
        // getTopActivityName would return a non-empty name.
        return !TextUtils.isEmpty(AppUtils.getTopActivityName(context));
    }
}
