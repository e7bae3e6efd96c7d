package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider decoration for a RecyclerView backed by a NestedAdapter; with any other adapter it
 * behaves like a plain {@link DividerItemDecoration}.
 *
 * Draws a divider before each child, picking the first divider for position 0, the section header
 * divider for section headers, the first item divider for the first item of a section and the item
 * divider for the other items. An optional last divider is drawn after the final item.
 */
public class NestedAdapterDivider extends DividerItemDecoration {

    /**
     * Scratch rect reused for every child on every draw pass so no Rect is allocated per frame;
     * each use overwrites it completely.
     */
    private final Rect bounds = new Rect();
    /**
     * Kept here because every branch below tests it. Only VERTICAL is checked, so any other value
     * is handled as horizontal.
     */
    protected final int orientation;

    /**
     * All optional: a null divider reserves no space and draws nothing for the positions it
     * covers.
     */
    private Drawable itemDivider,
            sectionHeaderDivider,
            firstItemDivider,
            firstDivider,
            lastDivider;

    public NestedAdapterDivider(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
    }

    /**
     * Bounds of the child including its margins.
     */
    private void getDecoratedBounds(View child, Rect outBounds) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        outBounds.set(child.getLeft() - lp.leftMargin,
                child.getTop() - lp.topMargin,
                child.getRight() + lp.rightMargin,
                child.getBottom() + lp.bottomMargin);
    }

    /**
     * Draws the dividers of a vertical list, picking the corresponding divider for each item.
     */
    private void drawVertical(Canvas c, RecyclerView parent, NestedAdapter adapter) {
        final int left;
        final int right;

        // Paired with restore() below so the padding clip does not leak to later drawing on this
        // canvas.
        c.save();
        // When clipping to padding, dividers span only the padded area and are clipped to it;
        // otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left,
                    parent.getPaddingTop(),
                    right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            getDecoratedBounds(child, bounds);
            // Moves the edge to the decorated top, the child's top minus its top margin. With zero
            // margins this is the child's top: top 100, height 60 gives 100.
            bounds.bottom = bounds.top;

            // the divider of a position is drawn right above its item
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            // Adding the translation keeps the divider attached to an item that is being animated.
            final int top = bounds.bottom + Math.round(child.getTranslationY());
            final Drawable dividerDrawable = getDividerForPosition(position, adapter);
            if (dividerDrawable != null) {
                // Drawn in the gap above the child that getItemOffsets reserved as the top offset.
                dividerDrawable.setBounds(left, top - dividerDrawable.getIntrinsicHeight(), right, top);
                dividerDrawable.draw(c);
            }
        }

        // draw last divider
        if (childCount > 0 && lastDivider != null) {
            View lastChild = parent.getChildAt(childCount - 1);
            int position = ((RecyclerView.LayoutParams) lastChild.getLayoutParams()).getViewAdapterPosition();
            // Drawn only when the final adapter item is on screen, so it never shows while the
            // list is scrolled short of the end.
            if (position == adapter.getItemCount() - 1) {
                getDecoratedBounds(lastChild, bounds);
                final int top = bounds.bottom + Math.round(lastChild.getTranslationY());
                // Placed below the child, in the bottom offset setOffsets adds for the final
                // position.
                lastDivider.setBounds(left, top, right, top + lastDivider.getIntrinsicHeight());
                lastDivider.draw(c);
            }
        }

        c.restore();
    }


    public NestedAdapterDivider setItemDivider(Drawable itemDivider) {
        this.itemDivider = itemDivider;
        return this;
    }

    public NestedAdapterDivider setSectionHeaderDivider(Drawable sectionHeaderDivider) {
        this.sectionHeaderDivider = sectionHeaderDivider;
        return this;
    }

    public NestedAdapterDivider setFirstItemDivider(Drawable firstItemDivider) {
        this.firstItemDivider = firstItemDivider;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasNestedAdapter(parent)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        NestedAdapter adapter = (NestedAdapter) parent.getAdapter();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Is -1 for an empty adapter, which no position matches.
        int endPosition = adapter.getItemCount() - 1;

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;


        //first divider check
        if (position == 0) {
            if (firstDivider != null) {
                // The offset size must match the drawable picked by getDividerForPosition, or the
                // divider overlaps the item or leaves a gap.
                if (orientation == DividerItemDecoration.VERTICAL) {
                    top = firstDivider.getIntrinsicHeight();
                } else {
                    left = firstDivider.getIntrinsicWidth();
                }
            }
            setOffsets(outRect, position, endPosition, left, top, right, bottom);
            return;
        }


        //assign the correct divider for each item, skipping headers
        int offset = 0;
        int sectionIndex = 0;
        for (int sectionCount = adapter.getGroupCount(); sectionIndex < sectionCount; sectionIndex++) {
            //it's a section header so we must use the section header divider
            if (offset == position) {
                if (sectionHeaderDivider != null) {
                    if (orientation == DividerItemDecoration.VERTICAL) {
                        top = sectionHeaderDivider.getIntrinsicHeight();
                    } else {
                        left = sectionHeaderDivider.getIntrinsicWidth();
                    }
                }
                setOffsets(outRect, position, endPosition, left, top, right, bottom);
                return;
            }

            //skip the section header
            offset++;

            //offset2 is the position right after the current section; if position is below it,
            //the position is an item of this section
            int offset2 = offset + adapter.getChildCount(sectionIndex);
            if (offset2 > position) {
                int posInSection = position - offset;
                if (posInSection == 0) {
                    if (firstItemDivider != null) {
                        if (orientation == DividerItemDecoration.VERTICAL) {
                            top = firstItemDivider.getIntrinsicHeight();
                        } else {
                            left = firstItemDivider.getIntrinsicWidth();
                        }
                    }
                    setOffsets(outRect, position, endPosition, left, top, right, bottom);
                } else {
                    if (itemDivider != null) {
                        if (orientation == DividerItemDecoration.VERTICAL) {
                            top = itemDivider.getIntrinsicHeight();
                        } else {
                            left = itemDivider.getIntrinsicWidth();
                        }
                    }
                    setOffsets(outRect, position, endPosition, left, top, right, bottom);
                }
                return;
            }

            // move on to the header of the next section
            offset = offset2;
        }

    }

    /**
     * Draws the dividers of a horizontal list, picking the corresponding divider for each item.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, NestedAdapter adapter) {
        final int top;
        final int bottom;

        c.save();
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            getDecoratedBounds(child, bounds);
            // Same as the vertical case: the child's left minus its left margin.
            bounds.right = bounds.left;
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();

            final int right = bounds.right + Math.round(child.getTranslationX());
            final Drawable dividerDrawable = getDividerForPosition(position, adapter);
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(right - dividerDrawable.getIntrinsicWidth(), top, right, bottom);
                dividerDrawable.draw(c);
            }
        }

        // draw last divider
        if (childCount > 0 && lastDivider != null) {
            View lastChild = parent.getChildAt(childCount - 1);
            int position = ((RecyclerView.LayoutParams) lastChild.getLayoutParams()).getViewAdapterPosition();
            if (position == adapter.getItemCount() - 1) {
                getDecoratedBounds(lastChild, bounds);
                // The last divider starts at the child's decorated right edge, in the room
                // setOffsets reserved.
                final int left = bounds.right + Math.round(lastChild.getTranslationX());
                lastDivider.setBounds(left, top, left + lastDivider.getIntrinsicWidth(), bottom);
                lastDivider.draw(c);
            }
        }
        c.restore();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!hasNestedAdapter(parent)) {
            super.onDraw(c, parent, state);
            return;
        }
        // Without a layout manager nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }

        NestedAdapter adapter = (NestedAdapter) parent.getAdapter();
        if (orientation == DividerItemDecoration.VERTICAL) {
            drawVertical(c, parent, adapter);
        } else {
            drawHorizontal(c, parent, adapter);
        }
    }


    public NestedAdapterDivider setFirstDivider(Drawable firstDivider) {
        this.firstDivider = firstDivider;
        return this;
    }

    /**
     * Sets the item offsets, adding room for the last divider after the final item.
     */
    private void setOffsets(Rect outRect, int currentPosition, int endPosition,
                            int left, int top, int right, int bottom) {
        // The final position gets end-side room for lastDivider on top of the start-side room
        // chosen by the caller.
        if (currentPosition == endPosition) {
            if (lastDivider != null) {
                if (orientation == DividerItemDecoration.VERTICAL) {
                    bottom = lastDivider.getIntrinsicHeight();
                } else {
                    right = lastDivider.getIntrinsicWidth();
                }
            }
        }
        outRect.set(left, top, right, bottom);
    }

    /**
     * Must pick the same drawable as getItemOffsets for each position, because onDraw sizes each
     * divider from the space reserved there. Returns null for positions past all sections, and
     * those draw nothing.
     */
    private Drawable getDividerForPosition(int position, NestedAdapter adapter) {

        if (position == 0) {
            return firstDivider;
        }

        //assign the correct divider for each item, skipping headers
        int offset = 0;
        int sectionIndex = 0;
        for (int sectionCount = adapter.getGroupCount(); sectionIndex < sectionCount; sectionIndex++) {
            //it's a section header so we must use the section header divider
            if (offset == position) {
                return sectionHeaderDivider;
            }

            //skip the section header
            offset++;

            //offset2 is the position right after the current section; if position is below it,
            //the position is an item of this section
            int offset2 = offset + adapter.getChildCount(sectionIndex);
            if (offset2 > position) {
                int posInSection = position - offset;
                if (posInSection == 0) {
                    return firstItemDivider;
                } else {
                    return itemDivider;
                }
            }

            // move on to the header of the next section
            offset = offset2;
        }

        //the position lies beyond all sections
        return null;
    }

    public NestedAdapterDivider setLastDivider(Drawable lastDivider) {
        this.lastDivider = lastDivider;
        return this;
    }

    private boolean hasNestedAdapter(RecyclerView parent) {
        if (parent == null) {
            return false;
        }
        return parent.getAdapter() instanceof NestedAdapter;
    }
}
