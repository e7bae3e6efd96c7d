/*
 * Exposes the four required children of the coupon_dialog layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and delegate to bind. bind resolves
 * each child by id and either reports the first one that is missing or builds the binding with the
 * root and all four children.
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

import com.welronia.zhaofangbao.android.R;

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so any widget carrying the coupon_bg id satisfies the lookup; vCancel
   * below follows the same rule.
   */
  @NonNull
  public final View couponBg;

  @NonNull
  public final ImageView couponBtn;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final View vCancel;

  private CouponDialogBinding(@NonNull ConstraintLayout root, @NonNull View couponBg,
      @NonNull ImageView couponBtn, @NonNull TextView tvCouponTitle, @NonNull View vCancel) {
    this.root = root;
    this.couponBg = couponBg;
    this.couponBtn = couponBtn;
    this.tvCouponTitle = tvCouponTitle;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and the root comes back unattached; with
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Checks run couponBg, couponBtn, tvCouponTitle, vCancel; if couponBtn and vCancel are both
      // absent, the exception names couponBtn.
      id = R.id.coupon_bg;
      View couponBg = rootView.findViewById(id);
      if (couponBg == null) {
        missingId = "couponBg";
        break missingId;
      }

      id = R.id.coupon_btn;
      ImageView couponBtn = rootView.findViewById(id);
      if (couponBtn == null) {
        missingId = "couponBtn";
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        missingId = "tvCouponTitle";
        break missingId;
      }

      id = R.id.v_cancel;
      View vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        missingId = "vCancel";
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout.
      return new CouponDialogBinding((ConstraintLayout) rootView, couponBg, couponBtn,
          tvCouponTitle, vCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
