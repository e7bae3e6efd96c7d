/*
 * Binds the activity's annotated view fields and clears them again. The one-argument constructor
 * uses the window's decor view as the search root. Every lookup is required, so a missing id or a
 * view of the wrong type fails with the field name in the message.
 */
package com.welronia.zhaofangbao.android.module.home;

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

public class UpcomingPreSaleActivity_ViewBinding implements Unbinder {
  private UpcomingPreSaleActivity target;

  @UiThread
  public UpcomingPreSaleActivity_ViewBinding(UpcomingPreSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpcomingPreSaleActivity_ViewBinding(UpcomingPreSaleActivity target, View source) {
    this.target = target;

    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
    // The array order tv1 to tv4 matches the indices 0 to 3 that the click handlers use for
    // filterTv.
    target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", FilterTextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", FilterTextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", FilterTextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", FilterTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingPreSaleActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseSrl = null;
    target.houseRecycler = null;
    target.filterLl = null;
    target.filterTv = null;
  }
}
