/*
 * Inflates the new_house_detail_comment_item_1 layout, or binds an existing tree, and keeps its
 * ConstraintLayout root with seven children in final fields. Both inflate overloads finish in
 * bind. bind resolves each child id in order and builds the object through the private constructor
 * only when none is missing. After that, callers use the public fields and getRoot, and no further
 * lookups happen.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLpwzItemImg1;

  @NonNull
  public final ImageView ivLpwzItemImg2;

  @NonNull
  public final ImageView ivLpwzItemImg3;

  @NonNull
  public final View ivLpwzItemImg4;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private NewHouseDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLpwzItemImg1, @NonNull ImageView ivLpwzItemImg2,
      @NonNull ImageView ivLpwzItemImg3, @NonNull View ivLpwzItemImg4,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLpwzItemImg1 = ivLpwzItemImg1;
    this.ivLpwzItemImg2 = ivLpwzItemImg2;
    this.ivLpwzItemImg3 = ivLpwzItemImg3;
    this.ivLpwzItemImg4 = ivLpwzItemImg4;
    this.tvArticleTitle = tvArticleTitle;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding it happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_house_detail_comment_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailCommentItemBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is not found
    String missingId;
    // Each step records its name before the lookup, so a break names the first absent view. If the
    // three image ids exist but iv_lpwz_item_img4 does not, the message ends in "ivLpwzItemImg4".
    missingId: {
      missingId = "ivLpwzItemImg1";
      ImageView ivLpwzItemImg1 = (ImageView) rootView.findViewById(R.id.iv_lpwz_item_img1);
      if (ivLpwzItemImg1 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg2";
      ImageView ivLpwzItemImg2 = (ImageView) rootView.findViewById(R.id.iv_lpwz_item_img2);
      if (ivLpwzItemImg2 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg3";
      ImageView ivLpwzItemImg3 = (ImageView) rootView.findViewById(R.id.iv_lpwz_item_img3);
      if (ivLpwzItemImg3 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg4";
      // Held as a plain View, so no cast is applied and any view type with this id is accepted.
      View ivLpwzItemImg4 = rootView.findViewById(R.id.iv_lpwz_item_img4);
      if (ivLpwzItemImg4 == null) {
        break missingId;
      }

      missingId = "tvArticleTitle";
      TextView tvArticleTitle = (TextView) rootView.findViewById(R.id.tv_article_title);
      if (tvArticleTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The tree's top view must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even though all seven children were found.
      return new NewHouseDetailCommentItemBinding((ConstraintLayout) rootView, ivLpwzItemImg1,
          ivLpwzItemImg2, ivLpwzItemImg3, ivLpwzItemImg4, tvArticleTitle, tvTime, vLine);
    }
    // Reached only by a break, because the block's last statement returns, so missingId is always
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
