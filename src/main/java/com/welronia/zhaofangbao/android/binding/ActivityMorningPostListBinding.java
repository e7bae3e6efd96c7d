/*
 * Wraps the activity_morning_post_list layout, binding a RecyclerView and a SwipeRefreshLayout
 * found by ID under a LinearLayout root; inflate builds the tree and passes it to bind, and bind
 * also works on a tree that already exists.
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

public final class ActivityMorningPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView morningPostList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ActivityMorningPostListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView morningPostList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.morningPostList = morningPostList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorningPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters; addView does the attaching, so root stays the layout's
   * root. attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityMorningPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_morning_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorningPostListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // rv_morning_post is checked before srl_morning_post, so if both are absent the message ends
    // with rvMorningPost.
    missingId: {
      id = R.id.rv_morning_post;
      RecyclerView morningPostList = rootView.findViewById(id);
      if (morningPostList == null) {
        missingId = "rvMorningPost";
        break missingId;
      }

      id = R.id.srl_morning_post;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "srlMorningPost";
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityMorningPostListBinding((LinearLayout) rootView, morningPostList,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
