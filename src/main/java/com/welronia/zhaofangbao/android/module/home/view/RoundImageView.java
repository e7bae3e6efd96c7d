/*
 * Image view that clips its drawing to a rectangle with rounded corners, using the size captured
 * in onLayout and a radius in pixels that setRadiusDp can replace.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 功  能: 圆角图片
 */

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * Corner radius in pixels; it stays 15 until setRadiusDp converts a dp value.
     */
    private float radius = 15f;

    private float width, height;
    private Context context;

    public RoundImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * dp转px
     */
    public int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setRadiusDp(Context context, float radius) {
        this.radius = dpToPx(context, radius);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if (Build.VERSION.SDK_INT < 18) {
            // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
            // older devices draw this view in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when both sides exceed the radius; before the first layout both are 0, so the
        // image draws unclipped. Each corner is a quadratic curve whose control point is the
        // corner itself.
        if (width > radius && height > radius) {
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
