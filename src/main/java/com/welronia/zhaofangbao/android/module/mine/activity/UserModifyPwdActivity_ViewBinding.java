/*
 * Connects UserModifyPwdActivity to its five views by looking each one up under the given root and
 * casting it to the field's type. A missing or mistyped view fails at construction. No click
 * listeners are set here; the activity registers them itself in initViews. unbind nulls the fields
 * and allows only one call.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class UserModifyPwdActivity_ViewBinding implements Unbinder {
  private UserModifyPwdActivity target;

  @UiThread
  public UserModifyPwdActivity_ViewBinding(UserModifyPwdActivity target) {
    // Binding against the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModifyPwdActivity_ViewBinding(UserModifyPwdActivity target, View source) {
    this.target = target;

    target.modifyBtn = Utils.findRequiredViewAsType(source, R.id.user_modify_pwd_btn, "field 'modifyBtn'", Button.class);
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.user_modify_pwd_code_tv, "field 'getCodeTv'", CountDownButton.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.user_modify_pwd_code_et, "field 'codeEt'", EditText.class);
    target.pwdEt2 = Utils.findRequiredViewAsType(source, R.id.user_modify_pwd_et2, "field 'pwdEt2'", EditText.class);
    target.pwdEt3 = Utils.findRequiredViewAsType(source, R.id.user_modify_pwd_et3, "field 'pwdEt3'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserModifyPwdActivity target = this.target;
    // target is cleared first, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyBtn = null;
    target.getCodeTv = null;
    target.codeEt = null;
    target.pwdEt2 = null;
    target.pwdEt3 = null;
  }
}
