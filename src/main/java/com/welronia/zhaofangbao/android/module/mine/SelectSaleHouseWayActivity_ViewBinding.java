/*
 * Routes clicks on SelectSaleHouseWayActivity's two choice views to onViewClicked through
 * debouncing listeners, and unbind removes both. The views are kept in fields so unbind can reach
 * them.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SelectSaleHouseWayActivity_ViewBinding implements Unbinder {
  private SelectSaleHouseWayActivity target;

  private View saleByAgencyView;
  private View saleHouseView;

  @UiThread
  public SelectSaleHouseWayActivity_ViewBinding(SelectSaleHouseWayActivity target) {
    // Searches the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSaleHouseWayActivity_ViewBinding(final SelectSaleHouseWayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws if the view is missing, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.sale_house_by_agency_tv, "method 'onViewClicked'");
    saleByAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_house_tv, "method 'onViewClicked'");
    saleHouseView = view;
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
    SelectSaleHouseWayActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    saleByAgencyView.setOnClickListener(null);
    saleByAgencyView = null;
    saleHouseView.setOnClickListener(null);
    saleHouseView = null;
  }
}
