/*
 * Connects HotHouseListActivity to its layout. It assigns the recycler, the refresh layout and the
 * five-element filterTv array, and gives each filter view a debouncing click listener that
 * forwards to onViewClicked. References to the five clicked views are kept so unbind can remove
 * their listeners. unbind may run only once; a second call throws.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HotHouseListActivity_ViewBinding implements Unbinder {
    private HotHouseListActivity target;

    private View filterTv1Click;
    private View filterTv2Click;
    private View filterTv3Click;
    private View filterTv4Click;
    private View filterTv5Click;

    @UiThread
    public HotHouseListActivity_ViewBinding(HotHouseListActivity activity) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HotHouseListActivity_ViewBinding(HotHouseListActivity target, View source) {
        this.target = target;

        // Required lookups fail at once if the id is absent or the view has another type, rather
        // than leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.filter_tv1, "method 'onViewClicked'");
        filterTv1Click = view;
        // The debouncing listener filters out rapid repeat taps before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_tv2, "method 'onViewClicked'");
        filterTv2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_tv3, "method 'onViewClicked'");
        filterTv3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_tv4, "method 'onViewClicked'");
        filterTv4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_tv5, "method 'onViewClicked'");
        filterTv5Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tv1 to tv5 order fixes the indices 0 to 4 that onViewClicked uses for filterTv.
        target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv5, "field 'filterTv'", TextView.class));
    }


    @Override
    @CallSuper
    public void unbind() {
        HotHouseListActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so any later unbind call hits the guard above.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.filterTv = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        filterTv1Click.setOnClickListener(null);
        filterTv1Click = null;
        filterTv2Click.setOnClickListener(null);
        filterTv2Click = null;
        filterTv3Click.setOnClickListener(null);
        filterTv3Click = null;
        filterTv4Click.setOnClickListener(null);
        filterTv4Click = null;
        filterTv5Click.setOnClickListener(null);
        filterTv5Click = null;
    }
}
