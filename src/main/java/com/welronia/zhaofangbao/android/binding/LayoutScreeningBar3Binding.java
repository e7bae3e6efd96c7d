/*
 * Gives typed access to the layout_screening_bar3 layout, a LinearLayout root containing a
 * LinearLayout bar and four FilterTextView items. inflate builds the tree and calls bind, which
 * finds the five views by ID in order and returns one holder, or throws a NullPointerException
 * naming the first one missing.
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

public final class LayoutScreeningBar3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by filter_ll and held separately from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final FilterTextView filter1;

  @NonNull
  public final FilterTextView filter2;

  @NonNull
  public final FilterTextView filter3;

  @NonNull
  public final FilterTextView filter4;

  private LayoutScreeningBar3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterBar, @NonNull FilterTextView filter1,
      @NonNull FilterTextView filter2, @NonNull FilterTextView filter3,
      @NonNull FilterTextView filter4) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreeningBar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreeningBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the root that bind casts; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_screening_bar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreeningBar3Binding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.filter_ll;
      missingId = "filterLl";
      LinearLayout filterBar = rootView.findViewById(id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_tv1;
      missingId = "filterTv1";
      // filter1 to filter4 map to filter_tv1 to filter_tv4 by number; the result is cast to
      // FilterTextView, so a view of another type under this ID throws ClassCastException.
      FilterTextView filter1 = rootView.findViewById(id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter_tv2;
      missingId = "filterTv2";
      FilterTextView filter2 = rootView.findViewById(id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.filter_tv3;
      missingId = "filterTv3";
      FilterTextView filter3 = rootView.findViewById(id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.filter_tv4;
      missingId = "filterTv4";
      FilterTextView filter4 = rootView.findViewById(id);
      if (filter4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all five lookups succeed.
      return new LayoutScreeningBar3Binding((LinearLayout) rootView, filterBar, filter1, filter2,
          filter3, filter4);
    }
    // missingId names the camel-cased ID, so a missing filter_ll is reported as filterLl, not
    // filterBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
