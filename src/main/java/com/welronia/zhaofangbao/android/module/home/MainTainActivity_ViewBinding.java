/*
 * Binds MainTainActivity's time field to the R.id.time text view, searching the window's decor
 * view unless another source view is given, and clears that field again in unbind.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MainTainActivity_ViewBinding implements Unbinder {
  private MainTainActivity target;

  @UiThread
  public MainTainActivity_ViewBinding(MainTainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTainActivity_ViewBinding(MainTainActivity target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTainActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
  }
}
