/*
 * Binds five views of the modify-password layout onto UserModifyPwdActivity's fields and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one looks up each id under source and casts it to the field's type. unbind must follow one
 * binding: it drops the stored target first, so a second call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.mine;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModifyPwdActivity_ViewBinding(UserModifyPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name is what that error message reports.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyBtn = null;
    target.getCodeTv = null;
    target.codeEt = null;
    target.pwdEt2 = null;
    target.pwdEt3 = null;
  }
}
