/*
 * Holds the views of the gv_filter_image layout: a RelativeLayout root with a delete LinearLayout
 * and three ImageViews. The inflate overloads create the layout, optionally attach it to a parent,
 * and delegate to bind. bind resolves each child by ID in a fixed order and builds the binding
 * only when all four are found, so every public field is non-null once constructed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureBackground;

  @NonNull
  public final ImageView pictureImage;

  private FilterImageBinding(@NonNull RelativeLayout root, @NonNull LinearLayout deleteLayout,
      @NonNull ImageView picture, @NonNull ImageView pictureBackground,
      @NonNull ImageView pictureImage) {
    this.root = root;
    this.deleteLayout = deleteLayout;
    this.picture = picture;
    this.pictureBackground = pictureBackground;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without attaching. If attachment is requested it happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterImageBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the exception after the block names the first absent
    // view. If del is present but picture is missing, the message ends in "picture" and the later
    // IDs are never searched.
    missingId: {
      missingId = "del";
      LinearLayout deleteLayout = rootView.findViewById(R.id.del);
      if (deleteLayout == null) {
        break missingId;
      }

      missingId = "picture";
      ImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      missingId = "pictureBackground";
      ImageView pictureBackground = rootView.findViewById(R.id.pictureBackground);
      if (pictureBackground == null) {
        break missingId;
      }

      missingId = "pictureImg";
      ImageView pictureImage = rootView.findViewById(R.id.pictureImg);
      if (pictureImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise the unchecked cast throws ClassCastException.
      return new FilterImageBinding((RelativeLayout) rootView, deleteLayout, picture,
          pictureBackground, pictureImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
