/*
 * Binds the item_news_three_img layout: a RelativeLayout root containing three ImageViews, a
 * LinearLayout and three TextViews. Either inflate overload produces the view tree and passes it
 * to bind. bind resolves all seven children by id and returns a binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemNewsThreeImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The three image fields are set from ids iv_img_1 to iv_img_3 in that order and cannot be null
   * in any constructed binding.
   */
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  /**
   * Found by its own id. Whether it contains the image views depends on the layout file, not on
   * this lookup.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsThreeImgBinding(@NonNull RelativeLayout root, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull LinearLayout llImg,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llImg = llImg;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and it starts without
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; the parent, when present, only shapes its
    // LayoutParams. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_news_three_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsThreeImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // The image views are checked first. For example, a root missing both iv_img_2 and tv_time
      // reports ivImg2.
      id = R.id.iv_img_1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        missingName = "ivImg1";
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        missingName = "ivImg2";
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        missingName = "ivImg3";
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        missingName = "llImg";
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        missingName = "tvTag";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingName = "tvTime";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // Reached only after seven successful lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemNewsThreeImgBinding((RelativeLayout) rootView, ivImg1, ivImg2, ivImg3, llImg,
          tvTag, tvTime, tvTitle);
    }
    // Only a break reaches this line, so missingName is set to the field name of the first absent
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
