/*
 * Binds the activity's recyclerView field from its layout and clears it again on unbind, which may
 * be called only once.
 */
package com.welronia.zhaofangbao.android.module.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class BuildDetailsZeroActivity_ViewBinding implements Unbinder {
  private BuildDetailsZeroActivity target;

  @UiThread
  public BuildDetailsZeroActivity_ViewBinding(BuildDetailsZeroActivity target) {
    // Searches under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildDetailsZeroActivity_ViewBinding(BuildDetailsZeroActivity target, View source) {
    this.target = target;

    // Throws if no RecyclerView with this id exists under source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDetailsZeroActivity target = this.target;
    // A repeated unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
