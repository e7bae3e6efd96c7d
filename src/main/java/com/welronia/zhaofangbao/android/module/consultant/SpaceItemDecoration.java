/*
 * Gives each RecyclerView item a bottom gap of half the spacing. Positions 0 to 5 also get fixed
 * left and right insets in pixels.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 0;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    // Fixed horizontal offsets for the first six items, laid out as rows of three
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division, so a spacing of 25 gives a bottom of 12.
        outRect.bottom = spacing / 2;
        // In each row of three the insets are 0+45, 15+15 and 45+0. Every item loses 45 in total,
        // and each gap between neighbours is 45+15 = 60. Positions 6 and above get only the bottom
        // gap.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 0;
            outRect.right = 45;
        } else if (parent.getChildLayoutPosition(view) == 1) {
            outRect.left = 15;
            outRect.right = 15;
        } else if (parent.getChildLayoutPosition(view) == 2) {
            outRect.left = 45;
            outRect.right = 0;
        } else if (parent.getChildLayoutPosition(view) == 3) {
            outRect.left = 0;
            outRect.right = 45;
        } else if (parent.getChildLayoutPosition(view) == 4) {
            outRect.left = 15;
            outRect.right = 15;
        } else if (parent.getChildLayoutPosition(view) == 5) {
            outRect.left = 45;
            outRect.right = 0;
        }

    }
}
