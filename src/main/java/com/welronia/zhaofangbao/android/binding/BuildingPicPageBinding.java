/*
 * Wraps a single pager page whose root is a RecyclableImageView, and exposes the image found under
 * the big-photo ID. The inflate methods create the view tree and pass it to bind, which looks up
 * that one ID and throws NullPointerException naming it when it is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.RecyclableImageView;

/**
 * Based on file
 * layout/layout_project_building_pager_see_pic_page.xml.
 */
public final class BuildingPicPageBinding implements ViewBinding {
  
  /**
   * Returned by getRoot, and set from the view passed to bind.
   */
  @NonNull
  private final RecyclableImageView rootImage;
  
  @NonNull
  public final RecyclableImageView bigPhotoImage;

  private BuildingPicPageBinding(
      @NonNull RecyclableImageView rootImage,
      @NonNull RecyclableImageView bigPhotoImage) {
    this.rootImage = rootImage;
    this.bigPhotoImage = bigPhotoImage;
  }

  @Override
  @NonNull
  public RecyclableImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static BuildingPicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view is added exactly once, by addView
    // below.
    View root = inflater.inflate(R.layout.layout_project_building_pager_see_pic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPicPageBinding bind(@NonNull View rootView) {
    // findViewById also tests the view it is called on. If the root carries this ID, the result is
    // the root itself, and both fields hold the same object.
    RecyclableImageView bigPhotoImage = rootView.findViewById(R.id.item_building_bigphoto_image);
    if (bigPhotoImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemBuildingBigphotoImage"));
    }
    // The root must be a RecyclableImageView. Any other view type makes this cast throw
    // ClassCastException.
    return new BuildingPicPageBinding((RecyclableImageView) rootView, bigPhotoImage);
  }
}
