/*
 * Binds the layout_popupwindow_radio2 layout, a LinearLayout root holding a RecyclerView and one
 * plain View, both found by id in bind, which both inflate overloads reach after building the
 * tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LayoutPopupwindowRadio2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from the view whose id is view; declared as plain View, so no subclass methods are
   * available without a cast.
   */
  @NonNull
  public final View dividerView;

  private LayoutPopupwindowRadio2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull View dividerView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.dividerView = dividerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowRadio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowRadio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_popupwindow_radio2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowRadio2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Names in the error come from the ids, so a missing divider is reported as view, not
    // dividerView; if both children are missing only recycler is named.
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LayoutPopupwindowRadio2Binding((LinearLayout) rootView, recycler, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
