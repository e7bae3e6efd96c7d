package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Test support for the Mine area: the signed-out state, hosting a tab fragment, taps, what a screen shows */
public final class Ui {
    private Ui() {
    }

    /** The state after logout (App.logoutChat and UserSettingActivity.logout); it is static, so it outlives a test's App */
    public static void signedOut() {
        CityManager.getInstance().initialized = false;
        GlobalSPUtils.setUserInfo(null);
        GlobalSPUtils.setString("sessionId", "");
        GlobalSPUtils.setString("USERTYPE", "");
    }

    /** Puts a tab fragment into a plain activity, as MainActivity's pager would hold it */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowMainLooper().idle();
        return fragment;
    }

    /** A tap, then 600 ms of main-looper time: ButterKnife and ClickUtils drop a second tap that comes sooner */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        if (!view.performClick()) throw new AssertionError("nothing listens to clicks on " + view);
        shadowMainLooper().idleFor(Duration.ofMillis(600));
    }

    /** The text of the latest toast (a custom toast view's texts, or its plain text) */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        return toast.getView() != null ? texts(toast.getView()) : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the text the user sees: the nearest view holding it that takes clicks */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text + ": " + texts(root));
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The section of the Mine tab of the given type */
    public static View section(Activity mine, Class<?> type) {
        ViewGroup group = mine.findViewById(com.welronia.zhaofangbao.android.R.id.ll_mine_group);
        for (int i = 0; i < group.getChildCount(); i++) if (type.isInstance(group.getChildAt(i))) return group.getChildAt(i);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The item view of a list (or any view group) that shows the given text */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.length() == 0 ? "" : out.substring(0, out.length() - 3);
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
