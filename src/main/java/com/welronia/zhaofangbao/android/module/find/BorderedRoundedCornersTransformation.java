/*
 * Glide bitmap transformation that center-crops the image to the requested size, then paints it
 * through a rounded-rectangle mask whose radius is given in dp and turned into pixels once in the
 * constructor. Corners flagged through setCorners are then painted again as plain squares from the
 * same shader, so those corners come out square while the others stay rounded. The corner flags
 * are instance state read at draw time, so setCorners has to be called before Glide runs the
 * transformation for the change to show.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds all four corners, then squares off the corners flagged by setCorners.
 */
public class BorderedRoundedCornersTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels: the dp argument times the system display density, so 4 dp at
     * density 3.0 gives 12 px.
     */
    private float radius;

    /**
     * A true flag makes that corner square; all four start false, so by default every corner is
     * rounded.
     */
    private boolean borderTopLeft;
    private boolean borderTopRight;
    private boolean borderBottomLeft;
    private boolean borderBottomRight;

    public BorderedRoundedCornersTransformation(Context context) {
        // Defaults the radius to 4 dp.
        this(context, 4);
    }

    public void setCorners(boolean borderTopLeft, boolean borderTopRight, boolean borderBottomLeft, boolean borderBottomRight) {
        this.borderTopLeft = borderTopLeft;
        this.borderTopRight = borderTopRight;
        this.borderBottomLeft = borderBottomLeft;
        this.borderBottomRight = borderBottomRight;
    }

    public BorderedRoundedCornersTransformation(Context context, int radius) {
        super();
        // Uses the system display metrics rather than the passed context, which this constructor
        // does not read.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int addOutHeight) {
        // Center-cropping first gives the source the exact output size, so the rounded mask below
        // spans the whole result.
        return drawRoundedBorders(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, addOutHeight));
    }

    private Bitmap drawRoundedBorders(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size and config when one is free; otherwise a new one
        // is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader bitmap and the canvas have the same size, so any shape drawn with this paint
        // shows the source pixels at the same coordinates.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 标记的角用矩形覆盖，绘制成直角
        if (borderTopLeft)
            canvas.drawRect(0f, 0f, radius, radius, paint);
        // Each square is radius by radius, exactly the area the rounded corner cut away; with a 12
        // px radius on a 300 px wide bitmap the top-right square spans x 288 to 300 and y 0 to 12.
        if (borderTopRight)
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        if (borderBottomLeft)
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        if (borderBottomRight)
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);

        return result;
    }

    public String getCacheKey() {
        // The key varies only with the rounded radius, so instances that differ only in their
        // corner flags get the same key.
        return BorderedRoundedCornersTransformation.class.getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
