/*
 * Binds the views of the verification result screen into PropertyVerifyDetailActivity's fields and
 * connects the verify-again view to its onViewClicked. The constructor must run after the
 * activity's layout is set, since each view is fetched by id from the root. unbind then clears
 * every bound field and the click listener, and it may be called only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PropertyVerifyDetailActivity_ViewBinding implements Unbinder {
  private PropertyVerifyDetailActivity target;

  /**
   * Held only so unbind can detach its listener; the view itself is not stored on the activity.
   */
  private View viewVerificationAgain;

  @UiThread
  public PropertyVerifyDetailActivity_ViewBinding(PropertyVerifyDetailActivity target) {
    // Searches from the window's decor view, which is the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyVerifyDetailActivity_ViewBinding(final PropertyVerifyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Both panels and all detail text views are required, so the layout must contain every id even
    // though the activity shows only one panel at a time.
    target.tv_hybm = Utils.findRequiredViewAsType(source, R.id.tv_hybm, "field 'tv_hybm'", TextView.class);
    target.tv_cqzlx = Utils.findRequiredViewAsType(source, R.id.tv_cqzlx, "field 'tv_cqzlx'", TextView.class);
    target.tv_cqzbh = Utils.findRequiredViewAsType(source, R.id.tv_cqzbh, "field 'tv_cqzbh'", TextView.class);
    target.tv_cqrxm = Utils.findRequiredViewAsType(source, R.id.tv_cqrxm, "field 'tv_cqrxm'", TextView.class);
    target.tv_cqrzjlx = Utils.findRequiredViewAsType(source, R.id.tv_cqrzjlx, "field 'tv_cqrzjlx'", TextView.class);
    target.tv_cqrzjhm = Utils.findRequiredViewAsType(source, R.id.tv_cqrzjhm, "field 'tv_cqrzjhm'", TextView.class);
    target.tv_hx = Utils.findRequiredViewAsType(source, R.id.tv_hx, "field 'tv_hx'", TextView.class);
    target.tv_scjzmj = Utils.findRequiredViewAsType(source, R.id.tv_scjzmj, "field 'tv_scjzmj'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_jzjg = Utils.findRequiredViewAsType(source, R.id.tv_jzjg, "field 'tv_jzjg'", TextView.class);
    target.tv_fwyt = Utils.findRequiredViewAsType(source, R.id.tv_fwyt, "field 'tv_fwyt'", TextView.class);
    target.tv_cx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tv_cx'", TextView.class);
    target.tv_sfdy = Utils.findRequiredViewAsType(source, R.id.tv_sfdy, "field 'tv_sfdy'", TextView.class);
    target.tv_xqmc = Utils.findRequiredViewAsType(source, R.id.tv_xqmc, "field 'tv_xqmc'", TextView.class);
    target.sv_success = Utils.findRequiredViewAsType(source, R.id.sv_success, "field 'sv_success'", ScrollView.class);
    target.rl_fail = Utils.findRequiredViewAsType(source, R.id.rl_fail, "field 'rl_fail'", RelativeLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_again, "method 'onViewClicked'");
    viewVerificationAgain = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // it posts after each click, which limits repeated launches from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyVerifyDetailActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hybm = null;
    target.tv_cqzlx = null;
    target.tv_cqzbh = null;
    target.tv_cqrxm = null;
    target.tv_cqrzjlx = null;
    target.tv_cqrzjhm = null;
    target.tv_hx = null;
    target.tv_scjzmj = null;
    target.tv_floor = null;
    target.tv_jzjg = null;
    target.tv_fwyt = null;
    target.tv_cx = null;
    target.tv_sfdy = null;
    target.tv_xqmc = null;
    target.sv_success = null;
    target.rl_fail = null;
    target.tv_top = null;

    // Detaching the listener stops the view from holding the captured target.
    viewVerificationAgain.setOnClickListener(null);
    viewVerificationAgain = null;
  }
}
