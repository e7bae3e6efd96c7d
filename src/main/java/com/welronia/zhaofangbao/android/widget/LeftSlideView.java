/*
 * A horizontal scroll row that slides left to reveal a menu behind its content and settles either
 * fully open or fully closed. The tv_set child is found on the first measure, and the slide
 * distance is derived from its width on each layout change, so measure must precede layout as the
 * framework guarantees. Touch down and move report to the listener; release or cancel snaps the
 * row by a halfway threshold. open, close and settleScroll keep isOpen in step with where the row
 * is scrolling.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;

public class LeftSlideView extends HorizontalScrollView {

    /**
     * Boxed Booleans, both starting false.
     */
    private Boolean viewFound = false, isOpen = false;
    /**
     * Twice the width of tv_set, and 0 until the first changed layout. For example, a 120 px
     * button gives 240 px.
     */
    private int maxScrollWidth;
    private TextView settingButton;
    private SlidingButtonListener slidingButtonListener;

    public LeftSlideView(Context context) {
        super(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This constructor turns off over-scroll; the two-argument one delegates here, the one-argument one calls super directly.
     */
    public LeftSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
    }

    /**
     * The listener must be set before any touch or open call, because onTouchEvent, settleScroll
     * and open call it without a null check.
     */
    public void setSlidingButtonListener(SlidingButtonListener iSlidingButtonListener) {
        slidingButtonListener = iSlidingButtonListener;
    }

    public interface SlidingButtonListener {
        void onSlideTouched(LeftSlideView leftSlideView);

        void onMenuOpened(View slideView);
    }

    public void settleScroll() {

        int scrollX = getScrollX();

        // Half of maxScrollWidth, using integer division, is the snap point. With 240, a scrollX
        // of 120 opens and 119 closes; with 241, the threshold is also 120.
        if (scrollX >= maxScrollWidth / 2) {
            this.smoothScrollTo(maxScrollWidth, 0);
            isOpen = true;
            slidingButtonListener.onMenuOpened(this);
        } else {
            this.smoothScrollTo(0, 0);
            // Closing does not notify the listener; only opening calls onMenuOpened.
            isOpen = false;
        }
    }

    public void close() {

        // isOpen makes close and open idempotent, so repeated calls neither re-scroll nor
        // re-notify.
        if (!isOpen) {
            return;
        }

        this.smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void open() {

        if (isOpen) {
            return;
        }

        this.smoothScrollTo(maxScrollWidth, 0);
        isOpen = true;
        slidingButtonListener.onMenuOpened(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recomputed only when size or position changed. The scroll is reset to 0 first, and
        // isOpen is left as it was.
        if (changed) {
            this.scrollTo(0, 0);
            Logger.logInfo("onLayout---" + settingButton.getWidth());
            maxScrollWidth = settingButton.getWidth() * 2;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The lookup runs once, so a tv_set replaced later would not be picked up.
        if (!viewFound) {
            settingButton = findViewById(R.id.tv_set);
            viewFound = true;
        }
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        settingButton.setTranslationX(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            // Down and move both call onSlideTouched, giving the listener a chance to act on other
            // rows while this one is dragged.
            case MotionEvent.ACTION_DOWN:
                slidingButtonListener.onSlideTouched(this);
                break;

            case MotionEvent.ACTION_MOVE:
                slidingButtonListener.onSlideTouched(this);
                break;

            // Up and cancel return true without calling super, so the scroll view's own release
            // handling is skipped and the row always ends at 0 or maxScrollWidth.
            case MotionEvent.ACTION_UP:
                settleScroll();
                return true;

            case MotionEvent.ACTION_CANCEL:
                settleScroll();
                return true;

            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

}
