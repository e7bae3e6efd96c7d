/*
 * Connects ElectionRoomActivity's four @BindView fields to views found by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it must run after the layout is set. unbind may be called once; a second
 * call throws because target is cleared first.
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

public class ElectionRoomActivity_ViewBinding implements Unbinder {
  private ElectionRoomActivity target;

  @UiThread
  public ElectionRoomActivity_ViewBinding(ElectionRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectionRoomActivity_ViewBinding(ElectionRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEditText'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ElectionRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.searchRecyclerView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
