/*
 * Connects SelectAddHouseActivity's three choice views to onViewClicked and removes those
 * listeners on unbind. Each view is found as required, given a debouncing click listener that
 * forwards the clicked view, and kept in a field for unbind.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SelectAddHouseActivity_ViewBinding implements Unbinder {
    private SelectAddHouseActivity target;

    private View rentPropertyView;
    private View salePropertyView;
    private View boughtPropertyView;

    @UiThread
    public SelectAddHouseActivity_ViewBinding(SelectAddHouseActivity target) {
        // Uses the window's decor view as the search root, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAddHouseActivity_ViewBinding(final SelectAddHouseActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing; the quoted text names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.rent_property_tv, "method 'onViewClicked'");
        rentPropertyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_property_tv, "method 'onViewClicked'");
        salePropertyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bought_property_tv, "method 'onViewClicked'");
        boughtPropertyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddHouseActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the fields are cleared, since these fields are the only
        // handle to the views here.
        rentPropertyView.setOnClickListener(null);
        rentPropertyView = null;
        salePropertyView.setOnClickListener(null);
        salePropertyView = null;
        boughtPropertyView.setOnClickListener(null);
        boughtPropertyView = null;
    }
}
