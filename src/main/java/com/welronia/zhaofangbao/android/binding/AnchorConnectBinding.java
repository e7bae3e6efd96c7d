/*
 * Gives typed access to the list and the swipe-to-refresh container inside the
 * activity_anchor_connect layout. Both inflate overloads end in bind, and bind can also be called
 * on a view tree inflated elsewhere. bind looks up each required child and builds the binding only
 * when all of them are found; otherwise it throws. The stored references are final, so one
 * instance keeps pointing at the same views.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class representing the file {@code R.layout.activity_anchor_connect}.
 */
public final class AnchorConnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private AnchorConnectBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static AnchorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it without
    // attaching; attaching happens just below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_anchor_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnchorConnectBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rvAnchorConnect";
      RecyclerView recyclerView = rootView.findViewById(R.id.rv_anchor_connect);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "srlAnchorConnect";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.srl_anchor_connect);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a FrameLayout; any other root type fails here
      // with ClassCastException, even when both children were found.
      return new AnchorConnectBinding((FrameLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
