/*
 * Draws a map marker view: a filled rounded shape with a centered title and an optional subtitle
 * below it. The setters only store values and return this for chaining; none of them calls
 * invalidate or requestLayout, so values should be set before measuring and drawing. onMeasure
 * takes the width from sizeMode, either fixed or fitted to the text, and setSizeMode sets the
 * height. onDraw paints the background, then each line, shortened with an ellipsis when it is
 * wider than the padded width. Shortened strings are cached until the text changes.
 */
package com.welronia.zhaofangbao.android.map.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;

public class MapHouseMarkerView extends View {

    private int width;
    private int height;
    private String label;
    @ColorInt
    private int textColor = 0xff000000;
    @ColorInt
    private int backgroundColor = Color.parseColor("#F9DD51");
    private String title;
    private String subtitle;

    /**
     * Computed once when the class loads, from the application instance rather than from any
     * view's context.
     */
    private static final int LARGE_SIZE = DisplayUtil.dpToPx(App.getInstance(), 65f);
    private static final int MEDIUM_SIZE = DisplayUtil.dpToPx(App.getInstance(), 75f);
    private static final int SMALL_SIZE = DisplayUtil.dpToPx(App.getInstance(), 20f);
    private static final int DEFAULT_SIZE = LARGE_SIZE;

    private static final int TYPE_COMPACT = 1;
    private static final int TYPE_FULL = 2;
    private int textSize;
    private int lineGap;

    // TYPE_COMPACT: fixed-size round marker, otherwise the width follows the text
    private int sizeMode;
    /**
     * These caches let drawText call ellipsize only when the title or subtitle differs from the
     * last drawn one.
     */
    private String lastTitle;
    private String lastSubtitle;
    private String ellipsizedTitle;
    private String ellipsizedSubtitle;

    public MapHouseMarkerView(Context context) {
        this(context, null);
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public MapHouseMarkerView setTitle(String title) {
        this.title = title;
        return this;
    }

    public MapHouseMarkerView setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MapHouseMarkerView setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public MapHouseMarkerView setWidth(int width) {
        this.width = width;
        return this;
    }

    @ColorInt
    private int fillColor = backgroundColor;

    public MapHouseMarkerView setFillColor(@ColorInt int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public MapHouseMarkerView setHeight(int height) {
        this.height = height;
        return this;
    }

    Rect textBounds = new Rect();
    private Paint fillPaint;
    private Paint textPaint;

    public MapHouseMarkerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapHouseMarkerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starts as a LARGE_SIZE square until setSizeMode or onMeasure changes width and height.
        this.width = LARGE_SIZE;
        this.height = DEFAULT_SIZE;
        textSize = (int) DisplayUtil.spToPx(12f, context);

        lineGap = DisplayUtil.dpToPx(context, 2f);
        int padding = DisplayUtil.dpToPx(context, 4f);
        // Horizontal padding only narrows the width ellipsize allows; drawing still centers on
        // width / 2.
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawText(canvas);
    }

    /**
     * The whole string is measured first. If it is too wide, per-character widths (rounded up) are
     * added until they reach the width left after the ellipsis. For example, maxWidth 60 and an
     * ellipsis of 9 leave 51; with 12px characters the running sum passes 51 at index 4, so
     * wordSep is 3 and four characters plus "..." are kept.
     */
    private String ellipsize(Paint paint, String title) {
        if (TextUtils.isEmpty(title)) return title;
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int labelWidth = (int) textPaint.measureText(title);
        int labelStrLen = title.length();
        if (labelWidth <= maxWidth) {
            return title;
        }
        int width = maxWidth;
        int wordsWidth = 0;
        int wordSep = 0;
        String ellipsis = "...";
        int available = width - (int) Math.ceil(textPaint.measureText(ellipsis));
        for (int i = 0; i < labelStrLen; i++) {
            final char c = title.charAt(i);
            final int w = measureChar(paint, c);
            wordsWidth += w;
            if (wordsWidth == available) {
                wordSep = i;
                break;
            } else if (wordsWidth > available) {
                wordSep = i - 1;
                break;
            }
        }

        // The first character alone overflows, so wordSep is -1 and only the ellipsis is returned.
        if (wordSep < 0) {
            return ellipsis;
        }
        return title.substring(0, wordSep + 1) + ellipsis;
    }

    private void drawText(Canvas canvas) {
        applyTextStyle();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // title must be non-null by the time the view draws, since its length is read here.
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        float x = width / 2;
        float y;
        if (TextUtils.isEmpty(subtitle)) {
            // For a single line the baseline is moved by half of (descent + ascent), which is
            // negative, so the text's vertical middle lands on height / 2.
            y = height / 2 - (int) ((textPaint.descent() + textPaint.ascent()) / 2);
        } else {
            // With a subtitle, the title's bottom sits lineGap / 2 above the middle, and the
            // subtitle's top sits lineGap / 2 below it.
            y = (float) ((height - lineGap) / 2) - fm.bottom;
        }
        if (x < 0.01)
            x = 0;

        if (!title.equals(lastTitle)) {
            ellipsizedTitle = ellipsize(textPaint, title);
        }
        canvas.drawText(ellipsizedTitle, x, y, textPaint);
        // Recorded after drawing so the next draw can skip ellipsize when the title is unchanged.
        lastTitle = title;

        if (TextUtils.isEmpty(subtitle)) return;
        x = width / 2;
        if (x < 0.01)
            x = 0;
        // Subtracting fm.top, which is negative, pushes the baseline down so the glyph tops start
        // just below the gap.
        y = (float) ((height + lineGap) / 2) - fm.top;

        if (!subtitle.equals(lastSubtitle)) {
            ellipsizedSubtitle = ellipsize(textPaint, subtitle);
        }
        canvas.drawText(ellipsizedSubtitle, x, y, textPaint);
        lastSubtitle = subtitle;
    }

    private int measureChar(Paint textPaint, char c) {
        return (int) Math.ceil(textPaint.measureText(String.valueOf(c)));
    }

    /**
     * The parent's measure specs are ignored. A title of 100px and a subtitle of 80px, with 18dp
     * equal to 36px, measure 136 wide; the height is whatever setSizeMode or the constructor left.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text size must be applied before measureText, or widths would use the paint's
        // default size.
        applyTextStyle();
        // The literal 1 is TYPE_COMPACT, which gives a fixed LARGE_SIZE width.
        if (1 == sizeMode) {
            width = LARGE_SIZE;
        } else {
            float w = 0, t = 0;
            if (!TextUtils.isEmpty(title)) {
                t = textPaint.measureText(title);
            }
            float l = 0;
            if (!TextUtils.isEmpty(subtitle)) {
                l = textPaint.measureText(subtitle);
            }
            w = Math.max(t, l);
            width = (int) Math.ceil(w) + DisplayUtil.dpToPx(getContext(), 18f);
        }
        setMeasuredDimension(width, height);
    }

    private void applyTextStyle() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    private void drawBackground(Canvas canvas) {
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        // In compact mode width equals height, so a radius of half the width draws a circle.
        int radius = width / 2;
        // The float-coordinate drawRoundRect exists only from API 21, so older versions draw no
        // background, only text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, fillPaint);
        }
    }

    /**
     * Compact mode sets the height to DEFAULT_SIZE, matching its fixed width; any other value sets
     * SMALL_SIZE. Both take effect at the next measure.
     */
    public MapHouseMarkerView setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
        if (TYPE_COMPACT == sizeMode) {
            height = DEFAULT_SIZE;
        } else {
            height = SMALL_SIZE;
        }
        return this;
    }
}
