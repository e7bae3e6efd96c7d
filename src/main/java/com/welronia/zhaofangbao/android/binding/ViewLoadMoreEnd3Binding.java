/*
 * Gives typed access to the three children of the view_load_more_end3 layout, whose IDs name
 * load-more end, fail and loading views, under a FrameLayout root. Both inflate overloads delegate
 * to bind, which looks up the three IDs in order. bind returns a holder only when all three are
 * found and otherwise throws with the first missing name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class ViewLoadMoreEnd3Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * loadEndView and loadFailView are both FrameLayout, so swapping their constructor arguments
   * would compile. Only bind's argument order keeps each field on its own ID.
   */
  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  private ViewLoadMoreEnd3Binding(@NonNull FrameLayout rootView,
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
  public static ViewLoadMoreEnd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreEnd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so bind receives this layout's FrameLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_load_more_end3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreEnd3Binding bind(@NonNull View rootView) {
    // Looks up every required child; the name of the first missing one ends up in the exception.
    String missingId;
    // For example, if R.id.load_more_loading_view3 is missing, the first two lookups succeed and
    // the exception reads "Missing required view with ID: loadMoreLoadingView3".
    missingId: {
      missingId = "loadMoreLoadEndView3";
      FrameLayout loadEndView = rootView.findViewById(R.id.load_more_load_end_view3);
      if (loadEndView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView3";
      FrameLayout loadFailView = rootView.findViewById(R.id.load_more_load_fail_view3);
      if (loadFailView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView3";
      LinearLayout loadingView = rootView.findViewById(R.id.load_more_loading_view3);
      if (loadingView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout with a different root class throws
      // ClassCastException here, after all lookups have passed.
      return new ViewLoadMoreEnd3Binding((FrameLayout) rootView, loadEndView, loadFailView,
          loadingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
