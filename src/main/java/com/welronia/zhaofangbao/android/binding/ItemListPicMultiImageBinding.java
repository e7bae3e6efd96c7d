/*
 * Wraps the item_list_pic_multi_image layout so callers get its checkmark, image and mask views as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * child by ID once, in a fixed order, and either builds the holder or throws with the name of the
 * first ID it could not find. The fields are final and set only by the private constructor, so a
 * holder keeps referring to the same views for its whole life.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.SquareFrameLayout;
import com.welronia.zhaofangbao.android.widget.SquaredImageView;

public final class ItemListPicMultiImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final SquaredImageView image;

  @NonNull
  public final View mask;

  private ItemListPicMultiImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView checkmark, @NonNull SquaredImageView image, @NonNull View mask) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.image = image;
    this.mask = mask;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPicMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false, so the parent, when given, only supplies layout parameters.
    // Attaching is done below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_list_pic_multi_image, parent, false);
    // parent must be non-null when attachToRoot is true, because nothing guards the addView call.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicMultiImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "checkmark";
      ImageView checkmark = rootView.findViewById(R.id.checkmark);
      if (checkmark == null) {
        break missingId;
      }

      missingId = "image";
      SquaredImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "mask";
      View mask = rootView.findViewById(R.id.mask);
      if (mask == null) {
        break missingId;
      }

      // The root is cast, so a tree whose top view is not a SquareFrameLayout fails here with
      // ClassCastException even when all three children are present.
      return new ItemListPicMultiImageBinding((SquareFrameLayout) rootView, checkmark, image, mask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
