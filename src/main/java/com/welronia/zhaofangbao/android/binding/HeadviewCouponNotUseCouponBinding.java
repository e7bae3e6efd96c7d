/*
 * Binds the headview_coupon_not_use_coupon layout: a FrameLayout root with fourteen required
 * children, namely three ImageViews, one LinearLayout and ten TextViews. inflate creates the tree
 * and delegates to bind. bind resolves the IDs one by one in the order the fields are declared;
 * the first lookup that returns null ends the search, and a NullPointerException carries that
 * view's name. The constructor is private and is called only after every lookup succeeds, so no
 * public field of a binding is ever null. Adding a view means adding a field, a constructor
 * parameter, a lookup step and a matching argument.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class HeadviewCouponNotUseCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llHaveUseInfo;

  @NonNull
  public final TextView tvDiscountExplain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvReceiveExplain;

  @NonNull
  public final TextView tvRestrictions;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvUseRules;

  @NonNull
  public final TextView tvWriteOffTime;

  /**
   * Ten parameters share the TextView type. A reordered argument list in bind still compiles but
   * wires views to the wrong fields, so argument positions must match these parameters exactly.
   */
  private HeadviewCouponNotUseCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivQrCode, @NonNull ImageView ivState,
      @NonNull LinearLayout llHaveUseInfo, @NonNull TextView tvDiscountExplain,
      @NonNull TextView tvNum, @NonNull TextView tvPersonName, @NonNull TextView tvReceiveExplain,
      @NonNull TextView tvRestrictions, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSecond, @NonNull TextView tvUseRules,
      @NonNull TextView tvWriteOffTime) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivQrCode = ivQrCode;
    this.ivState = ivState;
    this.llHaveUseInfo = llHaveUseInfo;
    this.tvDiscountExplain = tvDiscountExplain;
    this.tvNum = tvNum;
    this.tvPersonName = tvPersonName;
    this.tvReceiveExplain = tvReceiveExplain;
    this.tvRestrictions = tvRestrictions;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.tvUseRules = tvUseRules;
    this.tvWriteOffTime = tvWriteOffTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewCouponNotUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewCouponNotUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit addView below is the sole attach step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_coupon_not_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewCouponNotUseCouponBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    // Lookups run top to bottom and stop at the first miss. For example, with iv_state absent, the
    // first two succeed, missingId becomes "ivState" and the break fires. The exception then reads
    // "Missing required view with ID: ivState", whatever else is missing further down.
    missingId: {
      missingId = "ivBackground";
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "ivState";
      ImageView ivState = rootView.findViewById(R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      missingId = "llHaveUseInfo";
      // The generic result of findViewById is cast to the declared type on assignment. A view of a
      // class other than LinearLayout under this ID therefore throws ClassCastException instead of
      // reaching the null check.
      LinearLayout llHaveUseInfo = rootView.findViewById(R.id.ll_have_use_info);
      if (llHaveUseInfo == null) {
        break missingId;
      }

      missingId = "tvDiscountExplain";
      TextView tvDiscountExplain = rootView.findViewById(R.id.tv_discount_explain);
      if (tvDiscountExplain == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPersonName";
      TextView tvPersonName = rootView.findViewById(R.id.tv_person_name);
      if (tvPersonName == null) {
        break missingId;
      }

      missingId = "tvReceiveExplain";
      TextView tvReceiveExplain = rootView.findViewById(R.id.tv_receive_explain);
      if (tvReceiveExplain == null) {
        break missingId;
      }

      missingId = "tvRestrictions";
      TextView tvRestrictions = rootView.findViewById(R.id.tv_restrictions);
      if (tvRestrictions == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleSecond";
      TextView tvTitleSecond = rootView.findViewById(R.id.tv_title_second);
      if (tvTitleSecond == null) {
        break missingId;
      }

      missingId = "tvUseRules";
      TextView tvUseRules = rootView.findViewById(R.id.tv_use_rules);
      if (tvUseRules == null) {
        break missingId;
      }

      missingId = "tvWriteOffTime";
      TextView tvWriteOffTime = rootView.findViewById(R.id.tv_write_off_time);
      if (tvWriteOffTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new HeadviewCouponNotUseCouponBinding((FrameLayout) rootView, ivBackground, ivQrCode,
          ivState, llHaveUseInfo, tvDiscountExplain, tvNum, tvPersonName, tvReceiveExplain,
          tvRestrictions, tvTime, tvTitle, tvTitleSecond, tvUseRules, tvWriteOffTime);
    }
    // Only a break leads here, because the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
