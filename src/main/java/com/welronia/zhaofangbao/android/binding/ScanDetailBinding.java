/*
 * Binds the activity_scan_detail layout: a RelativeLayout root holding seventeen child views (one
 * ConstraintLayout, one ImageView, three LinearLayouts, eleven TextViews and one plain View),
 * exposed as public final fields. The inflate overloads build the tree and pass its root to bind.
 * bind runs seventeen lookups in a fixed order, then hands all the results to the private
 * constructor. The first failed lookup ends it with an exception instead, so a returned binding
 * never holds a null view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ScanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRestriction;

  /**
   * Typed as a plain View, so the layout may use any view class for v_item_1.
   */
  @NonNull
  public final View vItem1;

  /**
   * Private, so every instance comes from bind. Eleven parameters are TextViews, so a misordered
   * argument would compile yet wire the wrong view; keep this order in step with the call in bind.
   */
  private ScanDetailBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clCoupon,
      @NonNull ImageView ivCouponBg, @NonNull LinearLayout llInfo1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llItem3, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvItemStatus, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney3, @NonNull TextView tvName, @NonNull TextView tvOk,
      @NonNull TextView tvRestriction, @NonNull View vItem1) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivCouponBg = ivCouponBg;
    this.llInfo1 = llInfo1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvItemStatus = tvItemStatus;
    this.tvMoney = tvMoney;
    this.tvMoney3 = tvMoney3;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvRestriction = tvRestriction;
    this.vItem1 = vItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the new RelativeLayout root rather than the parent. A
    // given parent only supplies LayoutParams here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id. It works on any tree containing these ids, not
   * only one built by inflate, as long as the root is a RelativeLayout.
   */
  @NonNull
  public static ScanDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "clCoupon";
      ConstraintLayout clCoupon = rootView.findViewById(R.id.cl_coupon);
      if (clCoupon == null) {
        break missingId;
      }

      missingId = "ivCouponBg";
      ImageView ivCouponBg = rootView.findViewById(R.id.iv_coupon_bg);
      if (ivCouponBg == null) {
        break missingId;
      }

      missingId = "llInfo1";
      LinearLayout llInfo1 = rootView.findViewById(R.id.ll_info1);
      if (llInfo1 == null) {
        break missingId;
      }

      missingId = "llItem2";
      LinearLayout llItem2 = rootView.findViewById(R.id.ll_item_2);
      if (llItem2 == null) {
        break missingId;
      }

      missingId = "llItem3";
      LinearLayout llItem3 = rootView.findViewById(R.id.ll_item_3);
      if (llItem3 == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvCouponDesc";
      TextView tvCouponDesc = rootView.findViewById(R.id.tv_coupon_desc);
      if (tvCouponDesc == null) {
        break missingId;
      }

      missingId = "tvCouponTime";
      TextView tvCouponTime = rootView.findViewById(R.id.tv_coupon_time);
      if (tvCouponTime == null) {
        break missingId;
      }

      missingId = "tvCouponTitle";
      TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
      if (tvCouponTitle == null) {
        break missingId;
      }

      missingId = "tvItemStatus";
      TextView tvItemStatus = rootView.findViewById(R.id.tv_item_status);
      if (tvItemStatus == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvMoney3";
      TextView tvMoney3 = rootView.findViewById(R.id.tv_money3);
      if (tvMoney3 == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "tvRestriction";
      TextView tvRestriction = rootView.findViewById(R.id.tv_restriction);
      if (tvRestriction == null) {
        break missingId;
      }

      // vItem1 is the last lookup, so its absence is only reported once all sixteen earlier ids
      // were found.
      missingId = "vItem1";
      View vItem1 = rootView.findViewById(R.id.v_item_1);
      if (vItem1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a tree whose root is some other
      // type, even after every child was found.
      return new ScanDetailBinding((RelativeLayout) rootView, clCoupon, ivCouponBg, llInfo1,
          llItem2, llItem3, tvCancel, tvCode, tvCouponDesc, tvCouponTime, tvCouponTitle,
          tvItemStatus, tvMoney, tvMoney3, tvName, tvOk, tvRestriction, vItem1);
    }
    // Example: with tv_code and tv_ok both missing, the checks from clCoupon through tvCancel
    // pass, missingId is "tvCode" at the break, and the message reads Missing required view with
    // ID: tvCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
