/*
 * Connects the close icon in a DialogHouseState's layout to its onClick through a debouncing click
 * listener. The icon is kept so that unbind can remove the listener. unbind works once, and a
 * later call throws.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class DialogHouseState_ViewBinding implements Unbinder {
  private DialogHouseState target;

  private View view;

  @UiThread
  public DialogHouseState_ViewBinding(final DialogHouseState dialog, View source) {
    target = dialog;

    View view;
    // Throws if the layout has no view with this id; the string names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target being null marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;

  }
}
