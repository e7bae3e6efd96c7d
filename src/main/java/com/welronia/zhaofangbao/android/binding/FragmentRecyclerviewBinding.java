/*
 * Binds the fragment_recyclerview layout, whose root is a RelativeLayout, to a RecyclerView and a
 * SwipeRefreshLayout found by ID. inflate builds the tree and hands its root to bind. bind returns
 * a new instance or throws NullPointerException naming the first absent ID.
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
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind, with all three views non-null and fixed for its
   * lifetime.
   */
  private FragmentRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result is detached and the root's layout_ attributes are not
    // turned into layout params. Use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // The ID here is swipeRefreshLayout while the field is refreshLayout, so the error text uses
      // the ID's name.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (refreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      return new FragmentRecyclerviewBinding((RelativeLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
