/*
 * Binds the dialog_house_type_item layout, whose root is a RelativeLayout, to an image and three
 * text views. Either inflate overload builds the tree and calls bind. bind checks iv_pic, tv_name,
 * tv_status and tv_unit_type in that order, and throws a NullPointerException naming the first one
 * that is absent. A returned binding therefore has all four fields set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseTypeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to iv_pic and reported as "ivPic" when absent.
   */
  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Bound to tv_unit_type and reported as "tvUnitType" when absent.
   */
  @NonNull
  public final TextView unitTypeText;

  /**
   * Private, so only bind creates instances, after it has checked every view.
   */
  private DialogHouseTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picImage,
      @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView unitTypeText) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.unitTypeText = unitTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // below.
    View root = inflater.inflate(R.layout.dialog_house_type_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseTypeItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // A failed lookup breaks to the throw after this block. For example, if tv_status is missing,
    // the message ends with "tvStatus" and tv_unit_type is never looked up.
    missingId: {
      missingId = "ivPic";
      ImageView picImage = rootView.findViewById(R.id.iv_pic);
      if (picImage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView statusText = rootView.findViewById(R.id.tv_status);
      if (statusText == null) {
        break missingId;
      }

      missingId = "tvUnitType";
      TextView unitTypeText = rootView.findViewById(R.id.tv_unit_type);
      if (unitTypeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogHouseTypeItemBinding((RelativeLayout) rootView, picImage, nameText,
          statusText, unitTypeText);
    }
    // Reached only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
