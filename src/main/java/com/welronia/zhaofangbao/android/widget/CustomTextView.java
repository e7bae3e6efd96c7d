/*
 * A text view that can draw a rounded border or a filled rounded background behind its text, or
 * switch to a drawable tag background with a fixed text color. The drawing mode is chosen by
 * setBorder and read in onDraw.
 */
package com.welronia.zhaofangbao.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.welronia.zhaofangbao.android.R;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays null until setBorder is called, and onDraw draws no border while it is null.
     */
    private Paint.Style borderStyle;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 标签样式：按 style 用 borderColor 描边（STROKE）或铺底（FILL），文字用 textColor。
     */
    public void setBorder(int borderColor, Paint.Style style, int textColor) {
        borderStyle = style;
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(style);
        // The stroke width is one dp in pixels, for example 2 px at density 2.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextColor(textColor);
        invalidate();
    }

    /**
     * This does not clear borderStyle, so a border set earlier is still drawn over this
     * background.
     */
    public void applyTagStyle() {
        setTextColor(getResources().getColor(R.color.color_829BC8));
        setBackgroundResource(R.drawable.bg_cornor2_tag_2);
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (borderStyle != null) {
            // The rectangle is inset by half the stroke so the stroke stays inside the view. At
            // density 2 the stroke is 2 px and the inset is 1 px.
            float inset = borderPaint.getStrokeWidth() / 2;
            float radius = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(new RectF(inset, inset, getWidth() - inset, getHeight() - inset), radius, radius, borderPaint);
        }
        // The base drawing runs last so the text lands on top of the border or fill.
        super.onDraw(canvas);
    }
}
