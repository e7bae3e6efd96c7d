/*
 * Attaches BindMobileActivity's views and click handlers by id. The two EditText fields and the
 * CountDownButton are looked up in the given root view. The get-code, back and submit views get
 * click listeners that call getCheckCode, close and submit. The one-argument constructor uses the
 * activity's decor view as root. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind also nulls the activity's fields, and calling it a second time throws.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View getCodeView;
  private View closeButton;
  private View submitButton;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    target.mobileET = Utils.findRequiredViewAsType(source, R.id.user_bind_mobile_et, "field 'mobileET'", EditText.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.user_bind_mobile_code_et, "field 'codeET'", EditText.class);

    View getCodeView;
    // The get-code view is found once and used both as the getCodeTV field, cast to
    // CountDownButton, and as a click source.
    target.getCodeTV = Utils.castView(getCodeView = Utils.findRequiredView(source, R.id.user_bind_mobile_get_code_tv, "field 'getCodeTV' and method 'getCheckCode'"), R.id.user_bind_mobile_get_code_tv, "field 'getCodeTV'", CountDownButton.class);
    this.getCodeView = getCodeView;
    // The debouncing listener ignores further clicks until the main loop has run again after one
    // is handled, so a quick double tap fires once.
    getCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });

    View closeButton;
    closeButton = Utils.findRequiredView(source, R.id.user_bind_mobile_back, "method 'close'");
    this.closeButton = closeButton;
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });

    View submitButton;
    submitButton = Utils.findRequiredView(source, R.id.user_bind_mobile_submit_btn, "method 'submit'");
    this.submitButton = submitButton;
    submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileET = null;
    target.codeET = null;
    target.getCodeTV = null;

    // Detaching the listeners drops their references to the activity, since each one calls a
    // method on target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
