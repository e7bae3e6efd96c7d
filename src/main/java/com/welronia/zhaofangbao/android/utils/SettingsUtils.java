/*
 * Opens the system app-details settings screen for this app's own package, using a package: URI.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（权限在那里开启）。
 */
public class SettingsUtils {

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
