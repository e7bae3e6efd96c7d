/*
 * Binds UserModifyNameActivity's nickname EditText by id, failing at bind time if the layout lacks
 * it; unbind clears the field and throws IllegalStateException on a second call.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UserModifyNameActivity_ViewBinding implements Unbinder {
  private UserModifyNameActivity target;

  @UiThread
  public UserModifyNameActivity_ViewBinding(UserModifyNameActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModifyNameActivity_ViewBinding(UserModifyNameActivity target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.user_modify_name_et, "field 'nameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserModifyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
  }
}
