/*
 * Binds the two-button common_dialog_quit_login layout. inflate builds the view tree, then bind
 * finds the cancel and submit text views by ID and wraps them together with the LinearLayout root,
 * throwing if either view is absent.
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

public final class CommonDialogQuitLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  private CommonDialogQuitLoginBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView submit) {
    this.root = root;
    this.cancel = cancel;
    this.submit = submit;
  }

  @NonNull
  public static CommonDialogQuitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogQuitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root rather than the parent,
    // which is what bind's cast expects.
    View root = inflater.inflate(R.layout.common_dialog_quit_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogQuitLoginBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "dialogQuitLoginCancel";
      TextView cancel = rootView.findViewById(R.id.dialog_quit_login_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "dialogQuitLoginSubmit";
      TextView submit = rootView.findViewById(R.id.dialog_quit_login_submit);
      if (submit == null) {
        break missingId;
      }

      return new CommonDialogQuitLoginBinding((LinearLayout) rootView, cancel, submit);
    }
    // Cancel is checked first, so a layout missing both views reports "dialogQuitLoginCancel". The
    // message uses these camel-case names, not the resource ID names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
