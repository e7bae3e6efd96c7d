/*
 * Shows short, centred toasts from anywhere, using the application context from App.getInstance.
 * Three methods each keep one cached Toast in a static field, so repeated calls update and re-show
 * the same toast instead of building a new one. The layout toasts also cache the message TextView
 * of their inflated layout. showDebouncedToast builds a fresh toast each time and drops calls made
 * within two seconds of a shown one.
 */
package com.welronia.zhaofangbao.android.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

@SuppressLint("StaticFieldLeak")
public class ToastUtils {
    private static Toast defaultToast, layoutToast, layoutToast3;
    private static TextView layoutMessage, layoutMessage3;

    public static void showToast(String str) {
        if (defaultToast == null) {
            // The text of the first call is used at creation. Later calls only setText on the same
            // toast, so a burst of messages replaces the text rather than queueing several toasts.
            defaultToast = Toast.makeText(App.getInstance(), str, Toast.LENGTH_SHORT);
            defaultToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            defaultToast.setText(str);
        }

        defaultToast.show();
    }

    public static void showLayoutToast(String msg) {
        if (layoutToast == null) {
            layoutToast = new Toast(App.getInstance());
            layoutToast.setGravity(Gravity.CENTER, 0, 0);
            // The layout is inflated once with a null parent. The TextView kept in layoutMessage
            // is what later calls update.
            View layout = LayoutInflater.from(App.getInstance())
                    .inflate(R.layout.toast_layout, null);
            layoutMessage = (TextView) layout.findViewById(R.id.tv_message);
            layoutMessage.setGravity(Gravity.CENTER);
            layoutToast.setView(layout);
        }
        // Duration is set on every call, while the view and gravity are set only on first use.
        layoutToast.setDuration(Toast.LENGTH_SHORT);
        layoutMessage.setText(msg);
        layoutToast.show();
    }

    public static void showLayoutToast3(String msg) {
        // Works like showLayoutToast but inflates toast_layout3, with its own cached Toast and
        // TextView.
        if (layoutToast3 == null) {
            layoutToast3 = new Toast(App.getInstance());
            layoutToast3.setGravity(Gravity.CENTER, 0, 0);
            View layout = LayoutInflater.from(App.getInstance())
                    .inflate(R.layout.toast_layout3, null);
            layoutMessage3 = (TextView) layout.findViewById(R.id.tv_message);
            layoutMessage3.setGravity(Gravity.CENTER);
            layoutToast3.setView(layout);
        }
        layoutToast3.setDuration(Toast.LENGTH_SHORT);
        layoutMessage3.setText(msg);
        layoutToast3.show();
    }

    private static boolean toastDebouncing = false;
    public static void showDebouncedToast(String msg) {
        // Calls made within two seconds of a shown toast are dropped, not queued.
        if (toastDebouncing) return;
        View layout = LayoutInflater.from(App.getInstance()).inflate(R.layout.toast_layout, null);
        ((TextView) layout.findViewById(R.id.tv_message)).setText(msg);
        Toast toast = new Toast(App.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        toastDebouncing = true;
        // The main handler clears the flag after 2000 ms. For example, calls at 0 ms and 1500 ms
        // show one toast, and a call at 2100 ms shows another.
        App.getMainHandler().postDelayed(() -> toastDebouncing = false, 2000);
    }
}
