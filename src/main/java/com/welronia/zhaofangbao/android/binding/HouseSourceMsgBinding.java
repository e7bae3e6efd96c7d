/*
 * Binds the activity_house_source_msg layout, a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout located by ID. inflate calls bind, and bind checks both IDs in order. It
 * either returns a binding whose final fields all hold found views or throws NullPointerException.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for {@code R.layout.activity_house_source_msg} layout resources.
 */
public final class HouseSourceMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private HouseSourceMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the same LinearLayout that bind searched, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseSourceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are derived from the root's layout attributes
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSourceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house_source_msg, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added only after
    // inflation, as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSourceMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "secondHouseSourceRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.second_house_source_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after the RecyclerView lookup has succeeded, so if both IDs are absent the
      // message names secondHouseSourceRecyclerView.
      missingId = "secondHouseSourceRefreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.second_house_source_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HouseSourceMsgBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
