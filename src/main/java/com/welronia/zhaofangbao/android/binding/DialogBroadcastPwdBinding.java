/*
 * Holds the views of the dialog_broadcast_pwd layout: two text views and an EditText under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind resolves each ID in
 * turn and either returns the filled holder or throws, naming the first ID it could not find. The
 * fields are final, so a holder always refers to one inflated tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogBroadcastPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final EditText titleInput;

  private DialogBroadcastPwdBinding(@NonNull RelativeLayout root, @NonNull TextView cancelText,
      @NonNull TextView queryText, @NonNull EditText titleInput) {
    this.root = root;
    this.cancelText = cancelText;
    this.queryText = queryText;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBroadcastPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the layout parameters from parent while leaving the
    // attach step to the caller's flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_broadcast_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastPwdBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    missingId: {
      // The views are checked in the order cancel, query, title, so with both dialog_cancel and
      // title absent only "dialogCancel" is reported.
      TextView cancelText = rootView.findViewById(R.id.dialog_cancel);
      if (cancelText == null) {
        missingId = "dialogCancel";
        break missingId;
      }

      TextView queryText = rootView.findViewById(R.id.dialog_query);
      if (queryText == null) {
        missingId = "dialogQuery";
        break missingId;
      }

      // The resource ID title maps to the field titleInput, so a missing view is reported as
      // "title", not by the field name.
      EditText titleInput = rootView.findViewById(R.id.title);
      if (titleInput == null) {
        missingId = "title";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogBroadcastPwdBinding((RelativeLayout) rootView, cancelText, queryText,
          titleInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
