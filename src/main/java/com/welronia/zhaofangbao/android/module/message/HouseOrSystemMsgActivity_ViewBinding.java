/*
 * Sets the activity's two @BindView fields by looking up their ids in a view root, which defaults
 * to the window's decor view. Utils.findRequiredViewAsType returns each view cast to its field
 * type. unbind sets both fields back to null.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseOrSystemMsgActivity_ViewBinding implements Unbinder {
  private HouseOrSystemMsgActivity target;

  @UiThread
  public HouseOrSystemMsgActivity_ViewBinding(HouseOrSystemMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseOrSystemMsgActivity_ViewBinding(HouseOrSystemMsgActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.second_house_source_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_house_source_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseOrSystemMsgActivity target = this.target;
    // Clearing target makes a second unbind throw, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
