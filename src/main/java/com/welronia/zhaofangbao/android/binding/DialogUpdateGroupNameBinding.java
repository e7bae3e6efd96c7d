/*
 * Binds the dialog_update_group_name layout, a LinearLayout with an EditText and two text views.
 * inflate creates the tree and passes its root to bind, which verifies that all three exist before
 * returning. Text typed by the user is read through the etUpdateName field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogUpdateGroupNameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only editable view; callers read its current text through this field.
   */
  @NonNull
  public final EditText etUpdateName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  private DialogUpdateGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUpdateName, @NonNull TextView tvCancel, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.etUpdateName = etUpdateName;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the layout root is returned; when attaching is requested,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGroupNameBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // The EditText is checked first, so if it is missing its name is reported before either text
      // view is looked up.
      id = R.id.et_update_name;
      missingId = "etUpdateName";
      EditText etUpdateName = rootView.findViewById(id);
      if (etUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      missingId = "tvEnter";
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      // This requires a LinearLayout root; any other root type makes the cast throw
      // ClassCastException.
      return new DialogUpdateGroupNameBinding((LinearLayout) rootView, etUpdateName, tvCancel,
          tvEnter);
    }
    // Example: a layout lacking tv_enter fails on the third lookup, and the message ends with
    // tvEnter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
