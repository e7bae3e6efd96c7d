/*
 * Binds the activity_ranking_people layout: a LinearLayout root holding an image, two
 * RecyclerViews, a CustomScrollView and a SwipeRefreshLayout. inflate creates the tree and
 * delegates to bind. bind finds all five children by ID before building the object, so callers get
 * either a complete binding or an exception.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomScrollView;

public final class RankingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView rankingPeopleImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate list from recyclerView, resolved from its own ID, recyclerViewOther.
   */
  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RankingPeopleBinding(@NonNull LinearLayout root, @NonNull ImageView rankingPeopleImg,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewOther,
      @NonNull CustomScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.rankingPeopleImg = rankingPeopleImg;
    this.recyclerView = recyclerView;
    this.recyclerViewOther = recyclerViewOther;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static RankingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching is done through addView
    // so that bind always receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ranking_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankingPeopleBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is assigned before its lookup, so when a break leaves this block missingId names
    // the first child that was not found.
    missingId: {
      missingId = "rankingPeopleImg";
      ImageView rankingPeopleImg = rootView.findViewById(R.id.ranking_people_img);
      if (rankingPeopleImg == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewOther";
      RecyclerView recyclerViewOther = rootView.findViewById(R.id.recyclerViewOther);
      if (recyclerViewOther == null) {
        break missingId;
      }

      missingId = "scrollView";
      CustomScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root. Another root type throws ClassCastException here.
      return new RankingPeopleBinding((LinearLayout) rootView, rankingPeopleImg, recyclerView,
          recyclerViewOther, scrollView, swipeRefreshLayout);
    }
    // Apart from the first, the reported names match the ID names, so a missing R.id.scrollView
    // reports "scrollView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
