/*
 * Extends a text view to draw a small filled triangle just right of the centred text. The triangle
 * points up or down according to a three-value state, and its colour is copied from the current
 * text colour at draw time. The constructor widens the right padding so centring accounts for the
 * triangle, and onDraw recomputes the text width and triangle path on every pass. State setters
 * only store the state, optionally set the text colour, and invalidate.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.welronia.zhaofangbao.android.R;

/**
 * 筛选栏的条件按钮：文字右侧画一个小三角。
 * 普通状态三角朝下、颜色随文字（文字颜色由调用方设置）；选中状态文字和三角变为选中色、朝下；
 * 展开状态（弹窗打开时）为选中色、三角朝上。
 */
public class FilterTextView extends AppCompatTextView {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_CHECKED = 1;
    private static final int STATE_OPEN = 2;

    /**
     * Holds one of the three STATE_ constants; only STATE_OPEN flips the arrow, and the other two
     * draw it the same way.
     */
    private int state = STATE_NORMAL;
    private final int arrowSize;
    private final int arrowGap;
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowPath = new Path();

    public FilterTextView(Context context) {
        this(context, null);
    }

    public FilterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 8dp and 4dp truncated to whole pixels; at density 1.5 these are 12 and 6.
        arrowSize = (int) (8 * density);
        arrowGap = (int) (4 * density);
        setGravity(Gravity.CENTER);
        // 右侧留出三角的位置
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + arrowSize + arrowGap, getPaddingBottom());
    }

    public void setNormalState() {
        // Leaves the text colour untouched, so after the checked or open state the arrow keeps the
        // highlight colour until the caller sets a new one.
        state = STATE_NORMAL;
        invalidate();
    }

    public void setCheckedState() {
        state = STATE_CHECKED;
        setTextColor(getResources().getColor(R.color.color_yellow1));
        invalidate();
    }

    public void setOpenState() {
        state = STATE_OPEN;
        setTextColor(getResources().getColor(R.color.color_yellow1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence text = getText();
        float textWidth = text == null ? 0 : getPaint().measureText(text.toString());
        int contentLeft = getPaddingLeft();
        int contentRight = getWidth() - getPaddingRight();
        // Places the arrow at the right edge of the centred text plus the gap, capped at the
        // content edge so long text cannot push it past the reserved padding. For example, content
        // 0..100 with 40px text gives left = 70 + arrowGap.
        float left = Math.min((contentLeft + contentRight + textWidth) / 2f, contentRight) + arrowGap;
        float half = arrowSize / 2f;
        float cy = getHeight() / 2f;
        arrowPath.reset();
        if (state == STATE_OPEN) {
            // The triangle is arrowSize wide and half as tall, centred on cy. When open, the base
            // is at the bottom and the apex points up; the else branch mirrors it.
            arrowPath.moveTo(left, cy + half / 2);
            arrowPath.lineTo(left + arrowSize, cy + half / 2);
            arrowPath.lineTo(left + half, cy - half / 2);
        } else {
            arrowPath.moveTo(left, cy - half / 2);
            arrowPath.lineTo(left + arrowSize, cy - half / 2);
            arrowPath.lineTo(left + half, cy + half / 2);
        }
        arrowPath.close();
        // Read from the current text colour on each draw, so the arrow always matches the text.
        arrowPaint.setColor(getCurrentTextColor());
        canvas.drawPath(arrowPath, arrowPaint);
    }
}
