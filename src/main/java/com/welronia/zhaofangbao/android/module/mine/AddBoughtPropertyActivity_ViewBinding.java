/*
 * Binds the activity's views and color fields from a root view, and routes clicks on the
 * building-number, layout and submit views to onViewClick. Each click goes through a
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AddBoughtPropertyActivity_ViewBinding implements Unbinder {

    private AddBoughtPropertyActivity target;

    private View buildingNoView;
    private View modelView;
    private View submitView;

    @UiThread
    public AddBoughtPropertyActivity_ViewBinding(AddBoughtPropertyActivity target) {
        // Uses the window's decor view, so it must run after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBoughtPropertyActivity_ViewBinding(final AddBoughtPropertyActivity target, View source) {
        this.target  = target;

        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field in that message.
        target.communityNameEt   = Utils.findRequiredViewAsType(source, R.id.add_property_community_name_et, "field 'communityNameEt'", EditText.class);
        View buildingNoTvView = Utils.findRequiredView(source, R.id.add_property_building_no_tv, "field 'buildingNoTv' and method 'onViewClick'");
        target.buildingNoTv      = Utils.castView(buildingNoTvView, R.id.add_property_building_no_tv, "field 'buildingNoTv'", TextView.class);
        buildingNoView    = buildingNoTvView;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled on
        // the main thread.
        buildingNoTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View listener) {
                target.onViewClick(listener);
            }
        });

        target.searchAreaRecycler = Utils.findRequiredViewAsType(source, R.id.add_property_search_area_recycler, "field 'searchAreaRecycler'", RecyclerView.class);

        View modelTvView = Utils.findRequiredView(source, R.id.add_property_model_tv, "field 'modelTv' and method 'onViewClick'");
        target.modelTv         = Utils.castView(modelTvView, R.id.add_property_model_tv, "field 'modelTv'", TextView.class);
        modelView       = modelTvView;
        modelTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View listener) {
                target.onViewClick(listener);
            }
        });
        target.areaEt          = Utils.findRequiredViewAsType(source, R.id.add_property_area_et, "field 'areaEt'", EditText.class);

        View submitBtnView = Utils.findRequiredView(source, R.id.add_property_submit_btn, "field 'submitBtn' and method 'onViewClick'");
        target.submitBtn     = Utils.castView(submitBtnView, R.id.add_property_submit_btn, "field 'submitBtn'", Button.class);
        submitView   = submitBtnView;
        submitBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View listener) {
                target.onViewClick(listener);
            }
        });

        Context context = source.getContext();

        // Both color fields receive the same resource value.
        target.textColor = ContextCompat.getColor(context, R.color.color_1a1a1a);
        target.color_1a1a1a = ContextCompat.getColor(context, R.color.color_1a1a1a);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddBoughtPropertyActivity target = this.target;

        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.communityNameEt = null;
        target.buildingNoTv = null;
        target.searchAreaRecycler = null;
        target.modelTv = null;
        target.areaEt = null;
        target.submitBtn = null;

        // Detaching the listeners drops their references to the activity.
        buildingNoView.setOnClickListener(null);
        buildingNoView = null;

        modelView.setOnClickListener(null);
        modelView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
