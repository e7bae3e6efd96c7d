/*
 * Binds the connect_tip_dialog layout, whose root is a LinearLayout, to its one required child, a
 * cancel text view. bind either returns the binding or throws a NullPointerException naming
 * "tvCancel".
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ConnectTipDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * Private, so every instance comes from bind with a non-null cancelText.
   */
  private ConnectTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens in the check below.
    View root = inflater.inflate(R.layout.connect_tip_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectTipDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      // The reported name is taken from the ID tv_cancel, not from the field name cancelText.
      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConnectTipDialogBinding((LinearLayout) rootView, cancelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
