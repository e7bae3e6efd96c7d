/*
 * Binds the coupon_detail_dialog layout, holding its ConstraintLayout root together with a title
 * TextView, an ImageView and an XRecyclerView from the com.jcodecraeer library. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind. Both
 * paths end in bind, which checks every view before calling the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class CouponDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vCancel;

  @NonNull
  public final XRecyclerView xrvCouponDetailView;

  /**
   * Private, so the non-null annotations on the fields rest on the checks bind makes before
   * calling it.
   */
  private CouponDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull ImageView vCancel,
      @NonNull XRecyclerView xrvCouponDetailView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vCancel = vCancel;
    this.xrvCouponDetailView = xrvCouponDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_detail_dialog, parent, false);
    // The layout is inflated with attachToRoot false so root is the layout's own top view, and it
    // is attached only afterwards. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      missingId = "vCancel";
      ImageView vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.xrv_coupon_detail_view;
      missingId = "xrvCouponDetailView";
      // findViewById is generic, so this assignment casts its result. A view with this ID but of
      // another class raises ClassCastException here rather than taking the null break.
      XRecyclerView xrvCouponDetailView = rootView.findViewById(id);
      if (xrvCouponDetailView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CouponDetailDialogBinding((ConstraintLayout) rootView, tvTitle, vCancel,
          xrvCouponDetailView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
