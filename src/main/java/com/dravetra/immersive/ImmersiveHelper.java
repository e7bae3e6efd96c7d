/*
 * Makes an activity's content draw under the system bars, then fills a fixed wrapper layout with a
 * status-bar spacer, the caller's layout and, on some devices, a navigation-bar spacer.
 * applyImmersiveLayout is the entry point: it sets the window flags, installs the wrapper, then
 * fills its three FrameLayouts according to API level and the two boolean options. The spacers get
 * the ids status and navigation, and the public setters look those ids up later. A setter
 * therefore changes a spacer only after applyImmersiveLayout has created it, and otherwise skips
 * it because findViewById returns null.
 */
package com.dravetra.immersive;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dravetra.immersive.ResourceIds.ColorRes2;
import com.dravetra.immersive.ResourceIds.IdRes2;
import com.dravetra.immersive.ResourceIds.LayoutRes2;

public class ImmersiveHelper {

    private static final String TAG = "com.dravetra.immersive.b";

    /**
     * On API 19–20 it requests no title and always adds both translucent flags, whatever
     * translucentNavigation says. On 21+ it makes the navigation bar translucent only when asked,
     * lets the layout extend under the status bar, and paints both bars with the
     * immersive_translucent color. requestFeature must run before any content is set.
     */
    private static void setTranslucentFlags(Activity activity, boolean translucentNavigation) {
        //虚拟按键设置为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            Log.i(TAG, "compatible: system version < 21");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i(TAG, "compatible: system version >= 21");
            if (translucentNavigation)
                activity.getWindow().addFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
            // This replaces the decor view's existing UI flags instead of OR-ing them in, as
            // setLightStatusBar does.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(ColorRes2.immersive_translucent));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(ColorRes2.immersive_translucent));
        }
    }

    /**
     * color is a color resource id. It is applied to the navigation spacer when one exists (only
     * the 19–20 branches create it) and to the window's bar on 21+.
     */
    public static void setNavigationBarBackground(Activity activity, int color) {
        View view = activity.findViewById(IdRes2.navigation);
        if (view != null) {
            view.setBackgroundResource(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(color));
        }
    }

    /**
     * color here is a packed ARGB value, not a resource id, and it is applied only to the
     * StatusView.
     */
    public static void setStatusBarBackgroundColor(Activity activity, int color) {
        View view = activity.findViewById(IdRes2.status);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }
    /**
     * Same as above, but color is a color resource id.
     */
    public static void setStatusBarBackground(Activity activity, int color) {
        View view = activity.findViewById(IdRes2.status);
        if (view != null) {
            view.setBackgroundResource(color);
        }
    }


    /**
     * Not full screen adds a StatusView for padding the status bar;
     * full screen lets the content lie under the status bar.
     *
     * @param activity
     * @param resId               Layout resource id(e.g. R.layout.activity) inflated into the content
     * @param statusColor         You can set background color(e.g. R.color.color) for the status bar
     * @param navigationColor     You can set background color(e.g. R.color.color) for the navigation bar
     * @param isFullScreen        定义是否为全屏
     * @param translucentNavigation 定义虚拟按键是否透明
     */

    public static void applyImmersiveLayout(Activity activity, @LayoutRes int resId, int statusColor, int navigationColor, boolean isFullScreen, boolean translucentNavigation) {
        // The flags go first because requestFeature fails once content has been added by
        // setContentView below.
        setTranslucentFlags(activity, translucentNavigation);
        // The wrapper layout must contain these three ids as FrameLayouts, or the casts below
        // fail.
        activity.setContentView(LayoutRes2.activity_immersive);
        FrameLayout status = (FrameLayout) activity.findViewById(IdRes2.immersive_status);
        FrameLayout content = (FrameLayout) activity.findViewById(IdRes2.immersive_content);
        FrameLayout navigation = (FrameLayout) activity.findViewById(IdRes2.immersive_navigation);
        // When not full screen, the StatusView takes the status-bar height, so the inflated
        // content starts just below the bar.
        if (!isFullScreen) {
            View view = new StatusView(activity);
            view.setBackgroundResource(statusColor);
            status.addView(view);
            // Inflating with a null parent drops the root's layout_ attributes, so the FrameLayout
            // gives the child default params.
            content.addView(LayoutInflater.from(activity).inflate(resId, null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On 21+ an opaque navigation bar is colored directly on the window, so no spacer
                // is needed.
                if (!translucentNavigation)
                    activity.getWindow().setNavigationBarColor(activity.getResources().getColor(navigationColor));
            }

            // On 19–20 the translucent navigation flag was always set. A spacer of bar height
            // keeps content clear when the caller wants an opaque bar and the device has one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!translucentNavigation && ScreenUtils.hasNavigationBar(activity)) {
                    View navigationSpacer = new View(activity);
                    navigationSpacer.setId(IdRes2.navigation);
                    navigationSpacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getNavigationBarHeight(activity)));
                    navigationSpacer.setBackgroundResource(navigationColor);
                    navigation.addView(navigationSpacer);
                }
            }
        } else {
            // In full screen no status spacer is added, so content lies under the status bar. The
            // 19–20 navigation spacer still follows the same conditions as above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    && !translucentNavigation && ScreenUtils.hasNavigationBar(activity)) {
                content.addView(LayoutInflater.from(activity).inflate(resId, null));
                View navigationSpacer = new View(activity);
                navigationSpacer.setId(IdRes2.navigation);
                navigationSpacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getNavigationBarHeight(activity)));
                navigationSpacer.setBackgroundResource(navigationColor);
                navigation.addView(navigationSpacer);
            } else {
                // This is the path for 21+, for translucent navigation, and for devices without a
                // bar, so only the window color may be set here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (!translucentNavigation)
                        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(navigationColor));
                }
                content.addView(LayoutInflater.from(activity).inflate(resId, null));
            }
        }

    }


    //  SystemBars

    public static void setNavigationBarBackgroundColor(Activity activity, int color) {
        // Unlike setNavigationBarBackground, color is an ARGB value here, passed straight to both
        // the spacer and the window.
        View view = activity.findViewById(IdRes2.navigation);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * On API 23+ it ORs the light-status flag into the current flags, keeping the others, and
     * returns true. Below 23 it changes nothing and returns false.
     */
    public static boolean setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        }
        return false;
    }
}
