/*
 * A View that draws one line of text set from XML attributes, with an optional short rounded
 * underline centered under the text's x position. The gravity string is parsed once into one of
 * four modes, which getTextX and getTextY use to place the text. setSelected and setNormal switch
 * the text color and underline, then redraw. onMeasure wraps the text bounds plus padding unless
 * the parent gives an exact size.
 */
package com.welronia.zhaofangbao.android.map.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.DimenUtils;

public class UnderLineTextView extends View {

    private static final String TAG = "UnderLineTextView";
    private int underlineWidth;
    private boolean underlined;
    private Paint underlinePaint;
    private Context context;

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    /**
     * Matching ignores case; null or any other string falls back to GRAVITY_START.
     */
    private int parseGravity(String gravity) {
        if ("center".equalsIgnoreCase(gravity)) {
            return GRAVITY_CENTER;
        } else if ("center_horizontal".equalsIgnoreCase(gravity)) {
            return GRAVITY_CENTER_HORIZONTAL;
        } else if ("center_vertical".equalsIgnoreCase(gravity)) {
            return GRAVITY_CENTER_VERTICAL;
        } else
            return GRAVITY_START;
    }

    private static final int GRAVITY_START = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_CENTER_HORIZONTAL = 2;
    private static final int GRAVITY_CENTER_VERTICAL = 3;
    private int gravity;
    private int textColor;
    private int underlineColor;
    private String text;

    /**
     * Centered modes return the middle of the content area, which works with the CENTER alignment
     * set in onDraw. For example, width 200 with padding 10 and 20 gives 10 + 170 / 2 = 95.
     */
    private int getTextX() {
        int width = getWidth();
        int startX = getPaddingLeft();
        int paddingRight = getPaddingRight();
        if (GRAVITY_CENTER == gravity || GRAVITY_CENTER_HORIZONTAL == gravity) {
            startX += (width - startX - paddingRight) / 2;
        }
        return startX;
    }

    /**
     * Centered modes put the text's visual middle at the middle of the content area. Other modes
     * put the baseline one ascent below the top padding, so the glyph tops touch the padding.
     */
    private int getTextY() {
        int height = getHeight();
        int startY = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        textPaint.getFontMetrics();
        if (GRAVITY_CENTER == gravity || GRAVITY_CENTER_VERTICAL == gravity) {
            startY += (height - startY - paddingBottom) / 2;
            startY -= (int) ((textPaint.descent() + textPaint.ascent()) / 2);
        } else {
            startY -= (int) textPaint.ascent();
        }
        return startY;
    }

    Rect textBounds = new Rect();
    private Paint textPaint;
    private int textSize;

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the unselected state with grey text and no underline.
     */
    public void setNormal() {
        textColor = context.getResources().getColor(R.color.color_bcbcbc);
        underlined = false;
        invalidate();
    }

    /**
     * Shows the selected state with black text and the underline.
     */
    public void setSelected() {
        textColor = context.getResources().getColor(R.color.black);
        underlined = true;
        invalidate();
    }

    public UnderLineTextView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextView);
        this.gravity = parseGravity(a.getString(R.styleable.UnderLineTextView_ultv_gravity));
        this.textSize = a.getDimensionPixelSize(R.styleable.UnderLineTextView_ultv_textSize, (int) DisplayUtil.spToPx(12f, context));
        this.textColor = a.getColor(R.styleable.UnderLineTextView_ultv_textColor, 0xff000000);
        this.underlineColor = a.getColor(R.styleable.UnderLineTextView_ultv_lineColor, context.getResources().getColor(R.color.color_yellow1));
        this.text = a.getString(R.styleable.UnderLineTextView_ultv_text);
        this.underlineWidth = a.getDimensionPixelSize(R.styleable.UnderLineTextView_ultv_lineWidth, DisplayUtil.dpToPx(context, 3f));
        this.underlined = a.getBoolean(R.styleable.UnderLineTextView_ultv_hasUnderline, false);
        // A missing text attribute becomes "", so getTextBounds and drawText never get null.
        text = TextUtils.isEmpty(text) ? "" : text;
        a.recycle();

        underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Alignment is only changed to CENTER; gravity is fixed after construction, so it never
        // needs resetting.
        if (GRAVITY_CENTER == gravity || GRAVITY_CENTER_HORIZONTAL == gravity) {
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        int startX = getTextX();
        int startY = getTextY();
        textPaint.setColor(textColor);
        canvas.drawText(text, startX, startY, textPaint);
        if (underlined) {
            int bottom = getHeight();
            // The underline's center line sits underlineWidth above the bottom padding.
            int startBottom = bottom - getPaddingBottom() - underlineWidth;
            underlinePaint.setStrokeCap(Paint.Cap.ROUND);
            // The stroke width is reset to 4dp on every draw, so ultv_lineWidth only moves the
            // line's position and doesn't set its thickness.
            underlinePaint.setStrokeWidth(DimenUtils.dpToPx(4));
            // The underline is 16dp long and centered on startX, which for start gravity is the
            // left padding edge rather than the text's middle.
            canvas.drawLine(startX - DimenUtils.dpToPx(8), startBottom, startX + DimenUtils.dpToPx(8), startBottom, underlinePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();


        // The bounds are recomputed on every measure pass, so the current text and size are used.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int w = wSize;

        // Under AT_MOST or UNSPECIFIED the view wraps the text bounds plus padding. Under EXACTLY
        // it takes the spec size.
        if (wMode != MeasureSpec.EXACTLY) {
            int textWidth = textBounds.width();
            w = textWidth + paddingLeft + paddingRight;
        }
        int h = hSize;
        if (hMode != MeasureSpec.EXACTLY) {
            int textHeight = textBounds.height();
            h = textHeight + paddingTop + paddingBottom;
        }
        // Clamped so the result never exceeds the size the parent offered, unless unspecified.
        setMeasuredDimension(wMode == MeasureSpec.UNSPECIFIED ? w : Math.min(w, wSize),
                hMode == MeasureSpec.UNSPECIFIED ? h : Math.min(h, hSize));
    }
}
