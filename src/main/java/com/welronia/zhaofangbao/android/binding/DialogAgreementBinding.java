/*
 * Binds the dialog_argeement layout to three TextView fields plus its LinearLayout root. inflate
 * builds the layout and defers to bind, which finds the views under cancel, commit and content in
 * that order and constructs the binding only if all three exist.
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

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull TextView content) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root for bind; the parent, if any,
    // only supplies layout params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_argeement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // If commit is missing, the block exits before content is looked up and the error reads
    // "Missing required view with ID: commit".
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      missingId = "commit";
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogAgreementBinding((LinearLayout) rootView, cancel, commit, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
