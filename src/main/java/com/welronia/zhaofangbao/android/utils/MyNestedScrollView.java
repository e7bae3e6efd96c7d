/*
 * Takes nested scrolls from an inner scrolling child until this view's own offset reaches the
 * height set with setMyScrollHeight; after that the child scrolls normally. onScrollChanged keeps
 * scrollY current.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class MyNestedScrollView extends NestedScrollView {
    int scrollY;
    int scrollHeight;

    public void setMyScrollHeight(int scrollHeight){
        this.scrollHeight = scrollHeight;
    }


    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        //未滚动到设定高度前，由自身消耗全部滑动距离
        if (scrollY < scrollHeight) {
            consumed[0] = dx;
            consumed[1] = dy;
            scrollBy(0, dy);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;
    }
}
