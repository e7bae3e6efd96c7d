/*
 * Connects HousePriceActivity's four view fields to views in its layout and later clears them.
 * Note that its search box id is search_edittext. The one-argument constructor searches the
 * window's decor view. The two-argument constructor requires each view to exist with the expected
 * type. unbind works once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HousePriceActivity_ViewBinding implements Unbinder {
  private HousePriceActivity target;

  @UiThread
  public HousePriceActivity_ViewBinding(HousePriceActivity target) {
    // Uses the activity's whole window as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    HousePriceActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.searchRecyclerView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }

  @UiThread
  public HousePriceActivity_ViewBinding(HousePriceActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is absent or has another
    // type.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEditText'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }
}
