/*
 * Connects MyPropertyFragmentLeft's recyclerView and swipeRefreshLayout fields to views found by
 * id under a given root, and clears them again in unbind. The constructor fills both fields at
 * once. unbind may run only once, because it throws when target is already null.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyPropertyFragmentLeft_ViewBinding implements Unbinder {
  private MyPropertyFragmentLeft target;

  @UiThread
  public MyPropertyFragmentLeft_ViewBinding(MyPropertyFragmentLeft target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing or the
    // view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropertyFragmentLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a second unbind finds null and
    // throws.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
