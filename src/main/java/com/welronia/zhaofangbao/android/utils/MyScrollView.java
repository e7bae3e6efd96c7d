/*
 * Scroll view that passes each new vertical scroll offset to one optional listener.
 * computeVerticalScrollRange only delegates to ScrollView.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private ScrollListener l;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * 滑动监听
     */
    public interface ScrollListener {
        void onScrollChanged2(int i);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after every scroll change and sends the top offset t to the listener, e.g. 240
        // after scrolling 240 px down. Nothing is sent when no listener is set.
        if (null != this.l) {
            this.l.onScrollChanged2(t);
        }
    }

    public void setOnScrollListener(ScrollListener l) {
        this.l = l;
    }

}
