/*
 * Binds the activity_coupon_not_use_detail layout, exposing its FrameLayout root, a RecyclerView
 * and a SwipeRefreshLayout found by ID. Both inflate overloads end in bind, which builds the
 * instance only after both lookups succeed and otherwise throws NullPointerException.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for {@code R.layout.activity_coupon_not_use_detail} layout resources.
 */
public final class CouponNotUseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind; the three references are final and never
   * reassigned.
   */
  private CouponNotUseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponNotUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponNotUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is returned and passed
    // to bind; the parent, when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_coupon_not_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponNotUseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "rvCouponNotUseDetail";
      // The lookup searches rootView and all its descendants, so the RecyclerView may sit at any
      // depth inside the root.
      RecyclerView recyclerView = rootView.findViewById(R.id.rv_coupon_not_use_detail);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "srlCouponNotUseDetail";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_coupon_not_use_detail);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails this cast even when both
      // lookups succeeded.
      return new CouponNotUseDetailBinding((FrameLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
