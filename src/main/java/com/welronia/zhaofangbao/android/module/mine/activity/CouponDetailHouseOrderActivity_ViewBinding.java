/*
 * Assigns the activity's two @BindView fields from the layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails with the
 * quoted field name if an id is missing or has the wrong type.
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

public class CouponDetailHouseOrderActivity_ViewBinding implements Unbinder {
  private CouponDetailHouseOrderActivity target;

  @UiThread
  public CouponDetailHouseOrderActivity_ViewBinding(CouponDetailHouseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailHouseOrderActivity_ViewBinding(CouponDetailHouseOrderActivity target,
      View source) {
    this.target = target;

    target.srl_coupon_detail = Utils.findRequiredViewAsType(source, R.id.srl_coupon_detail, "field 'srl_coupon_detail'", SwipeRefreshLayout.class);
    target.rv_coupon_detail = Utils.findRequiredViewAsType(source, R.id.rv_coupon_detail, "field 'rv_coupon_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailHouseOrderActivity target = this.target;
    // unbind works only once: it nulls target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_coupon_detail = null;
    target.rv_coupon_detail = null;
  }
}
