/*
 * Binds the activity_user_content layout, which has a commit text, a number text and a name edit
 * field. inflate creates the views and bind checks each child before building the binding. The
 * fields stay final and non-null for the binding's lifetime, and getRoot returns the LinearLayout
 * root.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityUserContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final EditText modifyNameEdit;

  private ActivityUserContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitText, @NonNull TextView numberText,
      @NonNull EditText modifyNameEdit) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.numberText = numberText;
    this.modifyNameEdit = modifyNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; it is never attached during
    // inflation.
    View root = inflater.inflate(R.layout.activity_user_content, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is commit, number, userModifyNameEt, and only the first missing view is named.
   */
  @NonNull
  public static ActivityUserContentBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "commit";
      TextView commitText = rootView.findViewById(R.id.commit);
      if (commitText == null) {
        break missingId;
      }

      missingId = "number";
      TextView numberText = rootView.findViewById(R.id.number);
      if (numberText == null) {
        break missingId;
      }

      // R.id.user_modify_name_et is reported as "userModifyNameEt" and must be an EditText, or the
      // assignment throws ClassCastException.
      missingId = "userModifyNameEt";
      EditText modifyNameEdit = rootView.findViewById(R.id.user_modify_name_et);
      if (modifyNameEdit == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the root is a LinearLayout.
      return new ActivityUserContentBinding((LinearLayout) rootView, commitText, numberText,
          modifyNameEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
