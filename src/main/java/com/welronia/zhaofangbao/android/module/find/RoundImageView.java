/*
 * Image view that draws its picture clipped to a circle or a rounded rectangle inside the padding.
 * On every draw, `onDraw` turns the current drawable into a bitmap, falling back to the
 * `android:src` image decoded at construction. It sizes that bitmap to the content area, masks it
 * onto a new ARGB bitmap with `SRC_IN`, and draws the result at the padding offset. Circle mode
 * scales uniformly to cover the area and centers the image; rounded-rect mode stretches the image
 * to fill it exactly. `onMeasure` takes the spec sizes as given.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.welronia.zhaofangbao.android.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * Read from `riv_cornerRadius` in pixels; the default of 0 gives square corners.
     */
    private float cornerRadius; //圆角大小
    private Paint circlePaint;
    private Paint roundRectPaint;

    private boolean circle; //是否圆形
    /**
     * Decoded once from the `android:src` resource so there is something to draw when no drawable
     * is set.
     */
    private Bitmap defaultBitmap;

    public RoundImageView(Context context) {
        this(context, null);
    }


    // 裁剪出圆形
    private Bitmap cropToCircle(Bitmap srcBitmap, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap clipBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clipBitmap);
        // Despite its name, this holds the diameter. For example, 300×200 gives a circle of radius
        // 100 centered at (150,100).
        int radius = Math.min(width, height);
        canvas.drawCircle(width / 2, height / 2, radius / 2, paint);
        // `SRC_IN` keeps the bitmap's pixels only where the circle was already painted.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Negative offsets trim a larger bitmap equally on both sides. For example, a bitmap 400
        // wide in a 200-wide area is drawn at x = -100.
        canvas.drawBitmap(srcBitmap, (width - srcBitmap.getWidth()) / 2, (height - srcBitmap.getHeight()) / 2, paint);
        return clipBitmap;
    }

    // 裁剪出圆角矩形
    private Bitmap cropToRoundRect(Bitmap srcBitmap, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap clipBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clipBitmap);
        // The bitmap is drawn at (0,0) with no offset, because `scaleBitmap` has already made it
        // exactly width×height.
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        return clipBitmap;
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The two axes are scaled independently, so the aspect ratio is not kept: 400×200 into
        // 200×200 scales by 0.5 and 1.
        float scaleWidth = ((float) width / bitmapWidth);
        float scaleHeight = ((float) height / bitmapHeight);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

    }

    private Bitmap centerCropBitmap(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int dx = (width - bitmapWidth) / 2;
        int dy = (height - bitmapHeight) / 2;
        // When the bitmap already matches the target on both axes, it is copied unscaled.
        if (dx == 0 && dy == 0) {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, null, true);
        }
        float scale;
        // The scale makes the bitmap cover the target: 400×200 into 200×200 gives scale 1, so 400×200.
        if ((float) width / bitmapWidth > (float) height / bitmapHeight) {
            scale = (float) width / (float) bitmapWidth;
        } else {
            scale = (float) height / (float) bitmapHeight;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }


    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        cornerRadius = a.getDimension(R.styleable.RoundImageView_riv_cornerRadius, 0);
        circle = a.getBoolean(R.styleable.RoundImageView_riv_circle, false);
        // The resource id of `android:src` is read straight from the attributes; it is 0 when the
        // attribute is absent or `attrs` is null.
        int defaultDrawableId = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "src", 0);
        if (defaultDrawableId != 0) {
            defaultBitmap = BitmapFactory.decodeResource(getResources(), defaultDrawableId);
        }

        a.recycle();

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        roundRectPaint = new Paint();
        roundRectPaint.setAntiAlias(true);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            if (defaultBitmap != null) {
                return defaultBitmap;
            } else {
                return null;
            }
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable without an intrinsic size, such as a `ColorDrawable`, is rendered at the
            // view's size. `Math.max(1, …)` avoids the exception `createBitmap` throws for a zero
            // size before layout.
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth());
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The usable area excludes padding, and every bitmap below is built at exactly this size.
        int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();

        Drawable drawable = getDrawable();
        Bitmap bitmap = toBitmap(drawable);
        // nothing to draw without an image or a default src
        if (bitmap == null) {
            return;
        }

        if (circle) {
            Bitmap circleBitmap = cropToCircle(centerCropBitmap(bitmap, width, height), width, height);
            // `super.onDraw` is never called, so `ImageView`'s own drawing and scale type have no
            // effect here.
            canvas.drawBitmap(circleBitmap, getPaddingLeft(), getPaddingTop(), null);
        } else {
            Bitmap roundRectBitmap = cropToRoundRect(scaleBitmap(bitmap, width, height), width, height);
            canvas.drawBitmap(roundRectBitmap, getPaddingLeft(), getPaddingTop(), null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The measure mode is ignored, so `wrap_content` takes the full size the parent offers.
        setMeasuredDimension(widthSize, heightSize);

    }
}
