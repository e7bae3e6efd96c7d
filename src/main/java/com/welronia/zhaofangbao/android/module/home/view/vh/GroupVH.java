package com.welronia.zhaofangbao.android.module.home.view.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder of a group (header) row of a NestedAdapter.
 */
public abstract class GroupVH extends RecyclerView.ViewHolder {

    public GroupVH(View itemView) {
        super(itemView);
    }
}
