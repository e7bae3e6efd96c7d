/*
 * A NestedScrollView that reports each scroll position change to an optional listener. It forwards
 * only after the base class has handled the change.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

import com.welronia.zhaofangbao.android.webview.callback.ScrollListener;

public class CustomScrollView extends NestedScrollView {

    private ScrollListener scrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is null until setScrollChanged is called. Passing null stops forwarding
        // without affecting scrolling.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollChanged(ScrollListener scrollChanged) {
        this.scrollListener = scrollChanged;
    }
}
