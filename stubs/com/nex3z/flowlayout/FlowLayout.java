// Stand-in for nex3z FlowLayout: lays children out left to right in rows, with flChildSpacing / flRowSpacing.
package com.nex3z.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /** flChildSpacing="auto": the free width of a row is shared out between its children. */
    public static final int SPACING_AUTO = -65536;

    private int mChildSpacing;
    private int mRowSpacing;
    private final List<Integer> mRowCounts = new ArrayList<>();
    private final List<Integer> mRowHeights = new ArrayList<>();
    private final List<Integer> mRowSpacings = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these two attributes are read; the library's other ones, such as flMaxRows, flRtl
        // and flChildSpacingForLastRow, have no effect here.
        mChildSpacing = readSpacing(context, attrs, "flChildSpacing");
        mRowSpacing = readSpacing(context, attrs, "flRowSpacing");
    }

    /** The attrs are the app's (declared in its res/values), so they are looked up by name. */
    private static int readSpacing(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            TypedValue value = a.peekValue(0);
            if (value == null) {
                return 0;
            }
            if (value.type == TypedValue.TYPE_DIMENSION) {
                return a.getDimensionPixelSize(0, 0);
            }
            return a.getInt(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int rowMax = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int spacing = mChildSpacing == SPACING_AUTO ? 0 : mChildSpacing;

        mRowCounts.clear();
        mRowHeights.clear();
        mRowSpacings.clear();
        int rowWidth = 0;
        int rowChildrenWidth = 0;
        int rowHeight = 0;
        int rowCount = 0;
        int maxRowWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowCount > 0 && rowWidth + spacing + childWidth > rowMax) {
                endRow(rowCount, rowHeight, rowChildrenWidth, rowMax);
                totalHeight += rowHeight;
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                rowWidth = 0;
                rowChildrenWidth = 0;
                rowHeight = 0;
                rowCount = 0;
            }
            rowWidth += (rowCount > 0 ? spacing : 0) + childWidth;
            rowChildrenWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            rowCount++;
        }
        if (rowCount > 0) {
            endRow(rowCount, rowHeight, rowChildrenWidth, rowMax);
            totalHeight += rowHeight;
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
        }
        totalHeight += mRowSpacing * Math.max(0, mRowCounts.size() - 1);

        int width = widthMode == MeasureSpec.EXACTLY || mChildSpacing == SPACING_AUTO && widthMode == MeasureSpec.AT_MOST
                ? widthSize : maxRowWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private void endRow(int count, int height, int childrenWidth, int rowMax) {
        mRowCounts.add(count);
        mRowHeights.add(height);
        if (mChildSpacing == SPACING_AUTO) {
            mRowSpacings.add(count > 1 && rowMax != Integer.MAX_VALUE ? (rowMax - childrenWidth) / (count - 1) : 0);
        } else {
            mRowSpacings.add(mChildSpacing);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        int index = 0;
        for (int row = 0; row < mRowCounts.size(); row++) {
            int x = getPaddingLeft();
            int placed = 0;
            while (placed < mRowCounts.get(row) && index < getChildCount()) {
                View child = getChildAt(index++);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + mRowSpacings.get(row);
                placed++;
            }
            y += mRowHeights.get(row) + mRowSpacing;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
