/*
 * Binds an activity_pic_multi layout, a LinearLayout root, to its single child image_grid, a
 * FrameLayout. inflate delegates to bind, which throws if that child is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityPicMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageGrid;

  private ActivityPicMultiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageGrid) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, reaches bind.
    View view = inflater.inflate(R.layout.activity_pic_multi, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityPicMultiBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    missingId: {
      missingId = "imageGrid";
      // Searches the root and its descendants; a FrameLayout subclass also passes the cast.
      FrameLayout imageGrid = rootView.findViewById(R.id.image_grid);
      if (imageGrid == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPicMultiBinding((LinearLayout) rootView, imageGrid);
    }
    // With only one lookup, missingId can only be "imageGrid" when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
