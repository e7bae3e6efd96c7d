/*
 * Connects HouseEvaluatingActivity's four view fields to views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id, and every view must exist with the expected type. unbind works
 * once.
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

public class HouseEvaluatingActivity_ViewBinding implements Unbinder {
  private HouseEvaluatingActivity target;

  @UiThread
  public HouseEvaluatingActivity_ViewBinding(HouseEvaluatingActivity target) {
    // Uses the activity's whole window as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    HouseEvaluatingActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.searchEditText = null;
    target.searchRecyclerView = null;
  }

  @UiThread
  public HouseEvaluatingActivity_ViewBinding(HouseEvaluatingActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is absent or has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'searchEditText'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
  }
}
