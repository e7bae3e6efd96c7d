/*
 * Butter Knife binding for DiscountListActivity. It finds the refresh layout and the recycler by
 * id and writes them into the activity's package-private fields, either from a given view or from
 * the window's decor view. unbind() sets those fields back to null and refuses to run twice.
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

public class DiscountListActivity_ViewBinding implements Unbinder {
  private DiscountListActivity target;

  @UiThread
  public DiscountListActivity_ViewBinding(DiscountListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountListActivity_ViewBinding(DiscountListActivity target, View source) {
    this.target = target;
    
    // Required views: a missing id or a different view class fails here with the field name in the
    // message.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListActivity target = this.target;
    // Clearing twice is an error, caught through the nulled target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler = null;
  }
}
