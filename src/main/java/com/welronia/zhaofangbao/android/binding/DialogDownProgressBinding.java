/*
 * Binds dialog_down_progressbar, a LinearLayout with a ProgressBar and two TextViews for
 * instructions and progress text. Inflation and wrapping both go through bind. bind resolves
 * down_progress, down_text_instructions and down_text_progress in that order and throws
 * NullPointerException naming the first absent one, so the fields are non-null on any returned
 * instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogDownProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at down_progress must be a ProgressBar or subclass; otherwise the implicit cast of
   * findViewById's result throws ClassCastException inside bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView progressText;

  private DialogDownProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView instructionsText,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.instructionsText = instructionsText;
    this.progressText = progressText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent LayoutParams for the root until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own LinearLayout; the parent only
    // shapes its LayoutParams, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_down_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "downProgress";
      ProgressBar progressBar = rootView.findViewById(R.id.down_progress);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "downTextInstructions";
      TextView instructionsText = rootView.findViewById(R.id.down_text_instructions);
      if (instructionsText == null) {
        break missingId;
      }

      missingId = "downTextProgress";
      TextView progressText = rootView.findViewById(R.id.down_text_progress);
      if (progressText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root class fails
      // here after all three lookups succeed.
      return new DialogDownProgressBinding((LinearLayout) rootView, progressBar, instructionsText,
          progressText);
    }
    // Example: if down_text_progress alone is missing, the message ends with "downTextProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
