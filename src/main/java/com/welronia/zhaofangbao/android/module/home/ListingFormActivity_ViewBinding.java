/*
 * Attaches ListingFormActivity's four view fields to views found by id under a root view, and
 * routes taps on the back button to the activity's onClick. unbind undoes both and may run only
 * once.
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

public class ListingFormActivity_ViewBinding implements Unbinder {
  private ListingFormActivity target;

  private View viewIvBack;

  @UiThread
  public ListingFormActivity_ViewBinding(ListingFormActivity target) {
    // This form searches the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingFormActivity_ViewBinding(final ListingFormActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type. The quoted text
    // names the field in that error.
    target.srlListingForm = Utils.findRequiredViewAsType(source, R.id.srl_listing_form, "field 'srlListingForm'", SwipeRefreshLayout.class);
    target.rvListingForm = Utils.findRequiredViewAsType(source, R.id.rv_listing_form, "field 'rvListingForm'", RecyclerView.class);
    target.buildingNameTv = Utils.findRequiredViewAsType(source, R.id.text_building_name, "field 'buildingNameTv'", TextView.class);
    target.buildingNoTv = Utils.findRequiredViewAsType(source, R.id.tv_building_no, "field 'buildingNoTv'", TextView.class);
    // The back button is kept in viewIvBack so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener filters out rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingFormActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlListingForm = null;
    target.rvListingForm = null;
    target.buildingNameTv = null;
    target.buildingNoTv = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
