/*
 * Connects four view fields of OtherCityPropertyActivity to views found by id under a root view,
 * and clears them again on unbind. Binding has to run after the layout is set, because each lookup
 * is required and fails when its id is missing.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public class OtherCityPropertyActivity_ViewBinding implements Unbinder {
    private OtherCityPropertyActivity target;

    @UiThread
    public OtherCityPropertyActivity_ViewBinding(OtherCityPropertyActivity target) {
        // Uses the window's decor view as the root for the search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherCityPropertyActivity_ViewBinding(OtherCityPropertyActivity target, View source) {
        this.target = target;

        target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
        target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
        target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
        // The four filter tabs are looked up in order from filter_tv1 to filter_tv4 and stored as
        // one array, with the price tab at index 0.
        target.filterTv = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", FilterTextView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", FilterTextView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", FilterTextView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", FilterTextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherCityPropertyActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseSrl = null;
        target.houseRecycler = null;
        target.filterLl = null;
        target.filterTv = null;
    }
}
