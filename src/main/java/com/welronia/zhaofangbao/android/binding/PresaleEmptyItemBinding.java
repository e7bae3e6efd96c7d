/*
 * Wraps the item_presale_empty layout: a RelativeLayout root with a single error ImageView.
 * inflate creates it, and bind checks for the image and builds the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class PresaleEmptyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  private PresaleEmptyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImage) {
    this.rootView = rootView;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresaleEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresaleEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent supplying layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_presale_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresaleEmptyItemBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup, the block either returns a binding or exits with missingId "ivError"
    // for the exception below.
    missingId: {
      missingId = "ivError";
      ImageView errorImage = rootView.findViewById(R.id.iv_error);
      if (errorImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new PresaleEmptyItemBinding((RelativeLayout) rootView, errorImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
