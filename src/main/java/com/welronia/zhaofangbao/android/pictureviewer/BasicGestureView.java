/*
 * Turns one-finger movement into drag offsets. ACTION_DOWN records the start point. Each
 * ACTION_MOVE reports the offset from the previous event to the listener, then stores the new
 * point.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 单指拖动：按下后每次移动回报与上一次位置的差。
 */
public class BasicGestureView extends GestureView {

    /**
     * Position of the last event seen, taken from pointer index 0.
     */
    private float lastX, lastY;

    public BasicGestureView(Context context) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    // Example: a down at (100, 50) followed by a move to (110, 45) gives
                    // onDrag(10, -5).
                    listener.onDrag(ev.getX() - lastX, ev.getY() - lastY);
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this handler.
        return true;
    }
}
