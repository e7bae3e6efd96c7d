/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in the inflated root and assigns them
 * to its fields. The constructor fails if either view is missing or has the wrong type.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.welronia.zhaofangbao.android.R;

public class FangyouFragment_ViewBinding implements Unbinder {
    private FangyouFragment target;

    @UiThread
    public FangyouFragment_ViewBinding(FangyouFragment target, View source) {
        this.target = target;

        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FangyouFragment target = this.target;
        // Unbinding can happen only once; target is cleared here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
