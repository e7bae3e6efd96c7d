/*
 * Connects ScanDetailActivity's coupon card, value layouts, text fields and buttons to views found
 * by id, and sets each of those fields back to null on unbind. Binding must happen after the
 * content view is set, because lookups default to the window's decor view.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ScanDetailActivity_ViewBinding implements Unbinder {
  private ScanDetailActivity target;

  @UiThread
  public ScanDetailActivity_ViewBinding(ScanDetailActivity target) {
    // Uses the decor view as the search root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanDetailActivity_ViewBinding(ScanDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup throws when its id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time.
    target.iv_coupon_bg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_bg, "field 'iv_coupon_bg'", ImageView.class);
    target.tv_item_status = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tv_item_status'", TextView.class);
    // Only the View type is needed for v_item_1, which the activity only shows or hides; no cast
    // is made.
    target.v_item_1 = Utils.findRequiredView(source, R.id.v_item_1, "field 'v_item_1'");
    target.ll_item_2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'll_item_2'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_item_3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'll_item_3'", LinearLayout.class);
    target.tv_money3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tv_money3'", TextView.class);
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_desc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tv_coupon_desc'", TextView.class);
    target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_restriction = Utils.findRequiredViewAsType(source, R.id.tv_restriction, "field 'tv_restriction'", TextView.class);
    target.cl_coupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'cl_coupon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanDetailActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this object's hold on the views; after this, the activity's view
    // fields are null.
    target.iv_coupon_bg = null;
    target.tv_item_status = null;
    target.v_item_1 = null;
    target.ll_item_2 = null;
    target.tv_money = null;
    target.ll_item_3 = null;
    target.tv_money3 = null;
    target.tv_coupon_title = null;
    target.tv_coupon_desc = null;
    target.tv_coupon_time = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_ok = null;
    target.tv_cancel = null;
    target.tv_restriction = null;
    target.cl_coupon = null;
  }
}
