/*
 * Renders views into bitmaps and reads screen metrics in pixels. Two screen-capture methods work
 * the same way: they draw the window's decor view through its drawing cache, crop a region using
 * dp offsets from AppUtils.dpToPx, then destroy the cache. captureContentArea also calls
 * getStatusBarHeight and getScreenSize to size its crop. captureLayout and captureWebView skip the
 * cache and draw the view straight onto a new canvas. Every method is static and keeps no state.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.utils.AppUtils;

public class BitmapUtils {

    /**
     * 将布局绘制为bitmap，高度为所有子view高度之和
     */
    public static Bitmap captureLayout(RelativeLayout relativeLayout) {
        // The bitmap height is the sum of the children's heights, not the layout's own height.
        // Children 100, 200 and 50 px tall give a 350 px bitmap. Bitmap.createBitmap throws if the
        // width or this sum is zero, as happens before layout.
        int h = 0;
        for (int i = 0; i < relativeLayout.getChildCount(); i++) {
            h += relativeLayout.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        relativeLayout.draw(canvas);

        return bitmap;
    }

    /**
     * 获取状态栏高度，获取不到时返回0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when no such dimen exists, and the check below turns that into a
        // 0 result.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 截取屏幕，从顶部100dp处开始截取一块宽高均为屏幕宽度的区域
     */
    public static Bitmap captureScreenCropped(Activity activity) {
        View cv = activity.getWindow().getDecorView();
        cv.refreshDrawableState();
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        // Crops a square whose side is the cached bitmap's width, starting 100 dp down. If dpToPx
        // gives 300 on a 1080 px wide capture, the crop covers rows 300 to 1379. createBitmap
        // throws unless the capture is at least that tall.
        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0,
                AppUtils.dpToPx(100), cv.getDrawingCache().getWidth(),
                cv.getDrawingCache().getWidth());
        // The cache is destroyed only after the crop has been taken; just the cropped bitmap is
        // returned.
        cv.destroyDrawingCache();
        return bmp;

    }

    /**
     * 截取屏幕，去掉状态栏及其下方50dp的区域
     */
    public static Bitmap captureContentArea(Activity activity) {
        View cv = activity.getWindow().getDecorView();
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        Bitmap bmp = cv.getDrawingCache();
        // Skips the status bar plus 50 dp and keeps the rest of the screen height. With a 72 px
        // bar, dpToPx(50) of 150 and a 2340 px screen, the crop starts at row 222 and is 2118 px
        // tall. The screen size comes from display metrics, and createBitmap requires that region
        // to fit inside the cached bitmap.
        int statusHeight = getStatusBarHeight(activity);
        int screenWidth = (int) getScreenSize(activity)[0];
        int screenHeight = (int) getScreenSize(activity)[1];
        bmp = Bitmap.createBitmap(bmp, 0, AppUtils.dpToPx(50) + statusHeight,
                screenWidth, screenHeight - statusHeight - AppUtils.dpToPx(50));
        cv.destroyDrawingCache();
        return bmp;
    }

    /**
     * 获取屏幕宽高，返回 {宽, 高}
     */
    public static float[] getScreenSize(Context ctx) {
        // Raw pixel counts, width first, stored as floats; callers cast them back to int.
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float height = dm.heightPixels;
        float width = dm.widthPixels;
        float[] size = new float[]{width, height};
        return size;
    }

    /**
     * 将WebView绘制为bitmap，只绘制视图上半部分
     */
    public static Bitmap captureWebView(WebView view) {

        float scale = view.getScale(); // 获取缩放比例
        // The bitmap is sized to the full scaled content height, but the clip below limits drawing
        // to the top half of the view's visible height. Content height 3000 at scale 1.5 gives
        // 4500 rows; with an 1600 px tall view, only rows 0 to 799 are painted.
        int height = (int) (view.getContentHeight() * scale); // 总高度
        int width = view.getWidth(); // 获取宽度
        int inset = view.getHeight() / 2; // 裁剪高度为视图高度的一半
        Bitmap webBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565);

        // 利用webBitmap创建一个Canvas，让WebView画在这个Canvas画布内
        Canvas webCanvas = new Canvas(webBitmap);
        webCanvas.save();
        webCanvas.clipRect(0, 0, width, inset);
        // Scrolling to the top first makes the drawn area start at the page top; the previous
        // scroll position is not restored afterwards.
        view.scrollTo(0, 0); // 滑动到顶部
        view.draw(webCanvas);
        webCanvas.restore();
        return webBitmap;
    }
}
