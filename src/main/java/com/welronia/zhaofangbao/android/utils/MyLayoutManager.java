/*
 * A vertical LinearLayoutManager that never scrolls vertically by itself, so drags pass to an
 * outer scrolling parent.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在滚动布局里的列表用：纵向不自己滚动，由外层滚动。
 */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false also stops the list from consuming vertical drag gestures.
        return false;
    }
}
