/*
 * Holds the default load-more footer. inflate builds loadmore_default_footer, and bind finds its
 * progress bar and text view and keeps them with the LinearLayout root, so a list can drive both
 * the spinner and its message through one object.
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

public final class LoadMoreDefaultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadMoreText;

  private LoadMoreDefaultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is never done by the inflater here
    // but by the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loadmore_default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreDefaultFooterBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    // There are only two lookups, and the progress bar is checked first, so a layout missing both
    // views reports loadmoreDefaultFooterProgressbar.
    missingId: {
      missingId = "loadmoreDefaultFooterProgressbar";
      ProgressBar progressBar = rootView.findViewById(R.id.loadmore_default_footer_progressbar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "loadmoreDefaultFooterTv";
      TextView loadMoreText = rootView.findViewById(R.id.loadmore_default_footer_tv);
      if (loadMoreText == null) {
        break missingId;
      }

      return new LoadMoreDefaultFooterBinding((LinearLayout) rootView, progressBar, loadMoreText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
