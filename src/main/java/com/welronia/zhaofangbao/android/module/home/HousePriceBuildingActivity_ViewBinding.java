/*
 * Binds three views of HousePriceBuildingActivity (a title TextView, a RecyclerView and a
 * SwipeRefreshLayout) by looking each up by id in a source view and writing it into the activity's
 * fields. unbind clears those fields again and may run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HousePriceBuildingActivity_ViewBinding implements Unbinder {
    private HousePriceBuildingActivity target;

    @UiThread
    public HousePriceBuildingActivity_ViewBinding(HousePriceBuildingActivity target) {
        // With no source given, lookups start from the window's decor view, so the activity's
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousePriceBuildingActivity_ViewBinding(HousePriceBuildingActivity target, View source) {
        this.target = target;

        target.buildingTitle = Utils.findRequiredViewAsType(source, R.id.building_title, "field 'buildingTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousePriceBuildingActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buildingTitle = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
