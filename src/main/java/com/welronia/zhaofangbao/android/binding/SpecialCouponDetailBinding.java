/*
 * Binds the activity_special_coupon_detail layout: a ConstraintLayout root with a back image, a
 * footer RelativeLayout, three text views and an XRecyclerView. inflate builds the tree and passes
 * it to bind. bind checks the six IDs in order and constructs the object only once all are
 * present, so every public field is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class SpecialCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView title;

  /**
   * An XRecyclerView, found under R.id.xrv_special_coupon_detail.
   */
  @NonNull
  public final XRecyclerView specialCouponDetail;

  private SpecialCouponDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backButton, @NonNull RelativeLayout footer, @NonNull TextView commit,
      @NonNull TextView couponPrice, @NonNull TextView title,
      @NonNull XRecyclerView specialCouponDetail) {
    this.root = root;
    this.backButton = backButton;
    this.footer = footer;
    this.commit = commit;
    this.couponPrice = couponPrice;
    this.title = title;
    this.specialCouponDetail = specialCouponDetail;
  }

  @NonNull
  public static SpecialCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the caller must
    // attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout root rather than the
    // parent. A true attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_special_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecialCouponDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // The six lookups share this labeled block. Whichever one returns null first breaks out with
    // its name already stored, and the remaining lookups are skipped.
    missingId: {
      missingId = "ivBack";
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "rlFooter";
      RelativeLayout footer = rootView.findViewById(R.id.rl_footer);
      if (footer == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView commit = rootView.findViewById(R.id.tv_commit);
      if (commit == null) {
        break missingId;
      }

      missingId = "tvCouponPrice";
      TextView couponPrice = rootView.findViewById(R.id.tv_coupon_price);
      if (couponPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "xrvSpecialCouponDetail";
      XRecyclerView specialCouponDetail = rootView.findViewById(R.id.xrv_special_coupon_detail);
      if (specialCouponDetail == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException despite
      // all children being found.
      return new SpecialCouponDetailBinding((ConstraintLayout) rootView, backButton, footer, commit,
          couponPrice, title, specialCouponDetail);
    }
    // For example, if the first three lookups succeed and R.id.tv_coupon_price is missing, the
    // message is "Missing required view with ID: tvCouponPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
