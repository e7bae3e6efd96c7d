/*
 * Binds the activity_hot_recommed layout, exposing its RecyclerView and SwipeRefreshLayout as
 * fields. Inflation goes through inflate, which hands the root to bind. bind finds both views by
 * id and throws if either is absent; otherwise it wraps them with the LinearLayout root.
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
 * Source: activity_hot_recommed.xml
 */
public final class ActivityHotRecommendBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind builds instances, after both views have been found.
   */
  private ActivityHotRecommendBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView below attaches the view when asked,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_recommed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRecommendBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The lookups run in the order recyclerView, then swipeRefreshLayout, so when both are absent
    // the message names only recyclerView.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHotRecommendBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
