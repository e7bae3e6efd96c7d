/*
 * RecyclerView decoration that gives every item the same pixel insets on all four sides.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int left;
    private int right;
    private int top;
    private int bottom;

    public SpaceItemDecoration(int left, int right, int top,int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The fixed values overwrite whatever super set; between two stacked items the gap is
        // bottom plus top, e.g. 8 + 8 = 16 pixels.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = left;
        outRect.right = right;
        outRect.top = top;
        outRect.bottom = bottom;
    }
}
