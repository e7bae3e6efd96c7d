/*
 * Binds MsgActivity's back button by id from the window's decor view and nulls it on unbind,
 * throwing if unbind runs twice.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    // The required lookup throws if act_msg_back_img is absent or not an ImageButton, so a layout
    // mismatch fails at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.act_msg_back_img, "field 'back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
  }
}
