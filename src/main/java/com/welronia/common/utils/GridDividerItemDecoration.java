/*
 * Draws a fixed-width grid line along the right and bottom edge of every visible RecyclerView
 * item. getItemOffsets reserves the gap, and onDraw paints that same gap with the color before the
 * items are drawn, so both rely on one dividerWidth.
 */
package com.welronia.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分隔线：每个item右边和下边留出 dividerWidth 像素，用 color 填充。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom are inset, so the first column gets no left line and the top
        // row no top line. With a width of 2, every item sits 2px apart from its right and lower
        // neighbours.
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip runs from the child's top down to bottom + dividerWidth, so it
            // also fills the corner square where the two strips meet.
            c.drawRect(right, child.getTop(), right + dividerWidth, bottom + dividerWidth, paint);
            // The horizontal strip ends at right because the vertical strip has already filled the
            // corner.
            c.drawRect(child.getLeft(), bottom, right, bottom + dividerWidth, paint);
        }
    }
}
