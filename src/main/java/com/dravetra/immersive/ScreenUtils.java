/*
 * Measures the default display and reads system bar heights from the framework's internal
 * dimension resources. hasNavigationBar compares the real display size with the usable size. The
 * bar heights come from a reflective lookup that yields 0 when it fails.
 */
package com.dravetra.immersive;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Field;

public class ScreenUtils {

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Needs API 17 for getRealMetrics. ImmersiveHelper calls it only on 19–20.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int heightSize, widthSize;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        // The real sizes are copied out first because getMetrics below overwrites the same object.
        // For example, a real size of 1080x1920 against a usable size of 1080x1794 returns true.
        heightSize = displayMetrics.heightPixels;
        widthSize = displayMetrics.widthPixels;
        display.getMetrics(displayMetrics);
        // True if the real display size differs from the usable size on either axis.
        return ((widthSize - displayMetrics.widthPixels) != 0 || (heightSize - displayMetrics.heightPixels) != 0);
    }

    // Reads a dimension from the framework's internal resources by reflection
    private static int getDimensionByName(Context context, String name) {
        int result = 0;
        try {
            Class dimen = Class.forName("com.android.internal.R$dimen");
            Object obi = dimen.newInstance();
            Field filed = dimen.getField(name);
            // The field holds the int resource id, which is read here through toString and parse.
            int resId = Integer.parseInt(filed.get(obi).toString());
            result = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static int getNavigationBarHeight(Context context) {
        return getDimensionByName(context, "navigation_bar_height");
    }

    public static int getStatusBarHeight(Context context) {
        return getDimensionByName(context, "status_bar_height");
    }


}
