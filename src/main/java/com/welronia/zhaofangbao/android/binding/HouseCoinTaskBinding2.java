/*
 * Binds the activity_house_coin_task layout: a LinearLayout root holding an action bar, two header
 * views, a back image, a title and a RecyclerView inside a SwipeRefreshLayout. Callers either
 * inflate through one of the two inflate methods or pass an already inflated view to bind. Either
 * way, bind resolves all seven children before the private constructor runs, so no field is ever
 * null. The binding only stores references; it keeps no other state and sets up no listeners.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class HouseCoinTaskBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout homePageActionBar;

  @NonNull
  public final ImageView ivHeadViewOut;

  @NonNull
  public final ImageView newHomeBack;

  @NonNull
  public final RelativeLayout rlHeadViewOut;

  @NonNull
  public final RecyclerView rvHouseCoinTask;

  @NonNull
  public final SwipeRefreshLayout srlHouseCoinTask;

  @NonNull
  public final TextView tvTitle;

  private HouseCoinTaskBinding2(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homePageActionBar, @NonNull ImageView ivHeadViewOut,
      @NonNull ImageView newHomeBack, @NonNull RelativeLayout rlHeadViewOut,
      @NonNull RecyclerView rvHouseCoinTask, @NonNull SwipeRefreshLayout srlHouseCoinTask,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.homePageActionBar = homePageActionBar;
    this.ivHeadViewOut = ivHeadViewOut;
    this.newHomeBack = newHomeBack;
    this.rlHeadViewOut = rlHeadViewOut;
    this.rvHouseCoinTask = rvHouseCoinTask;
    this.srlHouseCoinTask = srlHouseCoinTask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseCoinTaskBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a parent and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseCoinTaskBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the LinearLayout root itself rather than the parent, which
    // is what bind's cast needs. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_house_coin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseCoinTaskBinding2 bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.home_page_actionBar;
      missingId = "homePageActionBar";
      // findViewById infers its return type from the variable. So a view that has this ID but
      // belongs to another class throws ClassCastException here instead of being reported as
      // missing.
      RelativeLayout homePageActionBar = rootView.findViewById(id);
      if (homePageActionBar == null) {
        break missingId;
      }

      id = R.id.iv_head_view_out;
      missingId = "ivHeadViewOut";
      ImageView ivHeadViewOut = rootView.findViewById(id);
      if (ivHeadViewOut == null) {
        break missingId;
      }

      id = R.id.new_home_back;
      missingId = "newHomeBack";
      ImageView newHomeBack = rootView.findViewById(id);
      if (newHomeBack == null) {
        break missingId;
      }

      id = R.id.rl_head_view_out;
      missingId = "rlHeadViewOut";
      RelativeLayout rlHeadViewOut = rootView.findViewById(id);
      if (rlHeadViewOut == null) {
        break missingId;
      }

      id = R.id.rv_house_coin_task;
      missingId = "rvHouseCoinTask";
      RecyclerView rvHouseCoinTask = rootView.findViewById(id);
      if (rvHouseCoinTask == null) {
        break missingId;
      }

      id = R.id.srl_house_coin_task;
      missingId = "srlHouseCoinTask";
      SwipeRefreshLayout srlHouseCoinTask = rootView.findViewById(id);
      if (srlHouseCoinTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // seven children are present.
      return new HouseCoinTaskBinding2((LinearLayout) rootView, homePageActionBar, ivHeadViewOut,
          newHomeBack, rlHeadViewOut, rvHouseCoinTask, srlHouseCoinTask, tvTitle);
    }
    // Reached only through a break. For example, if tv_title is absent, the six earlier lookups
    // succeed and the message ends in tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
