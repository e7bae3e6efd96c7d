/*
 * Binds the layout_screening_bar4 layout: a LinearLayout root, an inner LinearLayout found under
 * filter_ll, and four FilterTextView children under filter_tv1 to filter_tv4. inflate creates the
 * tree and passes its root to bind. bind looks up the container first and then the four texts in
 * number order. The first null stops the sequence, and its name goes into the exception. The
 * numbered fields map one to one onto the numbered IDs.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public final class LayoutScreeningBar4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through findViewById, which checks the root itself before its descendants. So this is
   * whichever view in the tree carries filter_ll.
   */
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * The lookup infers the declared type, so a view of another class at filter_tv1 raises
   * ClassCastException on assignment rather than yielding null.
   */
  @NonNull
  public final FilterTextView filterText1;

  @NonNull
  public final FilterTextView filterText2;

  @NonNull
  public final FilterTextView filterText3;

  @NonNull
  public final FilterTextView filterText4;

  private LayoutScreeningBar4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull FilterTextView filterText1,
      @NonNull FilterTextView filterText2, @NonNull FilterTextView filterText3,
      @NonNull FilterTextView filterText4) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.filterText1 = filterText1;
    this.filterText2 = filterText2;
    this.filterText3 = filterText3;
    this.filterText4 = filterText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreeningBar4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreeningBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Not attached during inflation, so bind gets the layout root. When attachToRoot is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_screening_bar4, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreeningBar4Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: if filter_tv3 is missing, filterLayout, filterText1 and filterText2 are found
    // first, and the exception reads "Missing required view with ID: filterTv3".
    missingId: {
      missingId = "filterLl";
      LinearLayout filterLayout = rootView.findViewById(R.id.filter_ll);
      if (filterLayout == null) {
        break missingId;
      }

      missingId = "filterTv1";
      FilterTextView filterText1 = rootView.findViewById(R.id.filter_tv1);
      if (filterText1 == null) {
        break missingId;
      }

      missingId = "filterTv2";
      FilterTextView filterText2 = rootView.findViewById(R.id.filter_tv2);
      if (filterText2 == null) {
        break missingId;
      }

      missingId = "filterTv3";
      FilterTextView filterText3 = rootView.findViewById(R.id.filter_tv3);
      if (filterText3 == null) {
        break missingId;
      }

      missingId = "filterTv4";
      FilterTextView filterText4 = rootView.findViewById(R.id.filter_tv4);
      if (filterText4 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutScreeningBar4Binding((LinearLayout) rootView, filterLayout, filterText1,
          filterText2, filterText3, filterText4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
