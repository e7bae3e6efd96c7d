/*
 * Binds the list and the swipe-refresh container of AppointmentUserActivity into its fields, and
 * unbind sets both fields back to null. There are no click bindings, and a second unbind throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AppointmentUserActivity_ViewBinding implements Unbinder {
  private AppointmentUserActivity target;

  @UiThread
  public AppointmentUserActivity_ViewBinding(AppointmentUserActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentUserActivity_ViewBinding(AppointmentUserActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentUserActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeated unbind throw instead of clearing fields twice.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
