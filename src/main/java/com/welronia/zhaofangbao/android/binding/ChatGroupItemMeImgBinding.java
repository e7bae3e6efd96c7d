/*
 * Holds the four child views of the chat_group_item_me_img layout, two images and two texts, under
 * a RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind resolves
 * each child in a fixed order and constructs the binding only once all four are found. The
 * resulting references never change afterwards, so they always point into the tree that was passed
 * to bind.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupItemMeImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ChatGroupItemMeImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photoImage,
      @NonNull ImageView bodyImage, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.bodyImage = bodyImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemMeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params matching that parent, but attachment
    // happens only through addView below; a null parent with attachToParent true would fail at
    // that call.
    View root = inflater.inflate(R.layout.chat_group_item_me_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeImgBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    // Lookups run in declaration order and stop at the first miss, so if both tv_name and tv_time
    // are absent the exception names only tvName.
    missingId: {
      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        break missingId;
      }

      missingId = "tvBodyImg";
      ImageView bodyImage = rootView.findViewById(R.id.tv_body_img);
      if (bodyImage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ChatGroupItemMeImgBinding((RelativeLayout) rootView, photoImage, bodyImage,
          nameText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
