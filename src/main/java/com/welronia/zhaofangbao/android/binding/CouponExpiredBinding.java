/*
 * Binds the fgm_coupon_expired layout, whose FrameLayout root must hold a RecyclerView and a
 * SwipeRefreshLayout; inflate builds the tree and passes it to bind, which finds both views and
 * wraps them with the root.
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
 * 过期代金券ViewBinding的实现类
 */
public final class CouponExpiredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CouponExpiredBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static CouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // FrameLayout; attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fgm_coupon_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponExpiredBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order and a missing view ends the block with its name in missingId:
    // with the RecyclerView present but srl_coupon_expired absent, the error names
    // srlCouponExpired.
    missingId: {
      id = R.id.rv_coupon_expired;
      missingId = "rvCouponExpired";
      RecyclerView rvCouponExpired = rootView.findViewById(id);
      if (rvCouponExpired == null) {
        break missingId;
      }

      id = R.id.srl_coupon_expired;
      missingId = "srlCouponExpired";
      SwipeRefreshLayout srlCouponExpired = rootView.findViewById(id);
      if (srlCouponExpired == null) {
        break missingId;
      }

      // rvCouponExpired is stored as recyclerView and srlCouponExpired as swipeRefreshLayout; a
      // root that is not a FrameLayout fails here with ClassCastException.
      return new CouponExpiredBinding((FrameLayout) rootView, rvCouponExpired, srlCouponExpired);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
