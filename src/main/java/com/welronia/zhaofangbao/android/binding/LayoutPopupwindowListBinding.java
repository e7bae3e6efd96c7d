/*
 * Binds a layout whose LinearLayout root holds a plain View and a RecyclerView. inflate reads
 * R.layout.layout_popupwindow_list and passes the tree to bind, which requires both children and
 * throws on the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class LayoutPopupwindowListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final RecyclerView recycler;

  private LayoutPopupwindowListBinding(@NonNull LinearLayout rootView, @NonNull View closeView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popupwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "closeView";
      View closeView = rootView.findViewById(R.id.close_view);
      if (closeView == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when close_view and recycler both resolve. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new LayoutPopupwindowListBinding((LinearLayout) rootView, closeView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
