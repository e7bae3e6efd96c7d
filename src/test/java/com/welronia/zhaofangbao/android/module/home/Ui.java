package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.zhaofangbao.android.R;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the new-house tests do as the user: wait for the io thread's answer, open a filter popup, pick an option, read texts. */
public final class Ui {
    private Ui() {
    }

    public static void until(String what, BooleanSupplier condition) {
        Wait.until(what, condition);
    }

    /** Clicks the filter tab until its popup shows (the options load in the background first) */
    public static PopupWindow popup(Activity activity, int tab) {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PopupWindow[] shown = new PopupWindow[1];
        until("filter popup", () -> {
            activity.findViewById(tab).performClick();
            PopupWindow now = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shown[0] = now != before && now != null && now.isShowing() ? now : null;
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Clicks the row of the popup's list whose select_filter_tv shows name */
    public static void pick(PopupWindow popup, String name) {
        RecyclerView rows = popup.getContentView().findViewById(R.id.recycler);
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView t = row.findViewById(R.id.select_filter_tv);
            if (name.equals(t.getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + name);
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Items held by a BaseQuickAdapter list (without header, footer or empty view) */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
