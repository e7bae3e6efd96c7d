/*
 * Glide bitmap transformation that center-crops the image to the target size and redraws it with
 * all four corners rounded by a radius given in dp. It follows the same pipeline as
 * BorderedRoundedCornersTransformation, without the per-corner flags.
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

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Radius in pixels: the dp argument times the system display density, so 4 dp at density 2.0
     * is 8 px.
     */
    private float radius;

    public RoundedCornersTransformation(Context context) {
        // Defaults the radius to 4 dp.
        this(context, 4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int addOutHeight) {
        // Cropping before rounding makes the mask cover exactly the output rectangle.
        return applyRoundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, addOutHeight));
    }

    public RoundedCornersTransformation(Context context, int radius) {
        super();
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Takes a same-sized ARGB_8888 bitmap from the pool when one is available, falling back to
        // a new allocation.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Drawing the round rect with this shader fills it with the source pixels at matching
        // positions; the corner areas outside it are not painted.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getCacheKey() {
        // The key is the class name plus the rounded radius, so a radius of 8.4 px gives the class
        // name followed by 8.
        return RoundedCornersTransformation.class.getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
