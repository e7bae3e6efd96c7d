/*
 * Gives typed access to the activity_house_order_coupon_detail layout: a FrameLayout root with a
 * RecyclerView and a SwipeRefreshLayout found by the ids rv_coupon_detail and srl_coupon_detail.
 * Control runs from inflate to bind to the private constructor, and bind throws rather than return
 * a binding with a missing view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHouseOrderCouponDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView rvCouponDetail;

  @NonNull
  public final SwipeRefreshLayout srlCouponDetail;

  private ActivityHouseOrderCouponDetailBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView rvCouponDetail, @NonNull SwipeRefreshLayout srlCouponDetail) {
    this.root = root;
    this.rvCouponDetail = rvCouponDetail;
    this.srlCouponDetail = srlCouponDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHouseOrderCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseOrderCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout, not the parent, is returned and later
    // cast in bind; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_house_order_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseOrderCouponDetailBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_coupon_detail;
      missingId = "rvCouponDetail";
      RecyclerView rvCouponDetail = rootView.findViewById(id);
      if (rvCouponDetail == null) {
        break missingId;
      }

      id = R.id.srl_coupon_detail;
      missingId = "srlCouponDetail";
      SwipeRefreshLayout srlCouponDetail = rootView.findViewById(id);
      // The message uses the camel-cased name, so an absent srl_coupon_detail is reported as
      // "Missing required view with ID: srlCouponDetail".
      if (srlCouponDetail == null) {
        break missingId;
      }

      return new ActivityHouseOrderCouponDetailBinding((FrameLayout) rootView, rvCouponDetail,
          srlCouponDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
