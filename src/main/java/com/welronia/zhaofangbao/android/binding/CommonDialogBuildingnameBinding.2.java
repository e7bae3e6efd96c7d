package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding.
 */
public final class CommonDialogBuildingnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogQuery;

  @NonNull
  public final TextView title;

  private CommonDialogBuildingnameBinding(@NonNull RelativeLayout root,
      @NonNull TextView dialogCancel, @NonNull TextView dialogQuery, @NonNull TextView title) {
    this.root = root;
    this.dialogCancel = dialogCancel;
    this.dialogQuery = dialogQuery;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogBuildingnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBuildingnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent decides separately whether the dialog
    // root is added to it.
    View root = inflater.inflate(R.layout.common_dialog_buildingname, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBuildingnameBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        missingId = "dialogCancel";
        break missingId;
      }

      id = R.id.dialog_query;
      TextView dialogQuery = rootView.findViewById(id);
      if (dialogQuery == null) {
        missingId = "dialogQuery";
        break missingId;
      }

      // If more than one view under the root carries the id title, findViewById returns the first
      // one it reaches in the tree.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast fails unless the dialog layout's root is a RelativeLayout.
      return new CommonDialogBuildingnameBinding((RelativeLayout) rootView, dialogCancel,
          dialogQuery, title);
    }
    // missingId holds the field name, for example "dialogCancel" for dialog_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
