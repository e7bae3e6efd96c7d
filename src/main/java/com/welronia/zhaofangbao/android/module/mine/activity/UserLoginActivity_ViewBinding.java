/*
 * Connects UserLoginActivity's layout views to its bound fields and click methods, and releases
 * them in unbind. The constructor finds each required view in the source (by default the window's
 * decor view) and casts it to the field's type. It then attaches a debouncing click listener that
 * calls the matching activity method. Views that only carry a click method are kept solely in this
 * class's view fields. unbind clears the activity's fields and every listener, and a second call
 * throws.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already released.
   */
  private UserLoginActivity target;

  /**
   * Each view field keeps a clicked view so unbind can detach its listener. This includes the
   * submit and agreement views, which have no field on the activity.
   */
  private View viewSelectedRb;

  private View viewToAgreement;

  private View viewAgreement;

  private View viewForgetPassword;

  private View viewGetCode;

  private View viewQqLogin;

  private View viewSubmit;

  private View viewLoginSwitch;

  private View viewWechatLogin;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    // The description strings are used only to build the error message when a view is missing or
    // has the wrong type.
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.user_login_phone_et, "field 'mPhoneET'", EditText.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.user_login_password_et, "field 'mPasswordET'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.user_login_qq_tx, "field 'mQQLoginTV' and method 'qqLogin'");
    target.mQQLoginTV = Utils.castView(view, R.id.user_login_qq_tx, "field 'mQQLoginTV'", TextView.class);
    viewQqLogin = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap cannot start two authorizations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_weixin_tx, "field 'mWeChatLoginTV' and method 'wechatLogin'");
    target.mWeChatLoginTV = Utils.castView(view, R.id.user_login_weixin_tx, "field 'mWeChatLoginTV'", TextView.class);
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_getcode_tv, "field 'mGetCodeTV' and method 'clickGetCodeTV'");
    target.mGetCodeTV = Utils.castView(view, R.id.user_login_getcode_tv, "field 'mGetCodeTV'", CountDownButton.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCodeTV();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_forget_password_tv, "field 'mForgetPassTV' and method 'clickForgetPassTV'");
    target.mForgetPassTV = Utils.castView(view, R.id.user_login_forget_password_tv, "field 'mForgetPassTV'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassTV();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_switch, "field 'userLonigSwitch' and method 'onViewClicked'");
    target.userLonigSwitch = Utils.castView(view, R.id.user_login_switch, "field 'userLonigSwitch'", ImageView.class);
    viewLoginSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.userSwitchText = Utils.findRequiredViewAsType(source, R.id.user_switch_text, "field 'userSwitchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_selected_rb, "field 'is_selected_rb' and method 'onSelectRB'");
    target.is_selected_rb = Utils.castView(view, R.id.is_selected_rb, "field 'is_selected_rb'", RadioButton.class);
    viewSelectedRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSelectRB and toAgreement take a View parameter, so they receive the clicked view p0.
        target.onSelectRB(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_agreement, "field 'tv_to_agreement' and method 'toAgreement'");
    target.tv_to_agreement = Utils.castView(view, R.id.tv_to_agreement, "field 'tv_to_agreement'", TextView.class);
    viewToAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement(p0);
      }
    });
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.user_login_submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_agreement_tv, "method 'agreenment'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreenment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    // Makes a repeated unbind fail at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneET = null;
    target.mPasswordET = null;
    target.mQQLoginTV = null;
    target.mWeChatLoginTV = null;
    target.mGetCodeTV = null;
    target.mForgetPassTV = null;
    target.userLonigSwitch = null;
    target.userSwitchText = null;
    target.is_selected_rb = null;
    target.tv_to_agreement = null;

    // Detaching each listener removes the views' references to the activity, so a view outliving
    // the activity cannot call back into it.
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLoginSwitch.setOnClickListener(null);
    viewLoginSwitch = null;
    viewSelectedRb.setOnClickListener(null);
    viewSelectedRb = null;
    viewToAgreement.setOnClickListener(null);
    viewToAgreement = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
