/*
 * Binds the three views that TejiaHouseListActivity marks with @BindView from a root view into its
 * fields, and clears them again in unbind.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class TejiaHouseListActivity_ViewBinding implements Unbinder {
  private TejiaHouseListActivity target;

  @UiThread
  public TejiaHouseListActivity_ViewBinding(TejiaHouseListActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TejiaHouseListActivity_ViewBinding(TejiaHouseListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name goes into that error message.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvSincerityPrice = Utils.findRequiredViewAsType(source, R.id.tv_sincerity_price, "field 'tvSincerityPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TejiaHouseListActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler = null;
    target.tvSincerityPrice = null;
  }
}
