/*
 * Binds the logout button and cache label onto UserSettingActivity's fields. The decor-view
 * constructor searches the whole window, and each lookup fails on a missing id or a wrong view
 * type. unbind nulls both fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
    this.target = target;

    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.user_setting_logout, "field 'logoutBtn'", Button.class);
    // The cache label is bound as a plain TextView; its click handling comes from the activity,
    // not from this binding.
    target.clearCacheTV = Utils.findRequiredViewAsType(source, R.id.user_setting_cache_tv, "field 'clearCacheTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutBtn = null;
    target.clearCacheTV = null;
  }
}
