/*
 * Wraps the dialog_video_progress layout. inflate builds the view tree, and bind finds its two
 * TextViews by ID, throwing on the first one absent, before passing them with the LinearLayout
 * root to the private constructor.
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

public final class DialogVideoProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private DialogVideoProgressBinding(@NonNull LinearLayout root, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape layout params without attaching. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProgressBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // If tv_progress is missing, the check on tv_title never runs, so the message names
    // tvProgress. The constructor runs only when both exist.
    missingId: {
      id = R.id.tv_progress;
      idName = "tvProgress";
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogVideoProgressBinding((LinearLayout) rootView, tvProgress, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
