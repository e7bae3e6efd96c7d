/*
 * Connects RegistrationRecordActivity's swipe container and list to views found by id, and clears
 * both fields on unbind.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class RegistrationRecordActivity_ViewBinding implements Unbinder {
  private RegistrationRecordActivity target;

  @UiThread
  public RegistrationRecordActivity_ViewBinding(RegistrationRecordActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationRecordActivity_ViewBinding(RegistrationRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of the wrong type.
    target.srl_registration_record = Utils.findRequiredViewAsType(source, R.id.srl_registration_record, "field 'srl_registration_record'", SwipeRefreshLayout.class);
    target.rv_registration_record = Utils.findRequiredViewAsType(source, R.id.rv_registration_record, "field 'rv_registration_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationRecordActivity target = this.target;
    // A second unbind throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_registration_record = null;
    target.rv_registration_record = null;
  }
}
