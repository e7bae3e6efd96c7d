/*
 * Binds a layout whose FrameLayout root holds three containers: two FrameLayouts and one
 * LinearLayout. inflate builds the tree from R.layout.view_load_more_end2 and hands it to bind.
 * bind looks up the three ids in order and either returns a binding with all three set or throws,
 * naming the first one absent.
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

public final class ViewLoadMoreEnd2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView2;

  @NonNull
  public final FrameLayout loadMoreLoadFailView2;

  @NonNull
  public final LinearLayout loadMoreLoadingView2;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ViewLoadMoreEnd2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView2, @NonNull FrameLayout loadMoreLoadFailView2,
      @NonNull LinearLayout loadMoreLoadingView2) {
    this.rootView = rootView;
    this.loadMoreLoadEndView2 = loadMoreLoadEndView2;
    this.loadMoreLoadFailView2 = loadMoreLoadFailView2;
    this.loadMoreLoadingView2 = loadMoreLoadingView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreEnd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreEnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_load_more_end2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreEnd2Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "loadMoreLoadEndView2";
      // findViewById returns null when no view in the tree has this id. The assignment throws
      // ClassCastException if the view found is not a FrameLayout.
      FrameLayout loadMoreLoadEndView2 = rootView.findViewById(R.id.load_more_load_end_view2);
      if (loadMoreLoadEndView2 == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView2";
      FrameLayout loadMoreLoadFailView2 = rootView.findViewById(R.id.load_more_load_fail_view2);
      if (loadMoreLoadFailView2 == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView2";
      LinearLayout loadMoreLoadingView2 = rootView.findViewById(R.id.load_more_loading_view2);
      if (loadMoreLoadingView2 == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout or this cast throws ClassCastException, even with
      // all three children present.
      return new ViewLoadMoreEnd2Binding((FrameLayout) rootView, loadMoreLoadEndView2,
          loadMoreLoadFailView2, loadMoreLoadingView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
