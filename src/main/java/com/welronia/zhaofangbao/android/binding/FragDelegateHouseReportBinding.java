/*
 * Binds the frag_delegate_house_report layout, whose root is a SwipeRefreshLayout, exposing a
 * RecyclerView and a SwipeRefreshLayout found by ID. inflate builds the tree, and bind resolves
 * the two views, returning an instance or throwing with the first missing ID.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;

public final class FragDelegateHouseReportBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView assessReportRecycler;

  /**
   * Found by R.id.assess_report_srl. findViewById also tests the view it is called on, so this can
   * be the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final SwipeRefreshLayout assessReportRefresh;

  private FragDelegateHouseReportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView assessReportRecycler,
      @NonNull SwipeRefreshLayout assessReportRefresh) {
    this.rootView = rootView;
    this.assessReportRecycler = assessReportRecycler;
    this.assessReportRefresh = assessReportRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDelegateHouseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDelegateHouseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater derives the root's layout params from it even without
    // attaching. The root is then added by hand only if asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.frag_delegate_house_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDelegateHouseReportBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      RecyclerView assessReportRecycler = rootView.findViewById(R.id.assess_report_recycler);
      if (assessReportRecycler == null) {
        missingId = "assessReportRecycler";
        break missingId;
      }

      // Looked up only after the recycler is found, so with both absent the error names
      // assessReportRecycler.
      SwipeRefreshLayout assessReportRefresh = rootView.findViewById(R.id.assess_report_srl);
      if (assessReportRefresh == null) {
        missingId = "assessReportSrl";
        break missingId;
      }

      return new FragDelegateHouseReportBinding((SwipeRefreshLayout) rootView, assessReportRecycler, assessReportRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
