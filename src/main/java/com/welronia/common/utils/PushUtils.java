/*
 * Sets and clears the JPush alias and tags. Set calls are posted to a main-thread Handler with a
 * delay, while delete runs at once. Every JPush call gets the application context.
 */
package com.welronia.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;

import app.prefs.CityManager;
import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的别名与标签。设置延迟 PUSH_DELAY_MS 执行，等推送服务初始化完成；
 * 别名是用户id，标签是当前城市编码。
 */
public class PushUtils {
    static final long PUSH_DELAY_MS = 2000;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void setPushAliasDelayed(final Context context, final int sequence, Object alias) {
        // String.valueOf accepts a numeric id, e.g. 1024 becomes "1024".
        final String value = alias == null ? "" : String.valueOf(alias);
        // 空别名或 "0"（未登录的用户id）不设置
        if (TextUtils.isEmpty(value) || "0".equals(value)) {
            return;
        }
        // The delayed runnable holds the application context, so the caller's activity is not kept
        // for the delay.
        final Context appContext = context.getApplicationContext();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setAlias(appContext, sequence, value);
            }
        }, PUSH_DELAY_MS);
    }

    public static void deletePushAlias(Context context, int sequence) {
        // This is not delayed, so a set posted less than PUSH_DELAY_MS earlier still runs after
        // the delete.
        JPushInterface.deleteAlias(context.getApplicationContext(), sequence);
    }

    public static void setPushTagsDelayed(Context context) {
        final Context appContext = context.getApplicationContext();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Tags are read when the runnable runs, so they reflect the city at that moment,
                // not at the time of the call.
                JPushInterface.setTags(appContext, 0, getTags());
            }
        }, PUSH_DELAY_MS);
    }

    static Set<String> getTags() {
        // The set is immutable and holds exactly one tag.
        return Collections.singleton(CityManager.getInstance().getCityCode());
    }
}
