/*
 * Shows centered toasts: every public method forwards to the private toast helper, seven of them
 * with LENGTH_SHORT and showLong and showLongToast with LENGTH_LONG.
 */
package com.welronia.common.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 提示，居中显示。context 为 null（如页面已销毁）时不显示。
 */
public class ToastUtils {

    private static void toast(Context context, CharSequence msg, int duration) {
        // Checked before makeText so that no Toast is built without a context.
        if (context == null) return;
        // A null message becomes an empty string, so a toast still appears, only blank.
        Toast toast = Toast.makeText(context, msg == null ? "" : msg, duration);
        // Zero x and y offsets put the toast at the exact screen center instead of the platform's
        // default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showInfo(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Same short, centered style as the plain messages; no separate error styling is applied.
     */
    public static void showError(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }
}
