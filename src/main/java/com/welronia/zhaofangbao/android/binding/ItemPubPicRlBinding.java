/*
 * Binds the item_pub_pic_rl layout, whose RelativeLayout root holds a delete button, an image and
 * a play view, into one object with typed fields. inflate creates the tree and delegates to bind.
 * bind resolves the three children by ID in order and throws on the first one missing; otherwise
 * the private constructor stores them.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemPubPicRlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View playView;

  private ItemPubPicRlBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteButton,
      @NonNull ImageView image, @NonNull View playView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.playView = playView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubPicRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubPicRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is not attached during inflation, so bind receives the layout root. With
    // attachToRoot true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_pub_pic_rl, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubPicRlBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "itemPubPicDeleteBtn";
      ImageButton deleteButton = rootView.findViewById(R.id.item_pub_pic_delete_btn);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "itemPubPicImg";
      ImageView image = rootView.findViewById(R.id.item_pub_pic_img);
      if (image == null) {
        break missingId;
      }

      // playView is kept as a plain View, so a view of any class at v_play satisfies the lookup.
      missingId = "vPlay";
      View playView = rootView.findViewById(R.id.v_play);
      if (playView == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout, even when all
      // children were found.
      return new ItemPubPicRlBinding((RelativeLayout) rootView, deleteButton, image, playView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
