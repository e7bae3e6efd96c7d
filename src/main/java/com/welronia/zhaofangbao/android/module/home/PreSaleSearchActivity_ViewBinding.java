/*
 * Connects PreSaleSearchActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id and type, assigns it to the activity, and sends
 * clicks on both back controls to onClick through a debouncing listener. unbind undoes this by
 * clearing the fields and the listeners, and it may run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PreSaleSearchActivity_ViewBinding implements Unbinder {
  private PreSaleSearchActivity target;

  private View tvBackView;

  private View ivBackView;

  @UiThread
  public PreSaleSearchActivity_ViewBinding(PreSaleSearchActivity target) {
    // Uses the window's decor view as the root for every lookup, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaleSearchActivity_ViewBinding(final PreSaleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.srlPreSale = Utils.findRequiredViewAsType(source, R.id.srl_pre_sale, "field 'srlPreSale'", SwipeRefreshLayout.class);
    target.rvLatestPreSale = Utils.findRequiredViewAsType(source, R.id.rv_pre_sale, "field 'rvLatestPreSale'", RecyclerView.class);
    target.rentHouseSearchStrTv = Utils.findRequiredViewAsType(source, R.id.rent_house_search_str_tv, "field 'rentHouseSearchStrTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlPreSale = null;
    target.rvLatestPreSale = null;
    target.rentHouseSearchStrTv = null;

    // The listeners are removed so these views no longer point at the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
