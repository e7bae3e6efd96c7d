/*
 * Binds the six views of the sign-up layout onto UserSignUpActivity's fields and wires two click
 * handlers. The get-code and submit views call getCheckCode and submit through
 * DebouncingOnClickListener. The binding keeps those two views in its own fields so unbind can
 * detach their listeners after nulling the activity's fields. unbind drops the stored target
 * first, so a second call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class UserSignUpActivity_ViewBinding implements Unbinder {
  private UserSignUpActivity target;

  /**
   * Held only so unbind can remove this view's click listener; submitView serves the same purpose
   * for the submit button.
   */
  private View getCodeView;

  private View submitView;

  @UiThread
  public UserSignUpActivity_ViewBinding(UserSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignUpActivity_ViewBinding(final UserSignUpActivity target, View source) {
    this.target = target;

    View view;
    target.userSignupPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_signup_phone_et, "field 'userSignupPhoneEt'", EditText.class);
    // The view is fetched uncast first because the same view also needs the click listener; the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.user_signup_getcode_tv, "field 'userSignupGetcodeTv' and method 'getCheckCode'");
    target.userSignupGetcodeTv = Utils.castView(view, R.id.user_signup_getcode_tv, "field 'userSignupGetcodeTv'", CountDownButton.class);
    getCodeView = view;
    // Butter Knife's debouncing listener drops further clicks on debounced views until the main
    // thread next runs its reset, so a double tap calls getCheckCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });
    target.userSignupCodeEt = Utils.findRequiredViewAsType(source, R.id.user_signup_code_et, "field 'userSignupCodeEt'", EditText.class);
    target.userSignupPasswordEt = Utils.findRequiredViewAsType(source, R.id.user_signup_password_et, "field 'userSignupPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_signup_submit_btn, "field 'userSignupSubmitBtn' and method 'submit'");
    target.userSignupSubmitBtn = Utils.castView(view, R.id.user_signup_submit_btn, "field 'userSignupSubmitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.userSignupDelegateTv = Utils.findRequiredViewAsType(source, R.id.user_signup_delegate_tv, "field 'userSignupDelegateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSignupPhoneEt = null;
    target.userSignupGetcodeTv = null;
    target.userSignupCodeEt = null;
    target.userSignupPasswordEt = null;
    target.userSignupSubmitBtn = null;
    target.userSignupDelegateTv = null;

    // Removing the listeners ends the views' references to the activity held by the anonymous
    // listeners.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
