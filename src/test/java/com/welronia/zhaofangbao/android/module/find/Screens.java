package com.welronia.zhaofangbao.android.module.find;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.TestBackend;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Test support for the consultant and Find screens: hosting a fragment, waiting for the backend, reading what shows. */
public final class Screens {
    private Screens() {
    }

    /** Puts the fragment into a plain activity, as a tab of MainActivity would hold it. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowMainLooper().idle();
        return fragment;
    }

    /** Idles the main looper until the condition holds (Rx work runs on io threads and comes back on main). */
    public static void waitFor(View root, String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000; // a loaded machine answers slowly
        while (System.currentTimeMillis() < end) {
            shadowMainLooper().idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + "; showing: " + texts(root));
    }

    /**
     * Lets the screens finish their traffic (load-more chains included) before the test ends, so no late answer
     * reaches the next test's main looper: idles until the backend has received nothing new for a while.
     */
    public static void settle() {
        int seen = -1;
        for (int i = 0; i < 100; i++) {
            shadowMainLooper().idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            int now = TestBackend.server().received().size();
            if (now == seen) return;
            seen = now;
        }
    }

    /** Texts of the visible TextViews under root */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root != null) collect(root, out);
        return out;
    }

    public static boolean shows(View root, String text) {
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The visible TextView whose text equals the given one, or null */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view as a finger would: the nearest clickable view from it upwards handles the click. */
    public static void tap(View v) {
        View target = v;
        while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        if (target == null) fail("nothing clickable at " + v);
        target.performClick();
        shadowMainLooper().idle();
    }

    /** Taps the visible text */
    public static void tap(View root, String text) {
        TextView v = find(root, text);
        if (v == null) fail("no visible \"" + text + "\" in " + texts(root));
        tap(v);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
