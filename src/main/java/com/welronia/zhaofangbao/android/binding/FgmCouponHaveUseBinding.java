/*
 * Binds a FrameLayout root to a RecyclerView for a list and a SwipeRefreshLayout for
 * pull-to-refresh. Both come from the fgm_coupon_have_use layout. inflate creates the tree and
 * passes it to bind, which finds both views by ID. bind returns a binding only when both exist and
 * otherwise throws naming the missing one.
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

public final class FgmCouponHaveUseBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name differs from its ID, rv_coupon_have_use, and the missing-view message uses the
   * ID-based name rvCouponHaveUse.
   */
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SwipeRefreshLayout couponRefresh;

  private FgmCouponHaveUseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView couponList, @NonNull SwipeRefreshLayout couponRefresh) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.couponRefresh = couponRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCouponHaveUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCouponHaveUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fgm_coupon_have_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCouponHaveUseBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The list is checked before the refresh container. If both are missing, only
      // rvCouponHaveUse is reported.
      id = R.id.rv_coupon_have_use;
      missingName = "rvCouponHaveUse";
      RecyclerView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.srl_coupon_have_use;
      missingName = "srlCouponHaveUse";
      // Typed as the support-library SwipeRefreshLayout, so the layout must declare that class or
      // a subclass under srl_coupon_have_use.
      SwipeRefreshLayout couponRefresh = rootView.findViewById(id);
      if (couponRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FgmCouponHaveUseBinding((FrameLayout) rootView, couponList, couponRefresh);
    }
    // Example: a layout with the list but no refresh container ends with the message Missing
    // required view with ID: srlCouponHaveUse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
