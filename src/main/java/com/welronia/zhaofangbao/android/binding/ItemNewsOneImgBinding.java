/*
 * Wraps the item_news_one_img layout, a RelativeLayout root with a CardView, an ImageView and
 * three TextViews bound as fields. bind resolves the five children by ID in field order and throws
 * with the first missing view's name, so the constructor runs only when all five are present.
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

public final class ItemNewsOneImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as a support-library CardView, so the view with ID cv_img must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsOneImgBinding(@NonNull RelativeLayout root, @NonNull CardView cvImg,
      @NonNull ImageView ivImg, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.cvImg = cvImg;
    this.ivImg = ivImg;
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
  public static ItemNewsOneImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsOneImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only shapes layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_one_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsOneImgBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // With cv_img, iv_img and tv_tag present but tv_time absent, the break skips the tv_title
    // lookup and the message ends with tvTime.
    missingId: {
      id = R.id.cv_img;
      idName = "cvImg";
      CardView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      idName = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      idName = "tvTag";
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      idName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemNewsOneImgBinding((RelativeLayout) rootView, cvImg, ivImg, tvTag, tvTime,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
