/*
 * Holds the five required views of the dialog_house_group layout, two image views and three text
 * views, as typed final fields. inflate loads the layout and hands its root to bind. bind checks
 * the views one at a time in field order and either returns a new binding or throws a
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseGroupBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout
   * or binding fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView conserve;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView text;

  private DialogHouseGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView conserve, @NonNull TextView copy, @NonNull ImageView picture,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.conserve = conserve;
    this.copy = copy;
    this.picture = picture;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false. Attaching happens
    // below when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before every lookup, so breaking out leaves the name of the failing
    // view. The reported names are the Java field names; here they happen to equal the IDs, so a
    // missing R.id.copy yields the message ending in copy.
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "conserve";
      TextView conserve = rootView.findViewById(R.id.conserve);
      if (conserve == null) {
        break missingId;
      }

      missingId = "copy";
      TextView copy = rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      missingId = "picture";
      ImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new DialogHouseGroupBinding((LinearLayout) rootView, close, conserve, copy, picture,
          text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
