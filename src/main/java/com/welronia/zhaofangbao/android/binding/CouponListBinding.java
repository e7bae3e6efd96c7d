/*
 * Binds the activity_coupon_list layout: a RelativeLayout root holding a FrameLayout, two
 * ImageViews, a nested RelativeLayout and a support ViewPager. The one-argument inflate passes a
 * null parent and false, while the three-argument one inflates and optionally attaches. Both hand
 * the root to bind, which resolves the five views in field order before building the instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareBtn;

  /**
   * A RelativeLayout child found by ID, separate from the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager vpCoupon;

  private CouponListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flGroup,
      @NonNull ImageView ivBack, @NonNull ImageView ivShareBtn, @NonNull RelativeLayout rlTitle,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.ivBack = ivBack;
    this.ivShareBtn = ivShareBtn;
    this.rlTitle = rlTitle;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params to the inflated root. With false, the inflater
    // returns that root rather than parent.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    // Lookups run fl_group, iv_back, iv_share_btn, rl_title, vp_coupon. If iv_share_btn is absent,
    // the exception reads "Missing required view with ID: ivShareBtn" and the last two are never
    // searched.
    missingId: {
      id = R.id.fl_group;
      missingId = "flGroup";
      FrameLayout flGroup = rootView.findViewById(id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      missingId = "ivShareBtn";
      ImageView ivShareBtn = rootView.findViewById(id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      missingId = "vpCoupon";
      // The ViewPager type is checked by the cast implied by findViewById's generic return, not by
      // the null test below.
      ViewPager vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // bind accepts only a RelativeLayout root; any other root class throws ClassCastException at
      // this cast.
      return new CouponListBinding((RelativeLayout) rootView, flGroup, ivBack, ivShareBtn, rlTitle,
          vpCoupon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
