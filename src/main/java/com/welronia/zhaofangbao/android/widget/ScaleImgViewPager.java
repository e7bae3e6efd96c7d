/*
 * A ViewPager that catches IllegalArgumentException and ArrayIndexOutOfBoundsException thrown
 * while dispatching a touch event. It reports that event as unhandled by returning false, so the
 * gesture is dropped instead of crashing the app.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScaleImgViewPager extends ViewPager {

    public ScaleImgViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    public ScaleImgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
