/*
 * Assigns the activity's recyclerView field from the view with id recyclerView when constructed,
 * and clears it on unbind. The one-argument constructor searches the whole window through its
 * decor view; target doubles as the once-only flag, so a second unbind throws.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ApartmentEvaluatingDetailActivity_ViewBinding implements Unbinder {
  private ApartmentEvaluatingDetailActivity target;

  @UiThread
  public ApartmentEvaluatingDetailActivity_ViewBinding(
      ApartmentEvaluatingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApartmentEvaluatingDetailActivity_ViewBinding(ApartmentEvaluatingDetailActivity target,
                                                       View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentEvaluatingDetailActivity target = this.target;
    // The target is read into a local and cleared before the field is nulled, so any later unbind
    // fails here without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
