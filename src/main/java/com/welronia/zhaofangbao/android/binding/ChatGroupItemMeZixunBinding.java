/*
 * Holds typed references to the six required views of the chat_group_item_me_zixun layout, whose
 * root is a RelativeLayout. from and inflate create the view tree and hand it to bind, which looks
 * up each view by id in a fixed order and builds the holder only when all six exist. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A {@link ViewBinding} for {@link R.layout#chat_group_item_me_zixun}.
 */
public final class ChatGroupItemMeZixunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ChatGroupItemMeZixunBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlBody, @NonNull TextView tvBuildingName, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.rlBody = rlBody;
    this.tvBuildingName = tvBuildingName;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemMeZixunBinding from(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_group_item_me_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeZixunBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups run in field order, so if both ivPhoto and tvName are absent the message names
      // only ivPhoto, as Missing required view with ID: ivPhoto.
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }
      RelativeLayout rlBody = rootView.findViewById(R.id.rl_body);
      if (rlBody == null) {
        missingId = "rlBody";
        break missingId;
      }
      TextView tvBuildingName = rootView.findViewById(R.id.tv_building_name);
      if (tvBuildingName == null) {
        missingId = "tvBuildingName";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new ChatGroupItemMeZixunBinding((RelativeLayout) rootView, ivPhoto, rlBody,
          tvBuildingName, tvName, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
