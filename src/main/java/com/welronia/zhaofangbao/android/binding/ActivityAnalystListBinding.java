/*
 * Wraps the activity_analyst_list layout so its views can be used without repeated lookups.
 * inflate builds the view tree and hands it to bind, which finds four child views by ID and builds
 * the object from them. The object holds the root ConstraintLayout plus a back ImageView, a
 * RelativeLayout, a RecyclerView and a SwipeRefreshLayout. The constructor is private, so every
 * instance comes from bind with all fields non-null and final.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#activity_analyst_list}.
 */
public final class ActivityAnalystListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView analystList;

  @NonNull
  public final RelativeLayout tLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Reached only from bind, after every lookup has succeeded. The parameter order differs from the
   * field order, but each argument is stored in the field of the same name.
   */
  private ActivityAnalystListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout tLayout,
      @NonNull RecyclerView analystList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.tLayout = tLayout;
    this.analystList = analystList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalystListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and no parent layout parameters, so the caller must attach
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalystListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root rather than parent,
    // which bind needs for its cast. When parent is given, it still supplies layout parameters.
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_analyst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalystListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // Each missingId assignment comes before its lookup, so breaking out leaves the name of the
    // view that failed. For example, if iv_analyst_list_back resolves but rl_t does not, the
    // exception message ends in "rlT".
    missing: {
      missingId = "ivAnalystListBack";
      ImageView backImage = rootView.findViewById(R.id.iv_analyst_list_back);
      if (backImage == null) {
        break missing;
      }

      missingId = "rlT";
      RelativeLayout tLayout = rootView.findViewById(R.id.rl_t);
      if (tLayout == null) {
        break missing;
      }

      missingId = "rvAnalyst";
      RecyclerView analystList = rootView.findViewById(R.id.rv_analyst);
      if (analystList == null) {
        break missing;
      }

      missingId = "srlAnalyst";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_analyst);
      if (refreshLayout == null) {
        break missing;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAnalystListBinding((ConstraintLayout) rootView, backImage, tLayout,
          analystList, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
