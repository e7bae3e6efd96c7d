/*
 * Inflates the second_house_detail_footer_under_review layout, or binds an existing view, and
 * finds five required children: a card, an image and three text views, kept with the
 * RelativeLayout root. bind looks them up in a fixed order and either returns a fully populated
 * instance or throws for the first view that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SecondHouseDetailFooterUnderReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The support-library CardView type is enforced when bind assigns the lookup result, so a view
   * of another class under cv_head throws ClassCastException.
   */
  @NonNull
  public final CardView cvHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private; bind is the only caller, and it passes the views in the order it looks them up.
   */
  private SecondHouseDetailFooterUnderReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHead, @NonNull ImageView ivHead, @NonNull TextView tvUnderReview,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.ivHead = ivHead;
    this.tvUnderReview = tvUnderReview;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseDetailFooterUnderReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseDetailFooterUnderReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not the parent, and bind needs that
    // root to cast and search.
    View root = inflater.inflate(R.layout.second_house_detail_footer_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseDetailFooterUnderReviewBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    // For example, if cv_head is found but iv_head is absent, the break leaves missingId as
    // "ivHead", the message ends in "ivHead", and the three text lookups never run.
    missingId: {
      missingId = "cvHead";
      CardView cvHead = rootView.findViewById(R.id.cv_head);
      if (cvHead == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvUnderReview";
      TextView tvUnderReview = rootView.findViewById(R.id.tv_under_review);
      if (tvUnderReview == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserType";
      TextView tvUserType = rootView.findViewById(R.id.tv_user_type);
      if (tvUserType == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The bound root must be a RelativeLayout or the
      // cast throws.
      return new SecondHouseDetailFooterUnderReviewBinding((RelativeLayout) rootView, cvHead,
          ivHead, tvUnderReview, tvUserName, tvUserType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
