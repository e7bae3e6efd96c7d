/*
 * Binds the coupon_item_layout_threethree layout. Its ConstraintLayout root holds eleven views: a
 * background image, two LinearLayout sections, one plain View, and seven TextViews for title,
 * description, time, status, two amounts and a restriction. inflate turns the layout into a view
 * tree. bind looks up each child by ID in a fixed order, and the private constructor stores them
 * in final public fields. Callers reach each view through these fields and the root through
 * getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class CouponItemLayoutThreethreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBackground;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView itemStatus;

  /**
   * Bound from tv_money. This is a separate lookup from money3, which comes from tv_money3, and
   * both views must be present.
   */
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money3;

  @NonNull
  public final TextView restriction;

  /**
   * Typed only as View, so callers get only the base View methods unless they cast. It is bound
   * from ID v_item_1, while item2Layout and item3Layout come from ll_item_2 and ll_item_3.
   */
  @NonNull
  public final View item1View;

  /**
   * The argument order must match the call at the end of bind. There, two LinearLayouts and seven
   * TextViews sit side by side, so swapping two arguments of the same type would still compile but
   * put views in the wrong fields.
   */
  private CouponItemLayoutThreethreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponBackground, @NonNull LinearLayout item2Layout,
      @NonNull LinearLayout item3Layout, @NonNull TextView couponDesc,
      @NonNull TextView couponTime, @NonNull TextView couponTitle, @NonNull TextView itemStatus,
      @NonNull TextView money, @NonNull TextView money3, @NonNull TextView restriction,
      @NonNull View item1View) {
    this.rootView = rootView;
    this.couponBackground = couponBackground;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.couponDesc = couponDesc;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.itemStatus = itemStatus;
    this.money = money;
    this.money3 = money3;
    this.restriction = restriction;
    this.item1View = item1View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemLayoutThreethreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemLayoutThreethreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so bind always gets the layout's own root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.coupon_item_layout_threethree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemLayoutThreethreeBinding bind(@NonNull View rootView) {
    // Lookups run in the order the constructor takes its arguments. The first missing ID throws,
    // so a layout missing both iv_coupon_bg and tv_money reports only ivCouponBg.
    ImageView iv_coupon_bg = rootView.findViewById(R.id.iv_coupon_bg);
    if (iv_coupon_bg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivCouponBg"));
    }
    LinearLayout ll_item_2 = rootView.findViewById(R.id.ll_item_2);
    if (ll_item_2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llItem2"));
    }
    LinearLayout ll_item_3 = rootView.findViewById(R.id.ll_item_3);
    if (ll_item_3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llItem3"));
    }
    TextView tv_coupon_desc = rootView.findViewById(R.id.tv_coupon_desc);
    if (tv_coupon_desc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCouponDesc"));
    }
    TextView tv_coupon_time = rootView.findViewById(R.id.tv_coupon_time);
    if (tv_coupon_time == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCouponTime"));
    }
    TextView tv_coupon_title = rootView.findViewById(R.id.tv_coupon_title);
    if (tv_coupon_title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCouponTitle"));
    }
    TextView tv_item_status = rootView.findViewById(R.id.tv_item_status);
    if (tv_item_status == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvItemStatus"));
    }
    TextView tv_money = rootView.findViewById(R.id.tv_money);
    if (tv_money == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvMoney"));
    }
    TextView tv_money3 = rootView.findViewById(R.id.tv_money3);
    if (tv_money3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvMoney3"));
    }
    TextView tv_restriction = rootView.findViewById(R.id.tv_restriction);
    if (tv_restriction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvRestriction"));
    }
    View v_item_1 = rootView.findViewById(R.id.v_item_1);
    if (v_item_1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vItem1"));
    }

    // Casts the root to ConstraintLayout; a different root class in the layout throws
    // ClassCastException here.
    return new CouponItemLayoutThreethreeBinding((ConstraintLayout) rootView, iv_coupon_bg, ll_item_2, ll_item_3, tv_coupon_desc, tv_coupon_time, tv_coupon_title, tv_item_status, tv_money, tv_money3, tv_restriction, v_item_1);
  }
}
