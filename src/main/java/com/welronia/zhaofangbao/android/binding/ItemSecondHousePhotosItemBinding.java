/*
 * Binds the item_second_house_photos_item layout, whose root is a FrameLayout holding two image
 * views, ivPhoto and ivPlay. The inflate overloads build the view tree and hand it to bind. bind
 * requires both views to exist and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemSecondHousePhotosItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  private ItemSecondHousePhotosItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHousePhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot, so parent, if any, only provides layout parameters. When
   * attachToParent is true the root is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemSecondHousePhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_house_photos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHousePhotosItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_photo;
      missingName = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      missingName = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Only reached when both views were found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ItemSecondHousePhotosItemBinding((FrameLayout) rootView, ivPhoto, ivPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
