/*
 * Keeps per-group expansion state for a nested group adapter. Collapsed groups report zero
 * children, and expanding or collapsing a single group sends child insert or remove notices
 * instead of a full refresh.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.support.v7.widget.RecyclerView;

import java.util.BitSet;

public abstract class ExpandableAdapter<G extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder> extends NestedAdapter<G, C> {

    /**
     * A set bit marks a collapsed group, so a fresh BitSet means every group starts expanded.
     */
    private BitSet expandedFlags = new BitSet();

    public void expandAll() {
        final int count = getGroupCount();
        // Clearing every bit makes isExpanded true for all groups.
        expandedFlags.set(0, count, false);
        notifyDataSetChanged();
    }

    public void collapseAll() {
        // Sets the bits for positions 0 up to getGroupCount, exclusive.
        expandedFlags.set(0, getGroupCount(), true);
        notifyDataSetChanged();
    }

    @Override
    int getChildCount(int groupPosition) {
        return isExpanded(groupPosition) ? super.getChildCount(groupPosition) : 0;
    }

    public void expand(final int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || isExpanded(groupPosition))
            return;

        // The bit is cleared before notifying, so getChildCount already returns the real number of
        // children to insert.
        expandedFlags.clear(groupPosition);
        notifyChildItemRangeInserted(groupPosition, 0, getChildCount(groupPosition));
    }

    public void collapse(final int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !isExpanded(groupPosition))
            return;

        // The removal is announced while the group still counts as expanded, so getChildCount
        // reports the children being removed; setting the bit first would report 0.
        notifyChildItemRangeRemoved(groupPosition, 0, getChildCount(groupPosition));
        expandedFlags.set(groupPosition);
    }

    // A group counts as expanded while its bit is not set
    public boolean isExpanded(final int groupPosition) {
        // Positions outside 0 to getGroupCount - 1 are reported as not expanded.
        return (groupPosition >= 0 && groupPosition < getGroupCount()) ? !expandedFlags.get(groupPosition) : false;
    }
}
