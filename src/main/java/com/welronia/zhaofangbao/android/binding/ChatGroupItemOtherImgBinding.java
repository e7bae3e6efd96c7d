/*
 * Binds the chat_group_item_other_img layout, which has an avatar image, a body image and name,
 * role and time texts. inflate builds the tree and hands it to bind, which checks each child in
 * turn and then wraps them with the RelativeLayout root that getRoot returns.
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

public final class ChatGroupItemOtherImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView timeText;

  private ChatGroupItemOtherImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoImage, @NonNull ImageView bodyImage, @NonNull TextView nameText,
      @NonNull TextView roleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.bodyImage = bodyImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemOtherImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; nothing is added to it at this point.
    View root = inflater.inflate(R.layout.chat_group_item_other_img, parent, false);
    // A true flag requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is ivPhoto, tvBodyImg, tvName, tvRole, tvTime, so a layout missing the photo and the
   * name reports "ivPhoto".
   */
  @NonNull
  public static ChatGroupItemOtherImgBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        break missingId;
      }

      // Despite its tv prefix, R.id.tv_body_img is read as an ImageView; any other view type
      // throws ClassCastException.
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

      missingId = "tvRole";
      TextView roleText = rootView.findViewById(R.id.tv_role);
      if (roleText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ChatGroupItemOtherImgBinding((RelativeLayout) rootView, photoImage, bodyImage,
          nameText, roleText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
