/*
 * Butter Knife binding for CouponDetailActivity. The constructors look up the swipe-refresh layout
 * and the RecyclerView in the given view, or in the activity's decor view, and store them on the
 * activity. unbind clears both fields again.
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

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.srl_coupon_not_use_detail = Utils.findRequiredViewAsType(source, R.id.srl_coupon_not_use_detail, "field 'srl_coupon_not_use_detail'", SwipeRefreshLayout.class);
    target.rv_coupon_not_use_detail = Utils.findRequiredViewAsType(source, R.id.rv_coupon_not_use_detail, "field 'rv_coupon_not_use_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_coupon_not_use_detail = null;
    target.rv_coupon_not_use_detail = null;
  }
}
