/*
 * Binds the item_upload_oneimg layout: a LinearLayout root with three ImageViews and a
 * LinearLayout named pictureDel. Both inflate overloads build the tree and call bind. bind
 * resolves the four children in a fixed order and either returns the binding or throws
 * NullPointerException naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class ItemUploadOneimgBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureBackground;

  /**
   * Typed as LinearLayout; a view of another class under this ID makes the assignment in bind fail
   * with ClassCastException rather than a null check.
   */
  @NonNull
  public final LinearLayout pictureDel;

  @NonNull
  public final ImageView pictureImg;

  private ItemUploadOneimgBinding(@NonNull LinearLayout root, @NonNull ImageView picture,
      @NonNull ImageView pictureBackground, @NonNull LinearLayout pictureDel,
      @NonNull ImageView pictureImg) {
    this.root = root;
    this.picture = picture;
    this.pictureBackground = pictureBackground;
    this.pictureDel = pictureDel;
    this.pictureImg = pictureImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUploadOneimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadOneimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself is returned; attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_oneimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadOneimgBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // Here the resource IDs match the field names exactly (picture, pictureBackground, pictureDel,
    // pictureImg), so the name in the exception is also the XML ID.
    missingId: {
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

      missingId = "pictureDel";
      LinearLayout pictureDel = rootView.findViewById(R.id.pictureDel);
      if (pictureDel == null) {
        break missingId;
      }

      missingId = "pictureImg";
      ImageView pictureImg = rootView.findViewById(R.id.pictureImg);
      if (pictureImg == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root; any other class throws ClassCastException.
      return new ItemUploadOneimgBinding((LinearLayout) rootView, picture, pictureBackground,
          pictureDel, pictureImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
