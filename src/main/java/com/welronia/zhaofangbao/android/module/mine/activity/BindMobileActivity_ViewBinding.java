/*
 * Connects BindMobileActivity's views to its fields and click handlers. The constructor finds each
 * id in the source view, stores the two EditTexts and the CountDownButton in the target's fields,
 * and attaches click listeners that call getCheckCode, close and submit. It keeps the clicked
 * views so unbind can detach their listeners and clear the target's fields; unbind works only
 * once.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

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

  private View getCodeTVView;
  private View backView;
  private View submitView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // This uses the window's decor view as the lookup root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.user_bind_mobile_et, "field 'mobileET'", EditText.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.user_bind_mobile_code_et, "field 'codeET'", EditText.class);
    View view;
    // The get-code view is both a bound field and a click target, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.user_bind_mobile_get_code_tv, "field 'getCodeTV' and method 'getCheckCode'");
    target.getCodeTV = Utils.castView(view, R.id.user_bind_mobile_get_code_tv, "field 'getCodeTV'", CountDownButton.class);
    getCodeTVView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not request the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_bind_mobile_back, "method 'close'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_bind_mobile_submit_btn, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second call to unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileET = null;
    target.codeET = null;
    target.getCodeTV = null;

    // Removing the listeners means the views no longer hold listeners that reach back to the
    // activity.
    getCodeTVView.setOnClickListener(null);
    getCodeTVView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
