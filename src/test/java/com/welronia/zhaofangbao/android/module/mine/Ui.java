package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** What a screen shows: the texts of its visible views, for the Mine area's tests */
public final class Ui {
    private Ui() {
    }

    /** A tap: ButterKnife takes one click per main-looper turn, so the looper runs after it */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        if (!view.performClick()) throw new AssertionError("nothing listens to clicks on " + view);
        shadowMainLooper().idle();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
