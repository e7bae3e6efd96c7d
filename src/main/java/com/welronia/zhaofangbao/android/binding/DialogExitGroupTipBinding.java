/*
 * Wraps the dialog_exit_group_tip layout, exposing its cancel and enter text views under a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind, which finds
 * both children by id and throws naming the first one absent. References are final, so each
 * binding stays tied to one inflated tree.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogExitGroupTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView enterText;

  private DialogExitGroupTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView enterText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGroupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGroupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_group_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGroupTipBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvEnter";
      TextView enterText = rootView.findViewById(R.id.tv_enter);
      if (enterText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the ids tv_cancel and tv_enter are also used by the
      // second-house dialog binding but are resolved only within this root.
      return new DialogExitGroupTipBinding((LinearLayout) rootView, cancelText, enterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
