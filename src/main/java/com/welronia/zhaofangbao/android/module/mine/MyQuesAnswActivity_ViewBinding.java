/*
 * Binds MyQuesAnswActivity's tab bar and fragment container fields by view id, and unbind sets
 * both back to null. A missing or mistyped view makes the binding throw. Unbinding a second time
 * also throws, because the first call cleared the activity reference.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyQuesAnswActivity_ViewBinding implements Unbinder {
  private MyQuesAnswActivity target;

  @UiThread
  public MyQuesAnswActivity_ViewBinding(MyQuesAnswActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuesAnswActivity_ViewBinding(MyQuesAnswActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.framLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'framLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuesAnswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.framLayout = null;
  }
}
