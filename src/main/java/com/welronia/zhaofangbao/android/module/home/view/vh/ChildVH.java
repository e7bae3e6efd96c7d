package com.welronia.zhaofangbao.android.module.home.view.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder of a child row of a NestedAdapter.
 */
public abstract class ChildVH extends RecyclerView.ViewHolder {

    public ChildVH(View itemView) {
        super(itemView);
    }
}
