/*
 * Binds the activity_hot_house_talk layout and exposes its SmartRefreshLayout and RecyclerView as
 * fields under a RelativeLayout root. Both inflate methods end in bind, which looks up
 * refresh_layout and then rlv_content and throws on the first one missing. As a result, a built
 * instance always holds both views.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHotHouseTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHotHouseTalkBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHotHouseTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotHouseTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which is what
    // bind expects. When attaching is asked for, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_house_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotHouseTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The lookup order decides the reported name. If both views are absent, the message names
    // refreshLayout, not rlvContent.
    missingView: {
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingView;
      }

      missingId = "rlvContent";
      RecyclerView contentList = rootView.findViewById(R.id.rlv_content);
      if (contentList == null) {
        break missingView;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityHotHouseTalkBinding((RelativeLayout) rootView, contentList, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
