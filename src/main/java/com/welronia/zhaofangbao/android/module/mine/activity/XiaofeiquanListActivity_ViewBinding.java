/*
 * Binds XiaofeiquanListActivity's refresh layout and recycler from a root view into its fields,
 * and clears them in unbind.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class XiaofeiquanListActivity_ViewBinding implements Unbinder {
  private XiaofeiquanListActivity target;

  @UiThread
  public XiaofeiquanListActivity_ViewBinding(XiaofeiquanListActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaofeiquanListActivity_ViewBinding(XiaofeiquanListActivity target, View source) {
    this.target = target;

    // Throws at once if either id is missing or has the wrong view type, naming the field in the
    // message.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaofeiquanListActivity target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler = null;
  }
}
