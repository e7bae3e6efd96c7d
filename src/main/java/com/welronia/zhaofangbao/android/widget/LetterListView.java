/*
 * Draws an array of index strings in equal-height rows and maps touch positions back to rows,
 * notifying up to two listener types. The touched row is kept in touchedIndex and drawn bold in
 * the highlight colour. It resets to -1 on release or when new letters are set. Both interfaces
 * receive the same events, and each setListener overload fills its own slot, so one of each can be
 * registered at the same time.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引：字母竖排均分高度，按下或滑过时回报手指下的字母，抬起时回报松开。
 */
public class LetterListView extends View {

    public interface OnLetterTouchListener {
        void onLetterTouched(String letter);

        void onTouchReleased();
    }

    public interface OnLetterChangeListener {
        void onLetterSelected(String letter);

        void onTouchUp();
    }

    /**
     * Never null: setLetter replaces null with an empty array, so the draw and touch code read
     * length directly.
     */
    private String[] letters = new String[0];
    /**
     * -1 means no row is touched; any other value is a valid index into letters.
     */
    private int touchedIndex = -1;
    private OnLetterTouchListener touchListener;
    private OnLetterChangeListener changeListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = 0xff666666;
    private final int touchedColor = 0xffe89b00;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses scaledDensity, so the 12sp size follows the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetter(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        touchedIndex = -1;
        invalidate();
    }

    public void setListener(OnLetterTouchListener listener) {
        touchListener = listener;
    }

    public void setListener(OnLetterChangeListener listener) {
        changeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // Splits the padded height evenly; for example, 26 letters in 520px of content give 20px
        // rows.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres each glyph in its row. In font metrics top is negative and bottom positive, so
        // this baseline offset puts the middle of the text box at the middle of the row.
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2f;
        for (int i = 0; i < letters.length; i++) {
            textPaint.setColor(i == touchedIndex ? touchedColor : textColor);
            textPaint.setFakeBoldText(i == touchedIndex);
            canvas.drawText(letters[i], x, getPaddingTop() + i * itemHeight + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            // With no letters, touches are not consumed and pass to the views below.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
                // Finds the row under the finger and clamps it, so dragging above or below the
                // view selects the first or last letter. For example, y 95 with 20px rows and no
                // padding gives index 4.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(index, letters.length - 1));
                // Listeners fire only when the row changes, so a drag within one row reports once.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (touchListener != null) {
                        touchListener.onLetterTouched(letters[index]);
                    }
                    if (changeListener != null) {
                        changeListener.onLetterSelected(letters[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release always notifies both listeners, even if no row was selected.
                touchedIndex = -1;
                if (touchListener != null) {
                    touchListener.onTouchReleased();
                }
                if (changeListener != null) {
                    changeListener.onTouchUp();
                }
                invalidate();
                return true;
            default:
                // Other actions also return true, which keeps the gesture stream with this view.
                return true;
        }
    }
}
