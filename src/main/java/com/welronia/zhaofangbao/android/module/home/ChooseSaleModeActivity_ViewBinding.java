/*
 * Connects the sale-mode activity to its two option layouts: the constructors find both views
 * under the given root, using the window decor view when none is passed, and unbind() drops the
 * target and nulls both fields.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ChooseSaleModeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks the binding as already cleared.
   */
  private ChooseSaleModeActivity target;

  @UiThread
  public ChooseSaleModeActivity_ViewBinding(ChooseSaleModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSaleModeActivity_ViewBinding(ChooseSaleModeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a RelativeLayout.
    target.rl_intermediary = Utils.findRequiredViewAsType(source, R.id.rl_intermediary, "field 'rl_intermediary'", RelativeLayout.class);
    target.rl_self = Utils.findRequiredViewAsType(source, R.id.rl_self, "field 'rl_self'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseSaleModeActivity target = this.target;
    // A second unbind() throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_intermediary = null;
    target.rl_self = null;
  }
}
