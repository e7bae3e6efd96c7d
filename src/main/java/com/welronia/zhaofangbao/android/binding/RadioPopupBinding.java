/*
 * Gives typed access to layout layout_popupwindow_radio: a LinearLayout root holding a
 * RecyclerView and a plain View. inflate builds the tree and defers to bind, which looks up both
 * children by ID in order and throws a NullPointerException naming the first one missing.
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

/**
 * A view binding for use with the layout file {@code R.layout.layout_popupwindow_radio}. Use {@link
 * #inflate} or {@link #bind} to retrieve an instance.
 */
public final class RadioPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Looked up by R.id.view and typed only as View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View divider;

  private RadioPopupBinding(@NonNull LinearLayout root, @NonNull RecyclerView recycler,
      @NonNull View divider) {
    this.root = root;
    this.recycler = recycler;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; the parent, when given, only supplies layout
    // parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popupwindow_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPopupBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up; reported if it is missing.
    String missingId;
    missingId: {
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // The reported name is "view", the lookup ID's name, not divider; if recycler is also
      // missing only "recycler" is reported, since it is checked first.
      missingId = "view";
      View divider = rootView.findViewById(R.id.view);
      if (divider == null) {
        break missingId;
      }

      return new RadioPopupBinding((LinearLayout) rootView, recycler, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
