/*
 * Connects CashActivity's annotated fields to its layout views. The constructor finds each view by
 * id, casts it to the field's type and stores it on the activity. It also routes clicks on the
 * code button to getCheckCode. unbind reverses this once, clearing the fields and detaching the
 * click listener.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View checkCodeView;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(CashActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws; the quoted name identifies the field in
    // that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // One lookup serves both as the field value and as the click target, and is kept in
    // checkCodeView so unbind can detach it.
    View view =
        Utils.findRequiredView(source, R.id.user_signup_getcode_tv, "field 'userSignupGetcodeTv' and method 'getCheckCode'");
    target.userSignupGetcodeTv = Utils.castView(view, R.id.user_signup_getcode_tv, "field 'userSignupGetcodeTv'",
        CountDownButton.class);
    checkCodeView = view;
    // Debouncing drops rapid repeat clicks, so one tap makes one getCheckCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckCode();
      }
    });
    target.et_verification_code =
        Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.ll_verification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'll_verification'", LinearLayout.class);
    target.ll_id_card = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'll_id_card'", LinearLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_name = null;
    target.et_idCard = null;
    target.et_phone_num = null;
    target.et_address = null;
    target.tv_submit = null;
    target.userSignupGetcodeTv = null;
    target.et_verification_code = null;
    target.ll_verification = null;
    target.ll_id_card = null;
    target.rl_address = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    checkCodeView.setOnClickListener(null);
    checkCodeView = null;
  }
}
