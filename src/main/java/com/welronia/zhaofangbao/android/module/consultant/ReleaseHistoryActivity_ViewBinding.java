/*
 * Fills ReleaseHistoryActivity's recyclerView and swipeRefreshLayout fields from its layout.
 * Binding throws if either id is missing or has the wrong view type. unbind clears both fields
 * again and throws if called a second time.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ReleaseHistoryActivity_ViewBinding implements Unbinder {
    private ReleaseHistoryActivity target;

    /**
     * For an activity, the window's decor view is the root searched for both ids.
     */
    @UiThread
    public ReleaseHistoryActivity_ViewBinding(ReleaseHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseHistoryActivity_ViewBinding(ReleaseHistoryActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;

    }
}
