/*
 * Adds only a constructor; all touch handling, single-finger drag only, comes from
 * BasicGestureView.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import android.content.Context;

/**
 * Android 2.0 以前的系统没有多点触控，只有单指拖动，与 BasicGestureView 相同。
 */
public class CupcakeGestureView extends BasicGestureView {

    public CupcakeGestureView(Context context) {
        super(context);
    }
}
