/*
 * Gives typed references to the two child views of the activity_hot_house_video layout: a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads load the layout and pass its root
 * to bind. bind finds both children by id and returns an instance only if both exist; otherwise it
 * throws, naming the first one missing. getRoot returns the ConstraintLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHotHouseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHotHouseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotHouseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotHouseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attaching
    // happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_house_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotHouseVideoBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlvContent";
      RecyclerView contentList = rootView.findViewById(R.id.rlv_content);
      if (contentList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. refreshLayout is looked up
      // first but passed last, matching the constructor's parameter order.
      return new ActivityHotHouseVideoBinding((ConstraintLayout) rootView, contentList,
          refreshLayout);
    }
    // Reached only through a break. If refresh_layout is absent, the message reads "Missing
    // required view with ID: refreshLayout", and rlv_content is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
