/*
 * Wraps the inflated item_matchbuilding layout with typed references to three text views and two
 * image views. Inflating through either overload produces the tree and passes its root to bind.
 * bind resolves the five children in a fixed order and either returns a fully set binding or
 * throws naming the first one that is absent.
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

public final class ItemMatchbuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final ImageView voiceView;

  @NonNull
  public final TextView yuyinText;

  private ItemMatchbuildingBinding(@NonNull RelativeLayout root, @NonNull TextView contentText,
      @NonNull TextView openText, @NonNull ImageView pictureView, @NonNull ImageView voiceView,
      @NonNull TextView yuyinText) {
    this.root = root;
    this.contentText = contentText;
    this.openText = openText;
    this.pictureView = pictureView;
    this.voiceView = voiceView;
    this.yuyinText = yuyinText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMatchbuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchbuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_matchbuilding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchbuildingBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The order is itemContent, itemOpen, itemPicture, itemVoice, itemYuyin. If item_picture alone
    // is missing, two views are found and dropped before the break, and the message ends in
    // itemPicture.
    missingId: {
      missingId = "itemContent";
      TextView contentText = rootView.findViewById(R.id.item_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "itemOpen";
      TextView openText = rootView.findViewById(R.id.item_open);
      if (openText == null) {
        break missingId;
      }

      missingId = "itemPicture";
      ImageView pictureView = rootView.findViewById(R.id.item_picture);
      if (pictureView == null) {
        break missingId;
      }

      missingId = "itemVoice";
      ImageView voiceView = rootView.findViewById(R.id.item_voice);
      if (voiceView == null) {
        break missingId;
      }

      missingId = "itemYuyin";
      TextView yuyinText = rootView.findViewById(R.id.item_yuyin);
      if (yuyinText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ItemMatchbuildingBinding((RelativeLayout) rootView, contentText, openText,
          pictureView, voiceView, yuyinText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
