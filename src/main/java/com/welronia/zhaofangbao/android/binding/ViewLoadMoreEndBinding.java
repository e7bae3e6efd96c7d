/*
 * Holds typed references to the three required children of the view_load_more_end layout, whose
 * root is a FrameLayout. inflate creates the layout and passes it to bind. bind finds each child
 * by ID in order and throws on the first one absent, or else returns an instance whose fields stay
 * fixed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ViewLoadMoreEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  private ViewLoadMoreEndBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadEndView, @NonNull FrameLayout loadFailView,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_load_more_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreEndBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // Checks run end view, fail view, loading view in that order, so if several are missing the
      // message names the earliest, for example "loadMoreLoadEndView".
      missingId = "loadMoreLoadEndView";
      FrameLayout loadEndView = rootView.findViewById(R.id.load_more_load_end_view);
      if (loadEndView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView";
      FrameLayout loadFailView = rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadFailView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView";
      // Unlike the two above, this child is cast to LinearLayout, so a FrameLayout under that ID
      // would throw ClassCastException.
      LinearLayout loadingView = rootView.findViewById(R.id.load_more_loading_view);
      if (loadingView == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout, the type getRoot returns.
      return new ViewLoadMoreEndBinding((FrameLayout) rootView, loadEndView, loadFailView,
          loadingView);
    }
    // Reached only by a break, so missingId names the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
