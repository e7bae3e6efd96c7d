/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the activity_release_history layout through a
 * binding whose root is a RelativeLayout. Both inflate overloads end in bind, which looks up the
 * two views by ID and throws, naming the first one missing. A returned binding therefore has both
 * set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class ReleaseHistoryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under R.id.recyclerView; findViewById searches all descendants, so the lookup succeeds
   * wherever the view sits in the tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ReleaseHistoryBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReleaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the returned root is the layout's top RelativeLayout.
    View root = inflater.inflate(R.layout.activity_release_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ReleaseHistoryBinding((RelativeLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    // Reached only by a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
