/*
 * Inflates the activity_user_choose_photo layout and binds its root RelativeLayout and three
 * Button children: cancel, pickPhoto and takePhoto. Both inflate overloads hand the new root to
 * bind, which either builds the binding or throws, naming the first button it cannot find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class UserChoosePhotoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button pickPhoto;

  @NonNull
  public final Button takePhoto;

  private UserChoosePhotoBinding(@NonNull RelativeLayout root, @NonNull Button cancel,
      @NonNull Button pickPhoto, @NonNull Button takePhoto) {
    this.root = root;
    this.cancel = cancel;
    this.pickPhoto = pickPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_user_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChoosePhotoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the order cancel, pickPhoto, takePhoto. If btn_pick_photo is missing, cancel
    // is found and the message ends in btnPickPhoto.
    missingId: {
      missingId = "btnCancel";
      Button cancel = rootView.findViewById(R.id.btn_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "btnPickPhoto";
      Button pickPhoto = rootView.findViewById(R.id.btn_pick_photo);
      if (pickPhoto == null) {
        break missingId;
      }

      missingId = "btnTakePhoto";
      Button takePhoto = rootView.findViewById(R.id.btn_take_photo);
      if (takePhoto == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new UserChoosePhotoBinding((RelativeLayout) rootView, cancel, pickPhoto, takePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
