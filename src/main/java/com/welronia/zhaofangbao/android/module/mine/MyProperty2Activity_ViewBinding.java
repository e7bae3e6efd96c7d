/*
 * Binds the views of MyProperty2Activity's layout into its fields and wires six text views to its
 * onViewClick handler, then undoes all of it in unbind. The constructor looks up three
 * RelativeLayouts, three RecyclerViews and six TextViews by id. It keeps the six clickable views
 * in private fields so unbind can detach their listeners later. Construction must come after the
 * activity's content view is set, and unbind may run only once per binding.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyProperty2Activity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private MyProperty2Activity target;
    /**
     * Kept only so unbind can remove this view's click listener; the other five view fields below
     * serve the same role.
     */
    private View moreBoughtView;
    private View moreSaleView;
    private View moreRentView;
    private View lessBoughtView;
    private View lessSaleView;
    private View lessRentView;

    @UiThread
    public MyProperty2Activity_ViewBinding(MyProperty2Activity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProperty2Activity_ViewBinding(final MyProperty2Activity target, View source) {
        this.target = target;

        // Each required lookup expects the id to exist in the layout with the given type; the
        // quoted string names the field in the error raised when it does not.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.bought_property_rl, "field 'rl1'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.sale_house_rl, "field 'rl2'", RelativeLayout.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rent_house_rl, "field 'rl3'", RelativeLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
        // Looked up as a plain View first so the same reference can be both cast into the field
        // and given a click listener.
        View more1 = Utils.findRequiredView(source, R.id.more_bought_property_tv, "field 'moreTv1' and method 'onViewClick'");
        target.moreTv1 = Utils.castView(more1, R.id.more_bought_property_tv, "field 'moreTv1'", TextView.class);
        moreBoughtView = more1;
        // The debouncing listener filters rapid repeated clicks before forwarding to onViewClick,
        // which receives the clicked view and can tell the six sources apart by its id.
        more1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View more2 = Utils.findRequiredView(source, R.id.more_sale_house_tv, "field 'moreTv2' and method 'onViewClick'");
        target.moreTv2 = Utils.castView(more2, R.id.more_sale_house_tv, "field 'moreTv2'", TextView.class);
        moreSaleView = more2;
        more2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View more3 = Utils.findRequiredView(source, R.id.more_rent_house_tv, "field 'moreTv3' and method 'onViewClick'");
        target.moreTv3 = Utils.castView(more3, R.id.more_rent_house_tv, "field 'moreTv3'", TextView.class);
        moreRentView = more3;
        more3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View less1 = Utils.findRequiredView(source, R.id.less_bought_property_tv, "field 'lessTv1' and method 'onViewClick'");
        target.lessTv1 = Utils.castView(less1, R.id.less_bought_property_tv, "field 'lessTv1'", TextView.class);
        lessBoughtView = less1;
        less1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View less2 = Utils.findRequiredView(source, R.id.less_sale_house_tv, "field 'lessTv2' and method 'onViewClick'");
        target.lessTv2 = Utils.castView(less2, R.id.less_sale_house_tv, "field 'lessTv2'", TextView.class);
        lessSaleView = less2;
        less2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View less3 = Utils.findRequiredView(source, R.id.less_rent_house_tv, "field 'lessTv3' and method 'onViewClick'");
        target.lessTv3 = Utils.castView(less3, R.id.less_rent_house_tv, "field 'lessTv3'", TextView.class);
        lessRentView = less3;
        less3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProperty2Activity target = this.target;
        // A second unbind on the same binding fails here instead of touching an already released
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;
        target.moreTv1 = null;
        target.moreTv2 = null;
        target.moreTv3 = null;
        target.lessTv1 = null;
        target.lessTv2 = null;
        target.lessTv3 = null;
        // Clearing the listeners drops the anonymous classes that reference target, so these views
        // no longer keep the activity reachable.
        moreBoughtView.setOnClickListener(null);
        moreBoughtView = null;
        moreSaleView.setOnClickListener(null);
        moreSaleView = null;
        moreRentView.setOnClickListener(null);
        moreRentView = null;
        lessBoughtView.setOnClickListener(null);
        lessBoughtView = null;
        lessSaleView.setOnClickListener(null);
        lessSaleView = null;
        lessRentView.setOnClickListener(null);
        lessRentView = null;
    }
}
