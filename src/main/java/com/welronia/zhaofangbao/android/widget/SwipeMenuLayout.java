/*
 * Lays its children out in one row, with the first filling the visible width and the rest placed
 * past its right edge, and reveals them by scrolling horizontally. menuWidth, recomputed on each
 * layout, bounds every scroll through the scrollTo override. onInterceptTouchEvent decides when a
 * horizontal drag starts, onTouchEvent follows the finger, and on release smoothTo drives the
 * Scroller that computeScroll replays frame by frame until the row is fully open or shut.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑出菜单的列表行：第一个子 view 是内容，其余子 view 依次排在内容右侧作菜单。
 * 横向拖动超过菜单一半时松手展开，否则收起；setSwipeEnable(false) 后不响应滑动。
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean dragging;
    /**
     * downX and downY hold where the gesture began, for the slop test; lastX is the previous move
     * position, so each move scrolls only by the newest distance.
     */
    private float downX, downY, lastX;
    private int menuWidth;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Jumps back to closed at once, without animation.
            scrollTo(0, 0);
        }
    }

    /**
     * 平滑收起菜单
     */
    public void close() {
        smoothTo(0);
    }

    private void smoothTo(int x) {
        // Any running animation is stopped first so the new one starts from the current scroll
        // position.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
            for (int i = 1; i < getChildCount(); i++) {
                // Menu children keep their natural width but are forced to the content's height,
                // so each menu button is as tall as the row.
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Only children after the first count toward menuWidth; with a single child it stays 0 and
        // no drag can begin.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = i == 0 ? getWidth() - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(left, top, left + width, top + child.getMeasuredHeight());
            left += width;
            if (i > 0) {
                menuWidth += width;
            }
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, from a drag or from the Scroller, is clamped to 0..menuWidth and kept on
        // the x axis; with a 200 px menu a request for 260 lands at 200 and one for -30 at 0.
        super.scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag starts only for a horizontal move past touchSlop that is larger than the
                // vertical one; the parent is then told not to intercept, so a surrounding list
                // stops scrolling for the rest of this gesture.
                if (swipeEnable && menuWidth > 0 && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll offset and reveals the menu: lastX 300
                // and a new x of 280 add 20 px.
                scrollTo(getScrollX() + (int) (lastX - ev.getX()), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps to the nearer end: a 200 px menu dragged to 120 opens fully, dragged to 80
                // closes; menuWidth / 2 is integer division.
                smoothTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
