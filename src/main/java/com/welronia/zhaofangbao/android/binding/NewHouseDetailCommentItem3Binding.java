/*
 * Binds the new_house_detail_comment_item_3 layout, a LinearLayout root holding three image views,
 * a title text, a time text and a line view, to final fields. Both inflate overloads end in bind,
 * which looks up the six children by ID in a fixed order. The binding is built only when all six
 * are present, so a returned binding never holds a null field.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailCommentItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLpwzItemImg1;

  @NonNull
  public final ImageView ivLpwzItemImg2;

  @NonNull
  public final ImageView ivLpwzItemImg3;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind accepts whatever view class carries R.id.v_line without a cast.
   */
  @NonNull
  public final View vLine;

  private NewHouseDetailCommentItem3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLpwzItemImg1, @NonNull ImageView ivLpwzItemImg2,
      @NonNull ImageView ivLpwzItemImg3, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLpwzItemImg1 = ivLpwzItemImg1;
    this.ivLpwzItemImg2 = ivLpwzItemImg2;
    this.ivLpwzItemImg3 = ivLpwzItemImg3;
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
  public static NewHouseDetailCommentItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived from one and the item is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailCommentItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives LayoutParams suited to that parent
    // and returns the item root that bind needs; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.new_house_detail_comment_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailCommentItem3Binding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    String missingId;
    // The first null lookup decides the message: with both tv_time and v_line absent, the block
    // breaks at tvTime, so vLine is never looked up and tvTime is the name reported.
    missingId: {
      missingId = "ivLpwzItemImg1";
      ImageView ivLpwzItemImg1 = rootView.findViewById(R.id.iv_lpwz_item_img1);
      if (ivLpwzItemImg1 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg2";
      ImageView ivLpwzItemImg2 = rootView.findViewById(R.id.iv_lpwz_item_img2);
      if (ivLpwzItemImg2 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg3";
      ImageView ivLpwzItemImg3 = rootView.findViewById(R.id.iv_lpwz_item_img3);
      if (ivLpwzItemImg3 == null) {
        break missingId;
      }

      missingId = "tvArticleTitle";
      TextView tvArticleTitle = rootView.findViewById(R.id.tv_article_title);
      if (tvArticleTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, while the children may sit at any
      // depth below it, because findViewById searches the whole subtree.
      return new NewHouseDetailCommentItem3Binding((LinearLayout) rootView, ivLpwzItemImg1,
          ivLpwzItemImg2, ivLpwzItemImg3, tvArticleTitle, tvTime, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
