/*
 * Attaches AttentionHouseFragment's recycler and swipe-refresh fields to views looked up by id in
 * the given root, and unbind sets them back to null. findRequiredViewAsType throws if an id is
 * absent or the view has a different type.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AttentionHouseFragment_ViewBinding implements Unbinder {
    private AttentionHouseFragment target;

    @UiThread
    public AttentionHouseFragment_ViewBinding(AttentionHouseFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.assess_report_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSRL = Utils.findRequiredViewAsType(source, R.id.assess_report_srl, "field 'mSRL'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionHouseFragment target = this.target;
        // target is cleared on the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSRL = null;
    }
}
