/*
 * A blank view used as the status-bar spacer, always as tall as the status bar and as wide as the
 * size its parent offers. Every constructor chains to the three-argument one, which sets the id
 * status so the setters can find the view.
 */
package com.dravetra.immersive;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dravetra.immersive.ResourceIds.IdRes2;

public class StatusView extends View {

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId(IdRes2.status);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is ignored, so any height constraint from the parent is overridden.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.getStatusBarHeight(getContext()));
    }
}
