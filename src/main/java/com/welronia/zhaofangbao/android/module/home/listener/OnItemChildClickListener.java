/*
 * Callback reporting a click on a child view inside a RecyclerView item, with holder and position.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
