/*
 * Connects UserLoginActivity to its layout with ButterKnife. The constructor finds each view by
 * id, fills the activity's fields, and attaches click listeners that call the matching handler
 * methods; unbind reverses all of it. The seven clickable views are also kept here so their
 * listeners can be detached later. Submit and agreement have no field on the activity, so these
 * references are the only handles on those two views.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  private UserLoginActivity target;

  private View qqLoginView;

  private View wechatLoginView;

  private View getCodeView;

  private View forgetPassView;

  private View switchView;

  private View submitView;

  private View agreementView;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException quoting the description string
    // when the id is missing or the view has another type. A layout change that drops or retypes
    // one of these views therefore fails here, at bind time.
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.user_login_phone_et, "field 'mPhoneET'", EditText.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.user_login_password_et, "field 'mPasswordET'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the field, and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.user_login_qq_tx, "field 'mQQLoginTV' and method 'qqLogin'");
    target.mQQLoginTV = Utils.castView(view, R.id.user_login_qq_tx, "field 'mQQLoginTV'", TextView.class);
    qqLoginView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been processed, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_weixin_tx, "field 'mWeChatLoginTV' and method 'wechatLogin'");
    target.mWeChatLoginTV = Utils.castView(view, R.id.user_login_weixin_tx, "field 'mWeChatLoginTV'", TextView.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_getcode_tv, "field 'mGetCodeTV' and method 'clickGetCodeTV'");
    target.mGetCodeTV = Utils.castView(view, R.id.user_login_getcode_tv, "field 'mGetCodeTV'", CountDownButton.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCodeTV();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_forget_password_tv, "field 'mForgetPassTV' and method 'clickForgetPassTV'");
    target.mForgetPassTV = Utils.castView(view, R.id.user_login_forget_password_tv, "field 'mForgetPassTV'", TextView.class);
    forgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassTV();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_switch, "field 'userLonigSwitch' and method 'onViewClicked'");
    target.userLonigSwitch = Utils.castView(view, R.id.user_login_switch, "field 'userLonigSwitch'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only displayed and relabelled by onViewClicked, so it gets no listener.
    target.userSwitchText = Utils.findRequiredViewAsType(source, R.id.user_switch_text, "field 'userSwitchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_login_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_agreement_tv, "method 'agreenment'");
    agreementView = view;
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
    // The target is cleared first so a second unbind throws. Afterwards the activity's view fields
    // read null, which onDestroy's mGetCodeTV null check allows for.
    UserLoginActivity target = this.target;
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

    // Detaches each anonymous listener, since each one holds the activity through target.
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    forgetPassView.setOnClickListener(null);
    forgetPassView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
