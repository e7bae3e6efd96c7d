/*
 * Binds the pull_foot layout, exposing an image, a text view and a progress bar as fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds the three views by id
 * in order, throws naming the first one that is absent, and otherwise wraps them with the
 * LinearLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: pull_foot.xml
 */
public final class PullFootBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView pullFootImage;

  @NonNull
  public final TextView pullFootText;

  /**
   * The field and its id both use the pullFot and pull_fot spelling. bind looks up
   * pull_fot_progress, so the layout id must keep that spelling.
   */
  @NonNull
  public final ProgressBar pullFotProgress;

  /**
   * Private, so only bind creates instances, once all three views are non-null.
   */
  private PullFootBinding(@NonNull LinearLayout root, @NonNull ImageView pullFootImage,
      @NonNull TextView pullFootText, @NonNull ProgressBar pullFotProgress) {
    this.root = root;
    this.pullFootImage = pullFootImage;
    this.pullFootText = pullFootText;
    this.pullFotProgress = pullFotProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PullFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.pull_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullFootBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The order is image, text, then progress. The first null lookup breaks out with its field
    // name in missingId.
    missingId: {
      missingId = "pullFootImage";
      ImageView pullFootImage = rootView.findViewById(R.id.pull_foot_image);
      if (pullFootImage == null) {
        break missingId;
      }

      missingId = "pullFootText";
      TextView pullFootText = rootView.findViewById(R.id.pull_foot_text);
      if (pullFootText == null) {
        break missingId;
      }

      missingId = "pullFotProgress";
      ProgressBar pullFotProgress = rootView.findViewById(R.id.pull_fot_progress);
      if (pullFotProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PullFootBinding((LinearLayout) rootView, pullFootImage, pullFootText,
          pullFotProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
