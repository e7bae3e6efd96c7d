/*
 * A thin page-loading bar that listens for web view progress. It draws a filled rectangle whose
 * width matches the percentage, shows itself for any value below 100 and hides itself at 100.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.welronia.common.utils.AppUtils;
import com.welronia.zhaofangbao.android.webview.jsbridge.ProgressListener;

public class ExtWebProgress extends View implements ProgressListener {

    private Paint paint;
    /**
     * Holds a percentage from 0 to 100. It is a float so onDraw can divide it without truncating.
     */
    private float progress = 0;

    public ExtWebProgress(@NonNull Context context) {
        this(context, null);
    }

    public ExtWebProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtWebProgress(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // The bar color is this fixed hex string, parsed once when the view is created.
        String color = "#1aad19";
        int value = Color.parseColor(color);
        paint.setAntiAlias(true);
        paint.setColor(value);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    private void setProgress(int progress) {
        // This brings the bar back when a new load reports progress after an earlier load hid it.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        this.progress = progress;
        invalidate();
    }

    private void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Only exactly 100 hides the bar. Every other value is stored and drawn.
        if (100 == newProgress) {
            hide();
        } else {
            setProgress(newProgress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, progress 40 on a 1080 px wide view fills 432 px.
        float width = progress / 100 * Float.valueOf(getWidth());
        canvas.drawRect(0, 0, width, getHeight(), paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth;
        int measureHeight;

        // An AT_MOST width is capped at the screen width. Any other mode takes the spec's size,
        // which can be 0 when UNSPECIFIED.
        if (widthMode == MeasureSpec.AT_MOST && widthSize > getContext().getResources().getDisplayMetrics().widthPixels) {
            measureWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        } else {
            measureWidth = widthSize;
        }

        // A wrap_content (AT_MOST) height becomes 2 dp. EXACTLY and UNSPECIFIED heights take the
        // spec's size.
        if (heightMode == MeasureSpec.AT_MOST) {
            measureHeight = AppUtils.dp2px(getContext(), 2);
        } else{
            measureHeight = heightSize;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
