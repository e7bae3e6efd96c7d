/*
 * Butter Knife binding for UserSettingActivity: the constructor finds three required views by id
 * and stores them into the activity's fields, and unbind nulls those fields again, allowing only
 * one unbind per binding.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.SwitchView;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // With no explicit root view, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.user_setting_logout, "field 'logoutBtn'", Button.class);
    target.clearCacheTV = Utils.findRequiredViewAsType(source, R.id.user_setting_cache_tv, "field 'clearCacheTV'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutBtn = null;
    target.clearCacheTV = null;
    target.switchView = null;
  }
}
