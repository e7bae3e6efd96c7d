/*
 * Gives typed access to the views of the new_house_detail_comment_item_4 layout, rooted at a
 * LinearLayout: four ImageViews, two TextViews and a plain View. The inflate methods inflate the
 * layout and pass its root to bind, which builds the binding only if all seven children are found
 * by id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailCommentItem4Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLpwzItemImg1;

  @NonNull
  public final ImageView ivLpwzItemImg2;

  @NonNull
  public final ImageView ivLpwzItemImg3;

  @NonNull
  public final ImageView ivLpwzItemImg4;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Private constructor, so instances come only from bind after each argument has been checked for
   * null.
   */
  private NewHouseDetailCommentItem4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLpwzItemImg1, @NonNull ImageView ivLpwzItemImg2,
      @NonNull ImageView ivLpwzItemImg3, @NonNull ImageView ivLpwzItemImg4,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailCommentItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailCommentItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. A true attachToParent adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_house_detail_comment_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailCommentItem4Binding bind(@NonNull View rootView) {
    // The first missing child view ends the block with its field name.
    int id;
    String missingId;
    missingId: {
      // The four image lookups run from img1 to img4, so if img2 and img4 are both absent, only
      // ivLpwzItemImg2 appears in the exception.
      id = R.id.iv_lpwz_item_img1;
      ImageView ivLpwzItemImg1 = rootView.findViewById(id);
      if (ivLpwzItemImg1 == null) {
        missingId = "ivLpwzItemImg1";
        break missingId;
      }

      id = R.id.iv_lpwz_item_img2;
      ImageView ivLpwzItemImg2 = rootView.findViewById(id);
      if (ivLpwzItemImg2 == null) {
        missingId = "ivLpwzItemImg2";
        break missingId;
      }

      id = R.id.iv_lpwz_item_img3;
      ImageView ivLpwzItemImg3 = rootView.findViewById(id);
      if (ivLpwzItemImg3 == null) {
        missingId = "ivLpwzItemImg3";
        break missingId;
      }

      id = R.id.iv_lpwz_item_img4;
      ImageView ivLpwzItemImg4 = rootView.findViewById(id);
      if (ivLpwzItemImg4 == null) {
        missingId = "ivLpwzItemImg4";
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        missingId = "tvArticleTitle";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed View, so a view of any class with id v_line satisfies this lookup.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new NewHouseDetailCommentItem4Binding((LinearLayout) rootView, ivLpwzItemImg1,
          ivLpwzItemImg2, ivLpwzItemImg3, ivLpwzItemImg4, tvArticleTitle, tvTime, vLine);
    }
    // For a missing tv_time the message is "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
