/*
 * Reports whether the device has an active network that is connected.
 */
package com.welronia.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 当前有已连接的网络时返回 true。
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no network.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network, getActiveNetworkInfo returns null, so the result is
        // false.
        return info != null && info.isConnected();
    }
}
