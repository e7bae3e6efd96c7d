/*
 * Connects ListingFormMultiPreSaleActivity to its layout. The constructor looks up four required
 * views by id, stores them in the activity's fields, and gives the phone button a debounced click
 * listener that calls onViewClicked. unbind reverses this by clearing those fields, detaching the
 * listener and dropping the target. A second call to unbind throws.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ListingFormMultiPreSaleActivity_ViewBinding implements Unbinder {
  private ListingFormMultiPreSaleActivity target;

  private View viewBuildingPhone;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  @UiThread
  public ListingFormMultiPreSaleActivity_ViewBinding(ListingFormMultiPreSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingFormMultiPreSaleActivity_ViewBinding(final ListingFormMultiPreSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.srlListingForm = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'srlListingForm'", SwipeRefreshLayout.class);
    target.rvListingForm = Utils.findRequiredViewAsType(source, R.id.rv_listing_form, "field 'rvListingForm'", RecyclerView.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.buildingName, "field 'buildingName'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // Kept so unbind can remove the listener from the same view.
    view = Utils.findRequiredView(source, R.id.buildingPhone, "method 'onViewClicked'");
    viewBuildingPhone = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingFormMultiPreSaleActivity target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlListingForm = null;
    target.rvListingForm = null;
    target.buildingName = null;
    target.relativeLayout = null;

    viewBuildingPhone.setOnClickListener(null);
    viewBuildingPhone = null;
  }
}
