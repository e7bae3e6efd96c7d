/*
 * Feeds each touch event to a ScaleGestureDetector, which reports the pinch factor and focus to
 * the inherited listener, and passes events to BasicGestureView's drag handling only outside a
 * pinch. The scaling flag links the two: on the first move after a pinch ends, a made-up down at
 * the current point is sent ahead of that move, so dragging restarts there.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 单指拖动之外再识别双指缩放；缩放进行中不回报拖动。
 */
public class ModernGestureView extends BasicGestureView {

    private final ScaleGestureDetector scaleDetector;
    private boolean scaling;

    public ModernGestureView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (listener != null) {
                    listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (scaleDetector.isInProgress()) {
            scaling = true;
        } else if (scaling && action == MotionEvent.ACTION_MOVE) {
            scaling = false;
            // Keeps the gesture's down time. The event comes from a pool, so it is recycled once
            // the parent has seen it.
            MotionEvent down = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(),
                    MotionEvent.ACTION_DOWN, ev.getX(), ev.getY(), ev.getMetaState());
            super.onTouchEvent(down);
            down.recycle();
            super.onTouchEvent(ev);
        } else {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scaling = false;
            }
            super.onTouchEvent(ev);
        }
        return true;
    }
}
