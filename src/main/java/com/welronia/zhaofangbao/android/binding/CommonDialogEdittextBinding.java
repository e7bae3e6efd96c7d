/*
 * Binds the common_dialog_edittext layout: a RelativeLayout root holding one EditText and two
 * TextViews, exposed as editText, cancelButton and queryButton. inflate builds the tree and bind
 * resolves the three children, so callers can read the text and attach click handlers without
 * their own lookups.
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

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView queryButton;

  private CommonDialogEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText editText, @NonNull TextView queryButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.queryButton = queryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, for callers that place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the explicit addView afterwards keeps the
    // binding rooted at the inflated view. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.common_dialog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogEdittextBinding bind(@NonNull View rootView) {
    // Field names differ from the IDs: dialog_cancel becomes cancelButton and dialog_query becomes
    // queryButton. Error messages use the camel-cased ID, such as dialogCancel.
    TextView dialog_cancel = rootView.findViewById(R.id.dialog_cancel);
    if (dialog_cancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogCancel"));
    }
    EditText dialog_edittext = rootView.findViewById(R.id.dialog_edittext);
    if (dialog_edittext == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogEdittext"));
    }
    TextView dialog_query = rootView.findViewById(R.id.dialog_query);
    if (dialog_query == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogQuery"));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new CommonDialogEdittextBinding((RelativeLayout) rootView, dialog_cancel, dialog_edittext, dialog_query);
  }
}
