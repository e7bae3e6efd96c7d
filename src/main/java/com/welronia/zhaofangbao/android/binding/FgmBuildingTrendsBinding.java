/*
 * Binds the fgm_building_trends layout: a RelativeLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a TextView. inflate builds the view tree and passes it to bind. bind
 * looks up the three IDs in declaration order and stops at the first one not found, throwing
 * NullPointerException with that view's name. Only bind calls the private constructor, so each
 * public field of a returned binding is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FgmBuildingTrendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBuildingTrends;

  @NonNull
  public final SwipeRefreshLayout srlBuildingTrends;

  @NonNull
  public final TextView tvEmpty;

  private FgmBuildingTrendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBuildingTrends, @NonNull SwipeRefreshLayout srlBuildingTrends,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvBuildingTrends = rvBuildingTrends;
    this.srlBuildingTrends = srlBuildingTrends;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmBuildingTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmBuildingTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fgm_building_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmBuildingTrendsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    // The order of lookups decides what is reported. With rv_building_trends present and both
    // later views absent, missingId is "srlBuildingTrends" when the break fires, so tv_empty is
    // never looked up.
    missingId: {
      missingId = "rvBuildingTrends";
      RecyclerView rvBuildingTrends = rootView.findViewById(R.id.rv_building_trends);
      if (rvBuildingTrends == null) {
        break missingId;
      }

      missingId = "srlBuildingTrends";
      SwipeRefreshLayout srlBuildingTrends = rootView.findViewById(R.id.srl_building_trends);
      if (srlBuildingTrends == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // A RelativeLayout root is required; any other root type throws ClassCastException on this
      // cast.
      return new FgmBuildingTrendsBinding((RelativeLayout) rootView, rvBuildingTrends,
          srlBuildingTrends, tvEmpty);
    }
    // Only reachable by a break, since a successful run returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
