/*
 * Assigns all twelve TextView fields of ScanZhuanGongDetailActivity from views looked up by id,
 * and clears them again on unbind.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ScanZhuanGongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards.
   */
  private ScanZhuanGongDetailActivity target;

  @UiThread
  public ScanZhuanGongDetailActivity_ViewBinding(ScanZhuanGongDetailActivity target) {
    // With no source view, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanZhuanGongDetailActivity_ViewBinding(ScanZhuanGongDetailActivity target, View source) {
    // Keeps the activity so unbind can clear its fields later.
    this.target = target;

    // Each lookup throws if the id is missing or its view is not a TextView; the quoted field name
    // appears in that error.
    target.tv_tirtle = Utils.findRequiredViewAsType(source, R.id.tv_tirtle, "field 'tv_tirtle'", TextView.class);
    target.tv_hao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tv_hao'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_mj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tv_mj'", TextView.class);
    target.tv_hx = Utils.findRequiredViewAsType(source, R.id.tv_hx, "field 'tv_hx'", TextView.class);
    target.tv_zj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_zj'", TextView.class);
    target.tv_jq = Utils.findRequiredViewAsType(source, R.id.tv_jq, "field 'tv_jq'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanZhuanGongDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views; any use of them after
    // unbind meets null.
    target.tv_tirtle = null;
    target.tv_hao = null;
    target.tv_area = null;
    target.tv_mj = null;
    target.tv_hx = null;
    target.tv_zj = null;
    target.tv_jq = null;
    target.tv_time = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_ok = null;
    target.tv_cancel = null;
  }
}
