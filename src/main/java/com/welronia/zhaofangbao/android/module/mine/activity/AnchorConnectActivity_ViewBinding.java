/*
 * Looks up the refresh layout and the recycler view of AnchorConnectActivity in the given root, or
 * in the window decor view for the one-argument constructor, and assigns them to its fields.
 * unbind nulls those fields and can run only once.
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

public class AnchorConnectActivity_ViewBinding implements Unbinder {
  private AnchorConnectActivity target;

  @UiThread
  public AnchorConnectActivity_ViewBinding(AnchorConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorConnectActivity_ViewBinding(AnchorConnectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.srl_anchor_connect = Utils.findRequiredViewAsType(source, R.id.srl_anchor_connect, "field 'srl_anchor_connect'", SwipeRefreshLayout.class);
    target.rv_anchor_connect = Utils.findRequiredViewAsType(source, R.id.rv_anchor_connect, "field 'rv_anchor_connect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_anchor_connect = null;
    target.rv_anchor_connect = null;
  }
}
