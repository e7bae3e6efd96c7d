/*
 * Smooth scroller whose target item ends with its start edge aligned to the list's start edge, on
 * either axis, rather than scrolling only as far as needed to reveal it.
 */
package com.welronia.zhaofangbao.android.module.builds.housedetail.widget;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * 平滑滚动到目标条目，并让条目停在列表顶部。
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
