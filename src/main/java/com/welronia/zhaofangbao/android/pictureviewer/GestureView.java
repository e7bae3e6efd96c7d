/*
 * Base for touch translators; holds the single listener that subclasses report to.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import android.view.MotionEvent;

/**
 * 把触摸事件翻译成拖动、缩放手势交给 GestureListener；按系统版本选用哪种实现见 GestureViewFactory。
 */
public abstract class GestureView {

    /**
     * May be null; subclasses check before each call.
     */
    protected GestureListener listener;

    public void setOnGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    public abstract boolean onTouchEvent(MotionEvent ev);
}
