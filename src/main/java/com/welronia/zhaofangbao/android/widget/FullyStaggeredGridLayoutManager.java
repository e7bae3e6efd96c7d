/*
 * A StaggeredGridLayoutManager that measures its own children in onMeasure so a RecyclerView can
 * size itself to its content when a dimension is not exact. In vertical mode it measures each item
 * at one column's width, or uses a fixed size. It then places items in turn into the shortest
 * column and takes the tallest column as the content height. In horizontal mode it sums item
 * widths and multiplies the first item's height by the span count. The childSize array is shared
 * scratch space that carries the last measured size between items and between measure passes. A
 * reflective write marks each child's decoration insets dirty so they are recomputed.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private static final int HORIZONTAL_ORIENTATION = 0;
    private static final int VERTICAL_ORIENTATION = 1;
    private static final int DEFAULT_FIXED_SIZE = 100;

    /**
     * This is the value read at construction. It divides the available width into columns.
     */
    private int spanCount = 0;
    /**
     * Holds each item's height in vertical mode and is reallocated on every measure pass.
     */
    private int[] itemSizes;
    /**
     * Index 0 holds the width and index 1 the height of the last measured child. An item that is
     * skipped or not measured reuses these values.
     */
    private final int[] childSize = new int[2];
    private boolean useFixedSize;
    private int fixedSize = DEFAULT_FIXED_SIZE;
    /**
     * Both fields are static, so one reflection failure turns the insets marking off for every
     * instance.
     */
    private static boolean reflectionEnabled = true;
    private static Field insetsDirtyField;
    private final Rect decorInsets = new Rect();

    /**
     * Seeds childSize only while both entries are zero, meaning on first use or after an
     * orientation change. Vertical seeds the given width and fixedSize as the height.
     */
    private void fillChildSize(int widthSize, int heightSize, boolean vertical) {
        if (childSize[HORIZONTAL_ORIENTATION] != 0 || childSize[VERTICAL_ORIENTATION] != 0) {
            return;
        }
        if (vertical) {
            childSize[HORIZONTAL_ORIENTATION] = widthSize;
            childSize[VERTICAL_ORIENTATION] = fixedSize;
        } else {
            childSize[HORIZONTAL_ORIENTATION] = fixedSize;
            childSize[VERTICAL_ORIENTATION] = heightSize;
        }
    }

    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private static void disableReflection() {
        reflectionEnabled = false;
    }

    private void skipItem(int pos) {

    }

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs,
                                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = getSpanCount();
    }

    /**
     * With both dimensions exact, the base measurement is used as is. Otherwise the content size
     * is computed here and bounded by any AT_MOST limit.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        boolean wrapContentWidth = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean wrapContentHeight = heightMode != View.MeasureSpec.UNSPECIFIED;
        boolean exactlyWidth = widthMode == View.MeasureSpec.EXACTLY;
        boolean exactlyHeight = heightMode == View.MeasureSpec.EXACTLY;
        // Return early if we know the size
        int unSpec = makeUnspecifiedSpec();
        if (exactlyWidth && exactlyHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        boolean vertical = getOrientation() == RecyclerView.VERTICAL;
        fillChildSize(widthSize, heightSize, vertical);
        // Clears the recycler's scrap and cached views before views are fetched by position.
        recycler.clear();
        int stateItemCount = state.getItemCount();
        int adapterItemCount = getItemCount();
        itemSizes = new int[adapterItemCount];
        int measuredSize = HORIZONTAL_ORIENTATION;
        int crossSize = HORIZONTAL_ORIENTATION;

        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {
                if (!useFixedSize) {
                    if (i < stateItemCount) {
                        // Padding is added back because measureChild subtracts it again. For
                        // example, 1080 px with no padding and 2 spans gives each item a 540 px
                        // width.
                        measureChild(recycler, i, (widthSize - getPaddingLeft() - getPaddingRight()) / spanCount
                                + getPaddingLeft() + getPaddingRight(), unSpec, childSize);
                    } else {
                        skipItem(i);
                    }
                }
                itemSizes[i] = childSize[VERTICAL_ORIENTATION];
                if (i == HORIZONTAL_ORIENTATION) {
                    // Multiplies the first item's width by the span count to get the content
                    // width.
                    measuredSize = childSize[HORIZONTAL_ORIENTATION] * spanCount;
                }
                if (!wrapContentHeight || crossSize < heightSize) {
                    continue;
                }
                break;
            } else {
                if (!useFixedSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, unSpec, heightSize, childSize);
                    } else {
                        skipItem(i);
                    }
                }
                // Widths accumulate until they reach a bounded widthSize, and any items after that
                // are not measured.
                measuredSize += childSize[0];
                // Only the first item's height counts as the row height.
                crossSize = i == 0 ? childSize[VERTICAL_ORIENTATION] : crossSize;
                if (!wrapContentWidth || measuredSize < widthSize) {
                    continue;
                }
                break;
            }
        }

        // Tracks the simulated total height of each column.
        int[] maxHeights = new int[spanCount];

        for (int i = 0; i < adapterItemCount; i++) {
            int row = i % spanCount;
            // The first spanCount items fill the columns in order. Each later item goes to the
            // column with the smallest total, and ties go to the lowest index. For example, 2
            // spans with heights 100, 50 and 30 give [100, 50], then [100, 80].
            if (i < spanCount) {
                maxHeights[row] = maxHeights[row] += itemSizes[i];
            } else if (row < spanCount) {
                int min = maxHeights[0];
                int minIndex = 0;
                for (int j = 0; j < spanCount; j++) {
                    if (min > maxHeights[j]) {
                        min = maxHeights[j];
                        minIndex = j;
                    }
                }
                maxHeights[minIndex] = maxHeights[minIndex] += itemSizes[i];
            }
        }

        // A descending bubble sort, so index 0 ends up holding the tallest column.
        for (int i = 0; i < spanCount; i++) {
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (maxHeights[j] < maxHeights[j + 1]) {
                    int temp = maxHeights[j];
                    maxHeights[j] = maxHeights[j + 1];
                    maxHeights[j + 1] = temp;
                }
            }
        }

        int maxHeight = vertical ? maxHeights[0] : crossSize * spanCount;

        // For a non-exact width, AT_MOST takes the smaller of the content and the bound, and
        // UNSPECIFIED takes the content.
        if (!exactlyWidth) {
            int contentWidth = measuredSize + getPaddingLeft() + getPaddingRight();
            if (wrapContentWidth) {
                widthSize = Math.min(contentWidth, widthSize);
            } else {
                widthSize = contentWidth;
            }
        }

        if (!exactlyHeight) {
            // For example, a tallest column of 100 with no padding under an AT_MOST bound of 500
            // measures 100.
            int contentHeight = maxHeight + getPaddingTop() + getPaddingBottom();
            if (wrapContentHeight) {
                heightSize = Math.min(contentHeight, heightSize);
            } else {
                heightSize = contentHeight;
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void setOrientation(int orientation) {
        // Zeroing childSize lets fillChildSize seed it again for the new orientation.
        if (childSize != null && getOrientation() != orientation) {
            childSize[0] = 0;
            childSize[1] = 0;
        }
        super.setOrientation(orientation);
    }

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public void resetFixedSize() {
        useFixedSize = false;
        setFixedSize(DEFAULT_FIXED_SIZE);
    }

    /**
     * Switches to fixed-size mode. A layout is requested only when the value actually changes.
     */
    public void setFixedSize(int fixedSize) {
        useFixedSize = true;
        if (this.fixedSize != fixedSize) {
            this.fixedSize = fixedSize;
            requestLayout();
        }
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] size) {
        View view;
        try {
            // If the position has no view, size is left as it was.
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hMargin = layoutParams.leftMargin + layoutParams.rightMargin;
        int vMargin = layoutParams.topMargin + layoutParams.bottomMargin;
        // Marking the insets dirty before the decoration calculation forces fresh insets for this
        // measure. Marking again afterwards makes the real layout pass recompute them too.
        markInsetsDirty(layoutParams);
        calculateItemDecorationsForChild(view, decorInsets);
        int hDecoration = getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        int vDecoration = getTopDecorationHeight(view) + getBottomDecorationHeight(view);
        // The child specs subtract padding, margins and decorations from the given spec.
        int childWidthSpec = getChildMeasureSpec(widthSpec, hPadding + hMargin + hDecoration, layoutParams.width, canScrollHorizontally());
        int childHeightSpec = getChildMeasureSpec(heightSpec, vPadding + vMargin + vDecoration, layoutParams.height, canScrollVertically());
        view.measure(childWidthSpec, childHeightSpec);
        // The stored size includes the decorations and margins, which is the space the item takes
        // in the list.
        size[HORIZONTAL_ORIENTATION] = getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
        size[VERTICAL_ORIENTATION] = getDecoratedMeasuredHeight(view) + layoutParams.bottomMargin + layoutParams.topMargin;
        markInsetsDirty(layoutParams);
        recycler.recycleView(view);
    }

    /**
     * Looks up the private field once and caches it. If the field is missing or cannot be written,
     * reflection is switched off and this becomes a no-op.
     */
    private static void markInsetsDirty(RecyclerView.LayoutParams layoutParams) {
        if (!reflectionEnabled) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(layoutParams, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            disableReflection();
        }
    }
}
