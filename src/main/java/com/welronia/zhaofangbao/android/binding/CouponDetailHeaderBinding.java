/*
 * Gives typed access to the views of the coupon_detail_header layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up six descendants by ID in a fixed order.
 * bind then either wraps them with the root in a new instance or throws naming the first one it
 * could not find. The fields never change after construction, so one instance stays tied to one
 * inflated tree.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class CouponDetailHeaderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other type fails
   * that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCouponGetDesc;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final View vLine;

  private CouponDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGroup, @NonNull View line, @NonNull TextView tvCouponGetDesc,
      @NonNull TextView tvCouponRule, @NonNull TextView tvDetailDesc, @NonNull View vLine) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.line = line;
    this.tvCouponGetDesc = tvCouponGetDesc;
    this.tvCouponRule = tvCouponRule;
    this.tvDetailDesc = tvDetailDesc;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the layout root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from it, leaving the add to the next step. Because parent is dereferenced there,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailHeaderBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labelled block to the throw below;
    // the return inside runs only when all six lookups succeed.
    missingId: {
      FrameLayout flGroup = rootView.findViewById(R.id.fl_group);
      if (flGroup == null) {
        missingId = "flGroup";
        break missingId;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      TextView tvCouponGetDesc = rootView.findViewById(R.id.tv_coupon_get_desc);
      if (tvCouponGetDesc == null) {
        missingId = "tvCouponGetDesc";
        break missingId;
      }

      TextView tvCouponRule = rootView.findViewById(R.id.tv_coupon_rule);
      if (tvCouponRule == null) {
        missingId = "tvCouponRule";
        break missingId;
      }

      TextView tvDetailDesc = rootView.findViewById(R.id.tv_detail_desc);
      if (tvDetailDesc == null) {
        missingId = "tvDetailDesc";
        break missingId;
      }

      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      return new CouponDetailHeaderBinding((ConstraintLayout) rootView, flGroup, line,
          tvCouponGetDesc, tvCouponRule, tvDetailDesc, vLine);
    }
    // For example, if fl_group is found but line is not, the message ends "line". A null rootView
    // fails earlier, at the first findViewById.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
