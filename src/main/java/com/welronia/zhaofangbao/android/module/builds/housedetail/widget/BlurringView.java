/*
 * Frosted-glass overlay that draws another view into a bitmap one eighth its size and blurs it in
 * place. The blur runs three horizontal-then-vertical box passes, each averaging a five-pixel
 * window. onDraw caches the result in a field and rebuilds it only when the downsampled size
 * changes. Each draw stretches the small bitmap over this view's own bounds with bitmap filtering,
 * which smooths it further. The source view must be laid out, because a zero width or height skips
 * drawing entirely.
 */
package com.welronia.zhaofangbao.android.module.builds.housedetail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * 毛玻璃层：把 blurredView 缩小 8 倍画下来，做三遍横竖盒式模糊，再拉伸铺满本 view。
 * blurredView 的大小变化后重新生成。
 */
public class BlurringView extends View {

    /**
     * Shrink factor for both axes: a 1080x600 source gives a 135x75 bitmap, cutting the blur work
     * by about 64 times.
     */
    private static final int DOWNSAMPLE = 8;
    /**
     * Half-width of the averaging window, so each pass averages up to 2*2+1 = 5 pixels along a row
     * or column.
     */
    private static final int RADIUS = 2;

    private final View blurredView;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    /**
     * Cached blurred bitmap, reused across draws while its size still matches the downsampled
     * source size.
     */
    private Bitmap blurred;

    public BlurringView(Context context, View blurredView) {
        super(context);
        this.blurredView = blurredView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Math.max(1, ...) keeps a source narrower than 8 px from producing a zero-sized bitmap,
        // e.g. a width of 5 gives 5/8 = 0, which becomes 1.
        int width = Math.max(1, blurredView.getWidth() / DOWNSAMPLE);
        int height = Math.max(1, blurredView.getHeight() / DOWNSAMPLE);
        // A source that is not yet laid out would be drawn as an empty image, so nothing is drawn
        // until it has a real size.
        if (blurredView.getWidth() == 0 || blurredView.getHeight() == 0) {
            return;
        }
        // Rebuilt only on a size change; at the same downsampled size, later draws reuse the first
        // blurred frame.
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas small = new Canvas(blurred);
            // Scaling the small canvas lets the full-size view draw itself directly into the
            // reduced bitmap.
            small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            blurredView.draw(small);
            int[] pixels = new int[width * height];
            blurred.getPixels(pixels, 0, width, 0, 0, width, height);
            // Three box passes in each direction give a smoother, roughly Gaussian falloff than a
            // single pass would.
            for (int i = 0; i < 3; i++) {
                boxBlur(pixels, width, height, true);
                boxBlur(pixels, width, height, false);
            }
            blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(blurred, null, dst, paint);
    }

    /**
     * 一遍盒式模糊：每个像素取同一行（或列）前后 RADIUS 个像素各通道的平均
     */
    private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        // A horizontal pass walks rows (height of them, each width long); a vertical pass swaps
        // the two and walks columns.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Each row or column is copied out first because results are written straight back into
        // pixels; without the copy, later pixels would average neighbours that were already
        // blurred.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts the pixels actually summed: at i
                // = 0 it covers k = 0..2, so n = 3 rather than 5.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = line[k];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make opaque
                    // pixels negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Channel averages use integer division and are repacked as ARGB; each average
                // stays within 0..255, so the fields never overlap.
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
