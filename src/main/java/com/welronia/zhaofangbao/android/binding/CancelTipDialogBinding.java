/*
 * Gives typed access to the views of the cancel_tip_dialog layout. inflate builds the view tree
 * and hands it to bind, which finds the two text views by ID and stores them with the LinearLayout
 * root in a holder whose fields are fixed once built. A caller holding a tree inflated elsewhere
 * can pass it straight to bind.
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

public final class CancelTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView enterText;

  private CancelTipDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelText,
      @NonNull TextView enterText) {
    this.root = root;
    this.cancelText = cancelText;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CancelTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout
    // parameters; attaching happens by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTipDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    // Each failed lookup breaks out of this block to the throw, so only the first missing view is
    // reported; a layout lacking tv_enter yields "Missing required view with ID: tvEnter".
    missingId: {
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView enterText = rootView.findViewById(R.id.tv_enter);
      if (enterText == null) {
        missingId = "tvEnter";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CancelTipDialogBinding((LinearLayout) rootView, cancelText, enterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
