/*
 * Abstract contract for a sectioned list adapter: subclasses supply section and item counts and
 * create and bind view holders, and every item gets view type 0 unless this is overridden.
 */
package com.welronia.zhaofangbao.android.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class BaseListAdapter {

    public abstract int getSectionCount();

    public abstract int getItemCount();

    public int getItemViewType(int sec, int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType);

    public abstract void onBindViewHolder(final RecyclerView.ViewHolder holder, int index, final int position);
}
