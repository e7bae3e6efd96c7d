/*
 * Wraps the fgm_coupon_not_use layout, whose FrameLayout root holds a RecyclerView and a
 * SwipeRefreshLayout. Either inflate overload inflates and passes the root to bind. bind resolves
 * both children by ID in order and throws naming the first one missing, so a returned binding
 * always has both fields set.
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

public final class FgmCouponNotUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView rvCouponNotUse;

  @NonNull
  public final SwipeRefreshLayout srlCouponNotUse;

  private FgmCouponNotUseBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView rvCouponNotUse, @NonNull SwipeRefreshLayout srlCouponNotUse) {
    this.root = root;
    this.rvCouponNotUse = rvCouponNotUse;
    this.srlCouponNotUse = srlCouponNotUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FgmCouponNotUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCouponNotUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fgm_coupon_not_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCouponNotUseBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    missingId: {
      id = R.id.rv_coupon_not_use;
      idName = "rvCouponNotUse";
      // The lookup covers the whole subtree, so the RecyclerView may be nested inside the
      // SwipeRefreshLayout or elsewhere under the root.
      RecyclerView rvCouponNotUse = rootView.findViewById(id);
      if (rvCouponNotUse == null) {
        break missingId;
      }

      id = R.id.srl_coupon_not_use;
      idName = "srlCouponNotUse";
      SwipeRefreshLayout srlCouponNotUse = rootView.findViewById(id);
      if (srlCouponNotUse == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is another type.
      return new FgmCouponNotUseBinding((FrameLayout) rootView, rvCouponNotUse, srlCouponNotUse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
