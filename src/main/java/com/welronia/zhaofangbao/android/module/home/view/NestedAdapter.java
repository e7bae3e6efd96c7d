/*
 * Flattens groups, each with its own children, into the single position range a RecyclerView
 * adapter works with. Every lookup rescans the groups from the start through getChildCount, so an
 * override of getChildCount changes the item count, the position mapping and the notifications
 * together. getItemViewType tags group types with a flag bit, which onCreateViewHolder strips
 * before calling the subclass. onBindViewHolder maps each position back to a group or child index.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Two-level list on one RecyclerView: every group is one row followed by its children's rows.
 * Group and child view types are kept apart by a flag bit, so subclasses may reuse type numbers.
 */
public abstract class NestedAdapter<G extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "NestedAdapter";

    /**
     * Bit 30 marks group rows, so subclass type numbers must stay below it; a child type with this
     * bit set would be sent to onCreateGroupViewHolder.
     */
    private static final int GROUP_FLAG = 1 << 30;

    public abstract int getGroupCount();

    public abstract int getChildCount2(int groupPosition);

    public abstract G onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(G holder, int groupPosition);

    public abstract C onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(C holder, int groupPosition, int childPosition);

    public int getGroupType(int groupPosition) {
        return 0;
    }

    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Children shown under the group; ExpandableAdapter reports 0 for a collapsed group.
     */
    int getChildCount(int groupPosition) {
        return getChildCount2(groupPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0, n = getGroupCount(); g < n; g++) {
            // Each group adds its own row plus its visible children: child counts 2, 0 and 3 give
            // 3 + 1 + 4 = 8 rows.
            count += 1 + getChildCount(g);
        }
        return count;
    }

    /**
     * Adapter position of the group's own row.
     */
    private int getGroupItemPosition(int groupPosition) {
        int position = 0;
        // Only groups before groupPosition are summed, so the result never depends on the target
        // group's own child count.
        for (int g = 0; g < groupPosition; g++) {
            position += 1 + getChildCount(g);
        }
        return position;
    }

    /**
     * {group, child} of an adapter position; child is -1 for the group row itself.
     */
    private int[] locate(int position) {
        int offset = 0;
        for (int g = 0, n = getGroupCount(); g < n; g++) {
            if (position == offset) {
                return new int[]{g, -1};
            }
            int children = getChildCount(g);
            // With child counts 2, 0 and 3, position 6 passes group 0 (offset becomes 3) and group
            // 1 (offset 4), then falls in group 2 as child 6 - 4 - 1 = 1.
            if (position <= offset + children) {
                return new int[]{g, position - offset - 1};
            }
            offset += 1 + children;
        }
        // Reached for any position at or past the total row count, and for every position when
        // there are no groups.
        throw new IndexOutOfBoundsException("position " + position + " of " + offset);
    }

    @Override
    public int getItemViewType(int position) {
        int[] p = locate(position);
        return p[1] < 0 ? getGroupType(p[0]) | GROUP_FLAG : getChildType(p[0], p[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((viewType & GROUP_FLAG) != 0) {
            return onCreateGroupViewHolder(parent, viewType & ~GROUP_FLAG);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = locate(position);
        if (p[1] < 0) {
            onBindGroupViewHolder((G) holder, p[0]);
        } else {
            onBindChildViewHolder((C) holder, p[0], p[1]);
        }
    }

    public void notifyChildItemRangeInserted(int groupPosition, int childStart, int itemCount) {
        // The group's row plus one is child 0; because only earlier groups fix that row, this may
        // be called after this group's data has changed.
        notifyItemRangeInserted(getGroupItemPosition(groupPosition) + 1 + childStart, itemCount);
    }

    public void notifyChildItemRangeRemoved(int groupPosition, int childStart, int itemCount) {
        notifyItemRangeRemoved(getGroupItemPosition(groupPosition) + 1 + childStart, itemCount);
    }
}
