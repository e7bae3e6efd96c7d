/*
 * A ViewPager with two switches. One stops it from intercepting touches so children get them, and
 * the other drops every scrollTo call so the content stays where it is.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPage extends ViewPager {

    /**
     * Checked on every intercept call, and false by default so paging works normally.
     */
    private volatile boolean touchIntercepted = false;
    private boolean scrollEnabled = true;

    public CustomViewPage(Context context) {
        this(context, null);
    }

    public CustomViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When set, this returns false and never intercepts. When clear, the default paging logic
        // decides.
        if (touchIntercepted) {
           return !touchIntercepted;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        // When disabled, all scrollTo calls are ignored, including those the pager makes while
        // paging.
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    public void setInterceptTouchEvent(boolean intercept) {
        touchIntercepted = intercept;
    }

    public void setScanScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
