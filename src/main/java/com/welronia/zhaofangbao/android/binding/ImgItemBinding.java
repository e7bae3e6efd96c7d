/*
 * Wraps the item_img layout. inflate produces a RelativeLayout root, and bind finds its one
 * ImageView by id. The resulting binding exposes that view as picture and the root through
 * getRoot.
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

public final class ImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picture;

  private ImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs the layout params here. When attachToParent is true, the root is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "picture";
      ImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }
      return new ImgItemBinding((RelativeLayout) rootView, picture);
    }
    // Thrown only when R.id.picture is not found under the root; the message then ends with
    // picture.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
