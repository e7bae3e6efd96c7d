/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.welronia.zhaofangbao.android.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UnitFragment_ViewBinding implements Unbinder {
    private UnitFragment target;

    @UiThread
    public UnitFragment_ViewBinding(UnitFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted field name goes into that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_unit, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'mRecyclerView'", RecyclerView.class);
        target.tishiyu = Utils.findRequiredViewAsType(source, R.id.tishiyu, "field 'tishiyu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitFragment target = this.target;
        // Unbind works once: the target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.tishiyu = null;
    }
}
