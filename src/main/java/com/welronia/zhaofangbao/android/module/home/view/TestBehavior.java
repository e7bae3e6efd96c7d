/*
 * App bar behavior that ignores nested scrolling for a touch that lands while a fling is still
 * moving the list: a non-touch pre-scroll marks the fling, the next intercepted touch turns on
 * blocking, and stopping the nested scroll clears both flags.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TestBehavior extends AppBarLayout.Behavior {

    /**
     * Same value as ViewCompat.TYPE_NON_TOUCH, the type passed for fling-driven nested scrolls.
     */
    private static final int TYPE_NON_TOUCH = 1;
    private boolean blockScroll;
    private boolean flinging;

    public TestBehavior() {
    }

    public TestBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 惯性滑动中再次按下时，屏蔽本轮的嵌套滚动
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Reset on every intercepted event, so blocking holds only while a fling is still marked.
        blockScroll = false;
        if(flinging){
            blockScroll = true;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {
        if (type == TYPE_NON_TOUCH) {
            flinging = true;
        }
        // While blocked, the app bar neither consumes the pre-scroll nor moves, leaving the
        // distance to the scrolling child.
        if(!blockScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               AppBarLayout child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        // Unconsumed scroll is also ignored while blocked, so the bar cannot expand or collapse
        // during this gesture.
        if(!blockScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    // 手动停止或自动停止,都会执行下面方法
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Flags are cleared after super so the next gesture starts unblocked.
        flinging = false;
        blockScroll = false;
    }
}
