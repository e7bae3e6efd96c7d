/*
 * Binds a header layout that holds an image view, a progress bar, two text views and a
 * LinearLayout, all under a LinearLayout root. Both inflate overloads inflate
 * R.layout.cube_ptr_classic_default_header and pass the tree to bind. bind resolves the five
 * children in a fixed order and throws on the first one missing. Callers then drive the header by
 * changing these views through the holder's final fields.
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

import com.welronia.zhaofangbao.android.R;

public final class PtrClassicHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView rotateView;

  @NonNull
  public final TextView lastUpdateText;

  /**
   * Despite its name this is a LinearLayout, not a TextView. Text goes through headerTitleText or
   * lastUpdateText, which the holder exposes separately.
   */
  @NonNull
  public final LinearLayout headerText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ProgressBar progressBar;

  private PtrClassicHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView rotateView,
      @NonNull TextView lastUpdateText, @NonNull LinearLayout headerText,
      @NonNull TextView headerTitleText, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.rotateView = rotateView;
    this.lastUpdateText = lastUpdateText;
    this.headerText = headerText;
    this.headerTitleText = headerTitleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PtrClassicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrClassicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params. The header joins parent only when attachToParent
    // is true, and addView throws if parent is null.
    View root = inflater.inflate(R.layout.cube_ptr_classic_default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrClassicHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.ptr_classic_header_rotate_view;
      missingId = "ptrClassicHeaderRotateView";
      ImageView rotateView = rootView.findViewById(id);
      if (rotateView == null) {
        break missingId;
      }

      // All five ids share the ptr_classic_header_rotate_view prefix, so the reported names grow
      // long, e.g. "ptrClassicHeaderRotateViewHeaderLastUpdate".
      id = R.id.ptr_classic_header_rotate_view_header_last_update;
      missingId = "ptrClassicHeaderRotateViewHeaderLastUpdate";
      TextView lastUpdateText = rootView.findViewById(id);
      if (lastUpdateText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_text;
      missingId = "ptrClassicHeaderRotateViewHeaderText";
      LinearLayout headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_title;
      missingId = "ptrClassicHeaderRotateViewHeaderTitle";
      TextView headerTitleText = rootView.findViewById(id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      missingId = "ptrClassicHeaderRotateViewProgressbar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The arguments are in lookup order. lastUpdateText and headerTitleText are both TextViews,
      // so swapping them would compile but would exchange which view each field updates.
      return new PtrClassicHeaderBinding((LinearLayout) rootView, rotateView, lastUpdateText,
          headerText, headerTitleText, progressBar);
    }
    // E.g. a header without a progress bar passes the first four lookups and then reports
    // "ptrClassicHeaderRotateViewProgressbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
