/*
 * Binds the dialog_common_alter_version_check layout, giving typed access to four TextViews under
 * a LinearLayout root. inflate builds the tree and can add it to a parent, then calls bind. bind
 * looks up the cancel, content, submit and tv1 views in that order, and either builds the
 * immutable binding or throws naming the first missing ID.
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

public final class DialogCommonAlterVersionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tv1Text;

  /**
   * Reached only from bind, after all four lookups returned non-null.
   */
  private DialogCommonAlterVersionCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView submitText,
      @NonNull TextView tv1Text) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.submitText = submitText;
    this.tv1Text = tv1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlterVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlterVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's type decide the root's layout
    // params, while the add itself is left to the check below.
    View root = inflater.inflate(R.layout.dialog_common_alter_version_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlterVersionCheckBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so after a break it still holds the name of the
    // view that was not found.
    missingId: {
      missingId = "dialogCommonAlterVersionCancel";
      TextView cancelText = rootView.findViewById(R.id.dialog_common_alter_version_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "dialogCommonAlterVersionContent";
      TextView contentText = rootView.findViewById(R.id.dialog_common_alter_version_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "dialogCommonAlterVersionSubmit";
      TextView submitText = rootView.findViewById(R.id.dialog_common_alter_version_submit);
      if (submitText == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1Text = rootView.findViewById(R.id.tv1);
      if (tv1Text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogCommonAlterVersionCheckBinding((LinearLayout) rootView, cancelText,
          contentText, submitText, tv1Text);
    }
    // For example, if the cancel and content views exist but dialog_common_alter_version_submit
    // does not, the message ends with dialogCommonAlterVersionSubmit and tv1 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
