/*
 * Binds a LinearLayout root and its one TextView from R.layout.dialog_register_status; inflate
 * builds the tree and calls bind, which checks the single id before making the object.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogRegisterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterText;

  private DialogRegisterStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterText) {
    this.rootView = rootView;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies LayoutParams; attachment happens through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterStatusBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_enter;
      // The reported name differs from the field: a missing tv_enter yields "tvEnter", not
      // "enterText".
      missingId = "tvEnter";
      TextView enterText = rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogRegisterStatusBinding((LinearLayout) rootView, enterText);
    }
    // Reached only when tv_enter was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
