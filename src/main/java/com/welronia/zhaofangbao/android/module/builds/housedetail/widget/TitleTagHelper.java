/*
 * Puts a coloured, rounded label in front of a title inside a single TextView. Every public method
 * forwards to setTitle with one of three background colours. setTitle builds the text "tag title",
 * sets the title size on the TextView, and covers only the tag characters with a TagSpan. TagSpan
 * measures the tag at its own pixel size for layout. When drawing, it paints a rounded rectangle
 * centred on the line, then the tag text in white. Sizes arrive in sp and dp and are turned into
 * pixels from the display metrics before the span is built.
 */
package com.welronia.zhaofangbao.android.module.builds.housedetail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文章标题前加一个圆角标签（如“楼盘动态”）：标签与标题同在一个 TextView 里，标签单独字号、底色。
 * 参数依次为：标签文字、标题、标签字号(sp)、标题字号(sp)、标签圆角(dp)。
 */
public class TitleTagHelper {

    /**
     * Orange tag background, shared by setTaggedTitle and setTagTitle.
     */
    private static final int TAG_BG = 0xffff890b;
    private static final int VARIANT_BG = 0xff567eee;
    private static final int VIDEO_BG = 0xffff4f4f;

    public static void setTaggedTitle(Context context, TextView textView, String tag, String title,
                                      int tagSizeSp, int titleSizeSp, int radiusDp) {
        // setTaggedTitle and setTagTitle pass identical arguments, so both give the same orange
        // tag.
        setTitle(context, textView, tag, title, tagSizeSp, titleSizeSp, radiusDp, TAG_BG);
    }

    public static void setTagTitle(Context context, TextView textView, String tag, String title,
                                   int tagSizeSp, int titleSizeSp, int radiusDp) {
        setTitle(context, textView, tag, title, tagSizeSp, titleSizeSp, radiusDp, TAG_BG);
    }

    /** 另一种样式（蓝色标签），用于带大图的文章 */
    public static void setTaggedTitleVariant(Context context, TextView textView, String tag, String title,
                                             int tagSizeSp, int titleSizeSp, int radiusDp) {
        setTitle(context, textView, tag, title, tagSizeSp, titleSizeSp, radiusDp, VARIANT_BG);
    }

    /** 含视频的文章（红色标签） */
    public static void setVideoTagTitle(Context context, TextView textView, String tag, String title,
                                        int tagSizeSp, int titleSizeSp, int radiusDp) {
        setTitle(context, textView, tag, title, tagSizeSp, titleSizeSp, radiusDp, VIDEO_BG);
    }

    private static void setTitle(Context context, TextView textView, String tag, String title,
                                 int tagSizeSp, int titleSizeSp, int radiusDp, int tagColor) {
        // Null tag or title is treated as empty, so the concatenation never contains the word
        // "null".
        String safeTag = tag == null ? "" : tag;
        String safeTitle = title == null ? "" : title;
        // The TextView size applies to the whole text; the span then overrides the size for the
        // tag part only.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
        // The space is outside the span, so it keeps the title size and separates the label from
        // the title.
        SpannableString text = new SpannableString(safeTag + " " + safeTitle);
        // A blank or whitespace-only tag gets no span, and the text simply starts with that
        // whitespace plus the space.
        if (!safeTag.trim().isEmpty()) {
            // Tag size uses scaledDensity so it follows the user's font scale; the radius uses
            // density, e.g. 12 sp at scaledDensity 3 is 36 px and 4 dp at density 3 is 12 px.
            float scaled = context.getResources().getDisplayMetrics().scaledDensity;
            float density = context.getResources().getDisplayMetrics().density;
            text.setSpan(new TagSpan(tagColor, tagSizeSp * scaled, radiusDp * density),
                    0, safeTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /**
     * 圆角底色 + 白字的标签，文字按标签字号画、在行内垂直居中
     */
    private static class TagSpan extends ReplacementSpan {
        /**
         * Tag background colour, radius and text size are fixed per span; the rectangle is reused
         * across draw calls.
         */
        private final int color;
        private final float textSize;
        private final float radius;
        private final RectF rect = new RectF();

        TagSpan(int color, float textSize, float radius) {
            this.color = color;
            this.textSize = textSize;
            this.radius = radius;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Works on a copy so changing the text size does not alter the paint used for the rest
            // of the line.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(textSize);
            // Width is rounded up so the rectangle never clips the last glyph; fm is left
            // untouched, so line height still comes from the title.
            return (int) Math.ceil(tagPaint.measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(textSize);
            Paint.FontMetrics metrics = tagPaint.getFontMetrics();
            float width = tagPaint.measureText(text, start, end);
            // Centring on the line's top and bottom keeps the tag vertically centred even when it
            // is smaller than the title.
            float centerY = (top + bottom) / 2f;
            float height = metrics.descent - metrics.ascent;
            // The rectangle height is the tag font's ascent-to-descent span, and its width is the
            // tag text width, with no extra padding.
            rect.set(x, centerY - height / 2, x + width, centerY + height / 2);
            tagPaint.setColor(color);
            tagPaint.setAntiAlias(true);
            canvas.drawRoundRect(rect, radius, radius, tagPaint);
            tagPaint.setColor(0xffffffff);
            // Baseline that centres the glyphs: with ascent -30 and descent 8 it sits at centerY +
            // 11, placing the text 19 px above centre and 19 px below.
            canvas.drawText(text, start, end, x, centerY - (metrics.ascent + metrics.descent) / 2, tagPaint);
        }
    }
}
