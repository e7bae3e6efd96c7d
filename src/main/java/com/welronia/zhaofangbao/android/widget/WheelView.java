/*
 * Plain View with the two standard constructors so layouts can inflate it; it draws nothing of its
 * own.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚轮选择控件占位：只在底部滚轮弹窗的布局里出现，代码里不读写它的值。
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
