/*
 * Inflates or wraps the chat_group_item_me_buy layout and exposes ten of its child views as typed
 * final fields, with the RelativeLayout root returned by getRoot. Both inflate overloads end in
 * bind. bind looks up each child by resource ID, and only a fully resolved set reaches the private
 * constructor, so a built instance never holds a null view. The class keeps no other state, and
 * callers read the public fields directly once they have an instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupItemMeBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Typed as CardView, so the view at R.id.rl_layout must be a CardView or subclass; otherwise the
   * implicit cast of findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView buildNameText;

  @NonNull
  public final TextView buyDescText;

  @NonNull
  public final TextView buyTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so bind is the only way to get an instance, and it passes each view exactly as found.
   */
  private ChatGroupItemMeBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView photoImage, @NonNull LinearLayout rightRow,
      @NonNull RelativeLayout bodyLayout, @NonNull CardView cardLayout,
      @NonNull TextView buildNameText, @NonNull TextView buyDescText,
      @NonNull TextView buyTitleText, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoImage = photoImage;
    this.rightRow = rightRow;
    this.bodyLayout = bodyLayout;
    this.cardLayout = cardLayout;
    this.buildNameText = buildNameText;
    this.buyDescText = buyDescText;
    this.buyTitleText = buyTitleText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemMeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the returned
    // root is detached and its layout_* attributes take effect only once the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams here.
    // Because of this, root is always the layout's own top view rather than the parent, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_group_item_me_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      // Each step sets missingId before its lookup, so on a break the variable already names the
      // view that failed; reordering these lines would report the wrong name. Names are camelCase
      // forms of the resource IDs, e.g. iv_photo is reported as ivPhoto, not as the field
      // photoImage.
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        break missingId;
      }

      missingId = "rightRow1";
      LinearLayout rightRow = rootView.findViewById(R.id.right_row_1);
      if (rightRow == null) {
        break missingId;
      }

      missingId = "rlBody";
      RelativeLayout bodyLayout = rootView.findViewById(R.id.rl_body);
      if (bodyLayout == null) {
        break missingId;
      }

      missingId = "rlLayout";
      CardView cardLayout = rootView.findViewById(R.id.rl_layout);
      if (cardLayout == null) {
        break missingId;
      }

      missingId = "tvBuildName";
      TextView buildNameText = rootView.findViewById(R.id.tv_build_name);
      if (buildNameText == null) {
        break missingId;
      }

      missingId = "tvBuyDesc";
      TextView buyDescText = rootView.findViewById(R.id.tv_buy_desc);
      if (buyDescText == null) {
        break missingId;
      }

      missingId = "tvBuyTitle";
      TextView buyTitleText = rootView.findViewById(R.id.tv_buy_title);
      if (buyTitleText == null) {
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

      // The cast assumes the layout root is a RelativeLayout. A root of another class whose
      // subtree holds these IDs throws ClassCastException here, after every lookup has succeeded.
      return new ChatGroupItemMeBuyBinding((RelativeLayout) rootView, imageView, photoImage,
          rightRow, bodyLayout, cardLayout, buildNameText, buyDescText, buyTitleText, nameText,
          timeText);
    }
    // Reached only via break. For example, if tv_name and tv_time are both absent, the message is
    // "Missing required view with ID: tvName", since lookup stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
