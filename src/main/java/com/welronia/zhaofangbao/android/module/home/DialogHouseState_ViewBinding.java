/*
 * Connects DialogHouseState to its inflated layout: it puts the status grid into rvHouseState and
 * sends clicks on the close icon to the dialog's onClick. unbind clears both, and a second call
 * throws.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class DialogHouseState_ViewBinding implements Unbinder {
  private DialogHouseState target;

  private View ivCloseView;

  @UiThread
  public DialogHouseState_ViewBinding(final DialogHouseState target, View source) {
    this.target = target;

    View view;
    target.rvHouseState = Utils.findRequiredViewAsType(source, R.id.rv_house_state, "field 'rvHouseState'", RecyclerView.class);
    // If the close icon is missing from the layout, this throws at bind time instead of failing
    // later on a click.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // The debouncing wrapper ignores rapid repeated taps on the close icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHouseState target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The grid field is set to null so the fragment no longer refers to the released view.
    target.rvHouseState = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
