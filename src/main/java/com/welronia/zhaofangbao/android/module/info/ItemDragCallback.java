/*
 * Lets a user drag ChannelAdapter rows into a new order once the adapter reports a long press.
 * getMovementFlags allows drag in all four directions only while longPressed is set, and no swipe.
 * onMove passes each step's positions to moveItem. onSelectedChanged gives the dragged row's title
 * a yellow background, and clearView sets it back to white when the row is released.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.welronia.zhaofangbao.android.R;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final ChannelAdapter channelAdapter;
    private final Context context;

    /**
     * Copy of the adapter's longPressed flag, refreshed in getMovementFlags and onChildDrawOver.
     */
    private boolean dragEnabled;

    public ItemDragCallback(Context context, ChannelAdapter channelAdapter) {
        this.channelAdapter = channelAdapter;
        this.context = context;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Casts the RecyclerView's current adapter, so this callback must only be attached to a
        // list backed by a ChannelAdapter.
        ChannelAdapter adapter = (ChannelAdapter) recyclerView.getAdapter();
        dragEnabled = adapter.longPressed;
        // Swipe flags are 0, so onSwiped is never invoked; returning 0 blocks all movement until
        // longPressed is set.
        return dragEnabled ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Called on each swap while dragging; returning true accepts every move, so moveItem runs
        // once per swap.
        channelAdapter.moveItem(fromPosition, toPosition);
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ChannelAdapter.ItemHolder itemHolder = (ChannelAdapter.ItemHolder) viewHolder;
        // Runs when the drag ends, restoring the title background set in onSelectedChanged.
        itemHolder.titleView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.info_sort_write));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Do Nothing
    }

    @Override
    public void onChildDrawOver(Canvas canvas, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(canvas, recyclerView, viewHolder, dX, dY, actionState,
                isCurrentlyActive);
        // Returns early only when the row is not actively dragged and at least one of dX and dY is
        // zero.
        if (!(dX != 0 && dY != 0) && !isCurrentlyActive)
            return;

        ChannelAdapter adapter = (ChannelAdapter) recyclerView.getAdapter();
        dragEnabled = adapter.longPressed;
    }

    // 长按后的背景色
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only a drag start changes the background; releases, reported as idle, are handled by
        // clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ChannelAdapter.ItemHolder itemHolder = (ChannelAdapter.ItemHolder) viewHolder;
            itemHolder.titleView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.info_sort_yellow));
        }

    }
}
