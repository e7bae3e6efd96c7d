/*
 * Binds R.layout.layout_screening_bar5, whose LinearLayout root holds an inner LinearLayout and
 * five FilterTextView children exposed as numbered fields. inflate creates the tree and passes it
 * to bind. bind finds the six views in order, casting each result, and builds the binding only if
 * all are present. The numbered fields map one to one onto R.id.filter_tv1 through
 * R.id.filter_tv5, so callers address a slot by its field number.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public final class ScreeningBar5Layout implements androidx.viewbinding.ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final LinearLayout filterLayout;

  @NonNull public final FilterTextView filterText1;

  @NonNull public final FilterTextView filterText2;

  @NonNull public final FilterTextView filterText3;

  @NonNull public final FilterTextView filterText4;

  @NonNull public final FilterTextView filterText5;

  private ScreeningBar5Layout(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull FilterTextView filterText1,
      @NonNull FilterTextView filterText2, @NonNull FilterTextView filterText3,
      @NonNull FilterTextView filterText4, @NonNull FilterTextView filterText5) {
    this.root = rootView;
    this.filterLayout = filterLayout;
    this.filterText1 = filterText1;
    this.filterText2 = filterText2;
    this.filterText3 = filterText3;
    this.filterText4 = filterText4;
    this.filterText5 = filterText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScreeningBar5Layout inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the bar is inflated detached, and its root layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreeningBar5Layout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the bar root that bind needs, while parent still
    // resolves its layout parameters.
    View root = inflater.inflate(R.layout.layout_screening_bar5, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreeningBar5Layout bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    // If R.id.filter_tv4 is absent, filterLl and the first three text views are found, missingId
    // becomes filterTv4, and the throw reports that name; filterTv5 is never looked up.
    missingId: {
      missingId = "filterLl";
      LinearLayout filterLayout = (LinearLayout) rootView.findViewById(R.id.filter_ll);
      if (filterLayout == null) {
        break missingId;
      }

      missingId = "filterTv1";
      // A view under this ID that is not a FilterTextView throws ClassCastException here instead
      // of reaching the null check.
      FilterTextView filterText1 = (FilterTextView) rootView.findViewById(R.id.filter_tv1);
      if (filterText1 == null) {
        break missingId;
      }

      missingId = "filterTv2";
      FilterTextView filterText2 = (FilterTextView) rootView.findViewById(R.id.filter_tv2);
      if (filterText2 == null) {
        break missingId;
      }

      missingId = "filterTv3";
      FilterTextView filterText3 = (FilterTextView) rootView.findViewById(R.id.filter_tv3);
      if (filterText3 == null) {
        break missingId;
      }

      missingId = "filterTv4";
      FilterTextView filterText4 = (FilterTextView) rootView.findViewById(R.id.filter_tv4);
      if (filterText4 == null) {
        break missingId;
      }

      missingId = "filterTv5";
      FilterTextView filterText5 = (FilterTextView) rootView.findViewById(R.id.filter_tv5);
      if (filterText5 == null) {
        break missingId;
      }

      // The five FilterTextView arguments share a type, so their order must stay aligned with the
      // constructor. The root must be a LinearLayout for the cast.
      return new ScreeningBar5Layout((LinearLayout) rootView, filterLayout, filterText1,
          filterText2, filterText3, filterText4, filterText5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
