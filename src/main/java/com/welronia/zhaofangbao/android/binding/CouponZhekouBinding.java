/*
 * Collects the views of the coupon_zhekou layout, a FrameLayout root with thirteen required
 * descendants, into final typed fields. inflate creates the tree and defers to bind, which
 * resolves the IDs in a fixed order and constructs the holder only if every lookup returns a view.
 * A missing view ends the lookups at once with a NullPointerException that names it, so a partly
 * bound holder never exists. Most of the descendants are TextViews; one is a RelativeLayout and
 * one is a plain View.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CouponZhekouBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so getRoot's return type and the cast in bind both depend on
   * the layout's top element being a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final RelativeLayout rlCouponBg;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvReduceMoney;

  @NonNull
  public final TextView tvSumNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXianGou;

  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind and all thirteen child fields are guaranteed
   * non-null.
   */
  private CouponZhekouBinding(@NonNull FrameLayout root, @NonNull TextView btnEnter,
      @NonNull RelativeLayout rlCouponBg, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvGetNum, @NonNull TextView tvLimit,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvReduceMoney,
      @NonNull TextView tvSumNum, @NonNull TextView tvTime, @NonNull TextView tvXianGou,
      @NonNull View vStatus) {
    this.root = root;
    this.btnEnter = btnEnter;
    this.rlCouponBg = rlCouponBg;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGetNum = tvGetNum;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvReduceMoney = tvReduceMoney;
    this.tvSumNum = tvSumNum;
    this.tvTime = tvTime;
    this.tvXianGou = tvXianGou;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponZhekouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is detached and carries
    // no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponZhekouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to generate layout params; attach stays false here so the returned
    // view is the coupon root itself.
    View root = inflater.inflate(R.layout.coupon_zhekou, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponZhekouBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The labeled block replaces nested if-statements; each null result jumps past the constructor
    // to the throw.
    missingId: {
      // Checking order matters for the message: with both btn_enter and v_status absent, only
      // "btnEnter" is reported.
      TextView btnEnter = rootView.findViewById(R.id.btn_enter);
      if (btnEnter == null) {
        missingId = "btnEnter";
        break missingId;
      }

      // The assignment casts the generic result, so a view with this ID of a different class fails
      // with ClassCastException instead of the missing-view error.
      RelativeLayout rlCouponBg = rootView.findViewById(R.id.rl_coupon_bg);
      if (rlCouponBg == null) {
        missingId = "rlCouponBg";
        break missingId;
      }

      TextView tvCouponDesc = rootView.findViewById(R.id.tv_coupon_desc);
      if (tvCouponDesc == null) {
        missingId = "tvCouponDesc";
        break missingId;
      }

      TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
      if (tvCouponTitle == null) {
        missingId = "tvCouponTitle";
        break missingId;
      }

      TextView tvGetNum = rootView.findViewById(R.id.tv_get_num);
      if (tvGetNum == null) {
        missingId = "tvGetNum";
        break missingId;
      }

      TextView tvLimit = rootView.findViewById(R.id.tv_limit);
      if (tvLimit == null) {
        missingId = "tvLimit";
        break missingId;
      }

      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }

      TextView tvMoney2 = rootView.findViewById(R.id.tv_money2);
      if (tvMoney2 == null) {
        missingId = "tvMoney2";
        break missingId;
      }

      TextView tvReduceMoney = rootView.findViewById(R.id.tv_reduce_money);
      if (tvReduceMoney == null) {
        missingId = "tvReduceMoney";
        break missingId;
      }

      TextView tvSumNum = rootView.findViewById(R.id.tv_sum_num);
      if (tvSumNum == null) {
        missingId = "tvSumNum";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView tvXianGou = rootView.findViewById(R.id.tv_xian_gou);
      if (tvXianGou == null) {
        missingId = "tvXianGou";
        break missingId;
      }

      // Declared as a plain View, so any view class with this ID is accepted.
      View vStatus = rootView.findViewById(R.id.v_status);
      if (vStatus == null) {
        missingId = "vStatus";
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a FrameLayout, even when
      // all children were found.
      return new CouponZhekouBinding((FrameLayout) rootView, btnEnter, rlCouponBg, tvCouponDesc,
          tvCouponTitle, tvGetNum, tvLimit, tvMoney, tvMoney2, tvReduceMoney, tvSumNum, tvTime,
          tvXianGou, vStatus);
    }
    // missingId is set on every path that reaches this line, so the message always names one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
