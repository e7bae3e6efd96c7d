/*
 * Draws a laid-out view at its current size into a new ARGB bitmap; a zero width or height becomes
 * 1 pixel so bitmap creation still succeeds.
 */
package com.welronia.zhaofangbao.android.module.builds.housedetail.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把已排版的 view 按当前大小画成一张图（海报、二维码分享用）。
 */
public class ScreenshotUtils {

    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
