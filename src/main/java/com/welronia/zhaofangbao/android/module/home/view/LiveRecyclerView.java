/*
 * A RecyclerView whose bottom fading edge strength is always 0, so no fade is drawn at the bottom
 * edge even when vertical fading edges are enabled; the top edge keeps the default behaviour.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LiveRecyclerView extends RecyclerView {
    public LiveRecyclerView(Context context) {
        super(context);
    }

    public LiveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
