/*
 * Binds layout_screening_bar to a container LinearLayout and five FilterTextView children,
 * numbered by id from filter_tv1 to filter_tv5. Both inflate overloads build the tree and hand its
 * root to bind. bind resolves the six ids in order, throws on the first one missing, and builds
 * the binding only when all are present.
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

public final class ScreeningBarBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, so it is a descendant found inside rootView; whether it is the root
   * itself is not checked.
   */
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * The five filterText fields map one-to-one to ids filter_tv1 through filter_tv5, in the same
   * numbered order.
   */
  @NonNull
  public final FilterTextView filterText1;

  @NonNull
  public final FilterTextView filterText2;

  @NonNull
  public final FilterTextView filterText3;

  @NonNull
  public final FilterTextView filterText4;

  @NonNull
  public final FilterTextView filterText5;

  private ScreeningBarBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout filterLayout,
      @NonNull FilterTextView filterText1, @NonNull FilterTextView filterText2,
      @NonNull FilterTextView filterText3, @NonNull FilterTextView filterText4,
      @NonNull FilterTextView filterText5) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ScreeningBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreeningBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below; a true flag with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.layout_screening_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreeningBarBinding2 bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message.
    int id;
    String missingId;
    // A null from any lookup breaks out to the throw, and the return inside the block is the only
    // normal exit.
    missingId: {
      id = R.id.filter_ll;
      missingId = "filterLl";
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv1;
      missingId = "filterTv1";
      // The found view is cast to FilterTextView; a view of another class under filter_tv1 throws
      // ClassCastException instead of the missing-view error.
      FilterTextView filterText1 = rootView.findViewById(id);
      if (filterText1 == null) {
        break missingId;
      }

      id = R.id.filter_tv2;
      missingId = "filterTv2";
      FilterTextView filterText2 = rootView.findViewById(id);
      if (filterText2 == null) {
        break missingId;
      }

      id = R.id.filter_tv3;
      missingId = "filterTv3";
      FilterTextView filterText3 = rootView.findViewById(id);
      if (filterText3 == null) {
        break missingId;
      }

      id = R.id.filter_tv4;
      missingId = "filterTv4";
      FilterTextView filterText4 = rootView.findViewById(id);
      if (filterText4 == null) {
        break missingId;
      }

      id = R.id.filter_tv5;
      missingId = "filterTv5";
      // Checked last, so it is reported only if the container and the first four filter views were
      // all found.
      FilterTextView filterText5 = rootView.findViewById(id);
      if (filterText5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a root of another
      // type throws here.
      return new ScreeningBarBinding2((LinearLayout) rootView, filterLayout, filterText1,
          filterText2, filterText3, filterText4, filterText5);
    }
    // The message gives the camel-cased id, e.g. "filterTv3" when R.id.filter_tv3 is absent, or
    // "filterLl" for the container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
