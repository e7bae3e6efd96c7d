/*
 * Scrolls its first child freely in both axes by overriding measuring, touch handling and
 * scrollTo. The child is measured unconstrained, and every scroll position is clamped to how far
 * the child overhangs this view. Drags and programmatic animations both end in the clamped
 * scrollTo. Moves are intercepted from children once they pass the touch slop, after which
 * onTouchEvent turns finger deltas into scroll offsets. An OverScroller drives scrollToPosition
 * through computeScroll, and any touch-down stops it.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * 横竖两个方向都能拖动的滚动容器（大图上打点用）。子 view 按自身大小测量，
 * 滚动范围是子 view 超出本 view 的部分。滚动变化经 View.setOnScrollChangeListener 通知。
 */
public class HvScrollView extends FrameLayout {

    private final OverScroller scroller;
    private final int touchSlop;
    private float lastX, lastY;
    /**
     * Set once a move exceeds the touch slop; it makes onInterceptTouchEvent take the rest of the
     * gesture from children.
     */
    private boolean dragging;

    public HvScrollView(Context context) {
        this(context, null);
    }

    public HvScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 平滑滚到 (x, y)，超出范围的部分截掉
     */
    public void scrollToPosition(int x, int y) {
        // Stops any running animation first, so the new one starts from the current offset instead
        // of the old target.
        scroller.forceFinished(true);
        // startScroll takes deltas, so the clamped target minus the current offset is passed. For
        // example, at scrollX 100 with range 300, x 500 clamps to 300 and the delta is 200.
        scroller.startScroll(getScrollX(), getScrollY(), clampX(x) - getScrollX(), clampY(y) - getScrollY());
        postInvalidateOnAnimation();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // Ignores the parent's specs and margins, so the child takes its full natural size, which
        // creates the scroll range.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unspecified, unspecified);
    }

    private int clampX(int x) {
        // The range is the child's overhang, or zero when the child is smaller or absent. It uses
        // laid-out sizes, so before layout every position clamps to 0.
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
        return Math.max(0, Math.min(x, range));
    }

    private int clampY(int y) {
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
        return Math.max(0, Math.min(y, range));
    }

    @Override
    public void scrollTo(int x, int y) {
        // Drags and the animation both scroll through here, so offsets stay within 0..range.
        super.scrollTo(clampX(x), clampY(y));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Repeats each frame while the scroller reports more movement;
            // postInvalidateOnAnimation schedules the next frame.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis crossing the slop starts a drag. The last position is reset at that
                // point, so the first scroll step does not include the slop distance.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Claims the gesture when no child handled the down, so the following moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves content opposite to the finger: dragging left by 10px raises scrollX by
                // 10. The int cast drops fractions of a pixel on each event.
                scrollTo(getScrollX() + (int) (lastX - ev.getX()), getScrollY() + (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
