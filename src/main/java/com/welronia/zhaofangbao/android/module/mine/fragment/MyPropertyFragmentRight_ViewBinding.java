/*
 * Connects MyPropertyFragmentRight's recyclerView and swipeRefreshLayout fields to views looked up
 * by id under a given root, and nulls them in unbind. Both fields are filled in the constructor. A
 * second unbind throws, because target is cleared by the first.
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

public class MyPropertyFragmentRight_ViewBinding implements Unbinder {
  private MyPropertyFragmentRight target;

  @UiThread
  public MyPropertyFragmentRight_ViewBinding(MyPropertyFragmentRight target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropertyFragmentRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the null check and throw.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
