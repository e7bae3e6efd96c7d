/*
 * Feeds a reorderable grid of channel names. Each name is bound to a fixed-size title cell, and a
 * long press on a cell raises the public longPressed flag. moveItem shifts a name through the list
 * by adjacent swaps and then tells the RecyclerView about the move. The list passed in is the one
 * reordered and returned by getChannels, so callers read the new order from it.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;

import java.util.ArrayList;
import java.util.Collections;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to true by a long press on any title and never cleared inside this class; the long-click
     * listener returns true, which consumes the press.
     */
    public boolean longPressed;

    private final Context context;

    private final ArrayList<String> channels;

    public ChannelAdapter(Context context, ArrayList<String> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, channels.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View item = LayoutInflater.from(context).inflate(R.layout.item_info_sort, parent, false);
        return new ItemHolder(item);
    }

    private void bindItem(ItemHolder holder, String text) {
        holder.titleView.setText(text);
        holder.titleView.setOnLongClickListener(v -> {
            longPressed = true;
            return true;
        });
    }

    /**
     * Moves the name at from to position to and shifts those between by one place. Example: from 1
     * to 3 on [A,B,C,D] swaps 1 with 2, then 2 with 3, giving [A,C,D,B].
     */
    void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(channels, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(channels, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public ItemHolder(View itemView) {
            super(itemView);
            // Four cells fill the screen width less 45dp, matching the four-span grid in
            // InfoSortActivity; each cell is 35dp tall with a 10dp top gap.
            int itemWidth = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 45.0F)) / 4;
            titleView = itemView.findViewById(R.id.item_info_sort);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, DisplayUtil.dpToPx(context, 35.0F));
            layoutParams.setMargins(0, DisplayUtil.dpToPx(context, 10.0F), 0, 0);
            titleView.setLayoutParams(layoutParams);
            titleView.setGravity(Gravity.CENTER);
        }
    }
}
