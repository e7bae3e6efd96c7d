/*
 * Binds the pull_head layout, a LinearLayout root with an ImageView, a ProgressBar and two
 * TextViews, to typed final fields. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up the four children in order and builds the instance only when all are found;
 * otherwise it throws naming the first absent one.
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

public final class PullHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pullToLoadImage;

  @NonNull
  public final ProgressBar pullToLoadProgress;

  @NonNull
  public final TextView pullToLoadText;

  @NonNull
  public final TextView pullToRefreshUpdatedAt;

  /**
   * Only bind calls this, after every lookup succeeded. The two TextView parameters must keep this
   * order, since swapping them would still compile.
   */
  private PullHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView pullToLoadImage,
      @NonNull ProgressBar pullToLoadProgress, @NonNull TextView pullToLoadText,
      @NonNull TextView pullToRefreshUpdatedAt) {
    this.rootView = rootView;
    this.pullToLoadImage = pullToLoadImage;
    this.pullToLoadProgress = pullToLoadProgress;
    this.pullToLoadText = pullToLoadText;
    this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. It is attached afterwards when
    // requested.
    View root = inflater.inflate(R.layout.pull_head, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullHeadBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "pullToLoadImage";
      ImageView pullToLoadImage = rootView.findViewById(R.id.pull_to_load_image);
      if (pullToLoadImage == null) {
        break missingId;
      }

      missingId = "pullToLoadProgress";
      // If the view with this id is not a ProgressBar, the assignment throws a ClassCastException
      // before the null check.
      ProgressBar pullToLoadProgress = rootView.findViewById(R.id.pull_to_load_progress);
      if (pullToLoadProgress == null) {
        break missingId;
      }

      missingId = "pullToLoadText";
      TextView pullToLoadText = rootView.findViewById(R.id.pull_to_load_text);
      if (pullToLoadText == null) {
        break missingId;
      }

      missingId = "pullToRefreshUpdatedAt";
      TextView pullToRefreshUpdatedAt = rootView.findViewById(R.id.pull_to_refresh_updated_at);
      if (pullToRefreshUpdatedAt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new PullHeadBinding((LinearLayout) rootView, pullToLoadImage, pullToLoadProgress,
          pullToLoadText, pullToRefreshUpdatedAt);
    }
    // missingId names the first absent view, e.g. "pullToLoadText" when the image and progress
    // views exist but pull_to_load_text does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
