/*
 * Binds the two text views of the common_dialog_alter_quit layout, a LinearLayout root holding a
 * no option and a yes option. Inflating here and passing in an existing view both end in bind,
 * which returns a binding only when both ids resolve beneath the given root.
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

public final class CommonDialogAlterQuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView quitNo;

  @NonNull
  public final TextView quitYes;

  private CommonDialogAlterQuitBinding(@NonNull LinearLayout root, @NonNull TextView quitNo,
      @NonNull TextView quitYes) {
    this.root = root;
    this.quitNo = quitNo;
    this.quitYes = quitYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogAlterQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAlterQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView, so
    // it happens only when the caller's flag asks for it.
    View root = inflater.inflate(R.layout.common_dialog_alter_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAlterQuitBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_common_alter_quit_no;
      TextView quitNo = rootView.findViewById(id);
      if (quitNo == null) {
        // The reported name does not match the field: a missing quitNo view gives "Missing
        // required view with ID: dialogCommonAlterQuitNo".
        missingId = "dialogCommonAlterQuitNo";
        break missingId;
      }

      id = R.id.dialog_common_alter_quit_yes;
      TextView quitYes = rootView.findViewById(id);
      if (quitYes == null) {
        missingId = "dialogCommonAlterQuitYes";
        break missingId;
      }

      // Execution gets here only if both lookups succeed, which is what lets both fields be marked
      // NonNull.
      return new CommonDialogAlterQuitBinding((LinearLayout) rootView, quitNo, quitYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
