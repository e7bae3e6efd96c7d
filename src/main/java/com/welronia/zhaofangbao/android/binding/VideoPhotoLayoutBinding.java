/*
 * Binds the video_photo_layout layout, exposing its FrameLayout root and the single image view
 * looked up by ID. inflate creates the tree and hands its root to bind. bind returns a binding
 * only if that image view exists and throws otherwise.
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

public final class VideoPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView videoImage;

  private VideoPhotoLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView videoImage) {
    this.root = root;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.video_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPhotoLayoutBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // There is only one lookup, so whenever bind throws, the message ends in "ivVideoImg".
    missingId: {
      missingId = "ivVideoImg";
      ImageView videoImage = rootView.findViewById(R.id.iv_video_img);
      if (videoImage == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup succeeds, so a root of another type fails
      // with a ClassCastException.
      return new VideoPhotoLayoutBinding((FrameLayout) rootView, videoImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
