/*
 * Binds the fragment_image_detail layout, a FrameLayout root holding an ImageView and a plain
 * View, into a holder with final fields. inflate builds the tree and calls bind, which checks both
 * IDs and throws if either is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.R;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View vVideo;

  /**
   * Private so instances only come from bind.
   */
  private FragmentImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull View vVideo) {
    this.rootView = rootView;
    this.image = image;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, then an optional manual addView; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // The resource ID is R.id.image, so the error names "image" when that view is absent.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.v_video;
      // vVideo is a plain View, so any widget type with this ID passes.
      View vVideo = rootView.findViewById(id);
      if (vVideo == null) {
        missingId = "vVideo";
        break missingId;
      }

      // A rootView that is not a FrameLayout throws ClassCastException here, after both lookups
      // have passed.
      return new FragmentImageDetailBinding((FrameLayout) rootView, image, vVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
