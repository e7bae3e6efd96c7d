/*
 * Binds a FrameLayout-rooted layout holding a RecyclerView and its SwipeRefreshLayout, exposed as
 * houseGroupList and refreshLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds both views by ID and returns the binding, or throws, naming the first that is
 * missing.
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

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class ActivitySeeHouseGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView houseGroupList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivitySeeHouseGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSeeHouseGroup, @NonNull SwipeRefreshLayout srlSeeHouseGroup) {
    this.rootView = rootView;
    this.houseGroupList = rvSeeHouseGroup;
    this.refreshLayout = srlSeeHouseGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView below does so, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_see_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeHouseGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      // Failures report the ID-based names, so a missing R.id.rv_see_house_group shows up as
      // "rvSeeHouseGroup" rather than "houseGroupList".
      missingName = "rvSeeHouseGroup";
      RecyclerView rvSeeHouseGroup = rootView.findViewById(R.id.rv_see_house_group);
      if (rvSeeHouseGroup == null) {
        break missingId;
      }

      missingName = "srlSeeHouseGroup";
      SwipeRefreshLayout srlSeeHouseGroup = rootView.findViewById(R.id.srl_see_house_group);
      if (srlSeeHouseGroup == null) {
        break missingId;
      }

      // The root element must be a FrameLayout; a different root type fails with a
      // ClassCastException at this cast.
      return new ActivitySeeHouseGroupBinding((FrameLayout) rootView, rvSeeHouseGroup,
          srlSeeHouseGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
