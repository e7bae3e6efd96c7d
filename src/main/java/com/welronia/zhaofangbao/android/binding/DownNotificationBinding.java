/*
 * Binds the down_notification layout, exposing a ProgressBar and two TextViews under a
 * LinearLayout root. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * looks up down_progress, down_text_instructions and down_text_progress in turn and throws on the
 * first that is missing.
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

public final class DownNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView progressText;

  /**
   * Only bind calls this, after each of the three views was found.
   */
  private DownNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView instructionsText,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.instructionsText = instructionsText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent only supplies layout params
    // here, and any real attach happens on the next lines.
    View root = inflater.inflate(R.layout.down_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownNotificationBinding bind(@NonNull View rootView) {
    String missingId;
    // If down_progress is absent, the message names downProgress and neither TextView is looked
    // up.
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

      // The cast requires the layout root to be a LinearLayout.
      return new DownNotificationBinding((LinearLayout) rootView, progressBar, instructionsText,
          progressText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
