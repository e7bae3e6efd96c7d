/*
 * Connects the sign-up screen's widgets to its fields and routes taps on four of them to its
 * methods, then undoes all of it. The two-argument constructor looks up each required view under
 * the given root and casts it to the field's type. It keeps the four clickable views in private
 * fields so unbind can later detach their listeners. unbind clears the activity's fields and those
 * views, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class UserSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private UserSignUpActivity target;

  private View getCodeView;

  private View submitView;

  private View selectedRbView;

  private View agreementView;

  @UiThread
  public UserSignUpActivity_ViewBinding(UserSignUpActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignUpActivity_ViewBinding(final UserSignUpActivity target, View source) {
    this.target = target;

    View view;
    target.userSignupPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_signup_phone_et, "field 'userSignupPhoneEt'", EditText.class);
    // Held as a plain View first so the same instance is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.user_signup_getcode_tv, "field 'userSignupGetcodeTv' and method 'getCheckCode'");
    target.userSignupGetcodeTv = Utils.castView(view, R.id.user_signup_getcode_tv, "field 'userSignupGetcodeTv'", CountDownButton.class);
    getCodeView = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled, so a quick double tap runs getCheckCode once.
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
    view = Utils.findRequiredView(source, R.id.is_selected_rb, "field 'is_selected_rb' and method 'onSelectRB'");
    target.is_selected_rb = Utils.castView(view, R.id.is_selected_rb, "field 'is_selected_rb'", RadioButton.class);
    selectedRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike getCheckCode and submit, onSelectRB and toAgreement receive the tapped view.
        target.onSelectRB(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_agreement, "field 'tv_to_agreement' and method 'toAgreement'");
    target.tv_to_agreement = Utils.castView(view, R.id.tv_to_agreement, "field 'tv_to_agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgreement(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignUpActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the views are no longer reachable through it after
    // unbinding.
    target.userSignupPhoneEt = null;
    target.userSignupGetcodeTv = null;
    target.userSignupCodeEt = null;
    target.userSignupPasswordEt = null;
    target.userSignupSubmitBtn = null;
    target.userSignupDelegateTv = null;
    target.is_selected_rb = null;
    target.tv_to_agreement = null;

    // Listeners are removed from the stored views because each anonymous listener holds the target
    // activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectedRbView.setOnClickListener(null);
    selectedRbView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
