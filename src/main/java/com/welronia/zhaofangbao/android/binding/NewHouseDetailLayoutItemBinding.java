/*
 * Binds a layout whose RelativeLayout root holds two image views and three text views. inflate
 * builds the tree from R.layout.new_house_detail_layout_item and passes it to bind. bind looks up
 * the five children by id in order and returns a binding only when none is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailLayoutItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHxpcTag;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private NewHouseDetailLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHxpcTag, @NonNull ImageView ivPic, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivHxpcTag = ivHxpcTag;
    this.ivPic = ivPic;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.new_house_detail_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailLayoutItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each check breaks out of this labelled block on a null lookup. That skips the later lookups
    // and falls through to the throw, with missingId naming the view that failed.
    missingId: {
      missingId = "ivHxpcTag";
      ImageView ivHxpcTag = rootView.findViewById(R.id.iv_hxpc_tag);
      if (ivHxpcTag == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here. For example, with iv_hxpc_tag and iv_pic found but tv_area
      // absent, this line is skipped and the message names "tvArea".
      return new NewHouseDetailLayoutItemBinding((RelativeLayout) rootView, ivHxpcTag, ivPic,
          tvArea, tvName, tvScore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
