/*
 * Binds the coin list screen: a LinearLayout root holding a RelativeLayout action bar, a back
 * ImageView, a RecyclerView, its SwipeRefreshLayout and a TextView for the coin count. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves five IDs in order and
 * either builds the binding or throws with the first missing name. Fields are public and final, so
 * callers read them directly but cannot replace them.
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

public final class ActivityMyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView myCoinsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView myCoinNumber;

  /**
   * Parameter names match the names reported on failure, while the fields use other names, for
   * example homePageActionBar becomes actionBar and newHomeBack becomes backButton.
   */
  private ActivityMyCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homePageActionBar, @NonNull ImageView newHomeBack,
      @NonNull RecyclerView rvMyCoins, @NonNull SwipeRefreshLayout srlMyCoins,
      @NonNull TextView tvMyCoinNumber) {
    this.rootView = rootView;
    this.actionBar = homePageActionBar;
    this.backButton = newHomeBack;
    this.myCoinsList = rvMyCoins;
    this.refreshLayout = srlMyCoins;
    this.myCoinNumber = tvMyCoinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through the explicit addView below, so attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the rest, so later views are
      // never searched once one is missing.
      missingName = "homePageActionBar";
      RelativeLayout homePageActionBar = rootView.findViewById(R.id.home_page_actionBar);
      if (homePageActionBar == null) {
        break missingId;
      }

      missingName = "newHomeBack";
      ImageView newHomeBack = rootView.findViewById(R.id.new_home_back);
      if (newHomeBack == null) {
        break missingId;
      }

      missingName = "rvMyCoins";
      RecyclerView rvMyCoins = rootView.findViewById(R.id.rv_my_coins);
      if (rvMyCoins == null) {
        break missingId;
      }

      missingName = "srlMyCoins";
      SwipeRefreshLayout srlMyCoins = rootView.findViewById(R.id.srl_my_coins);
      if (srlMyCoins == null) {
        break missingId;
      }

      missingName = "tvMyCoinNumber";
      TextView tvMyCoinNumber = rootView.findViewById(R.id.tv_my_coin_number);
      if (tvMyCoinNumber == null) {
        break missingId;
      }

      // The root element must be a LinearLayout; otherwise this cast throws a ClassCastException
      // even though every child was found.
      return new ActivityMyCoinsBinding((LinearLayout) rootView, homePageActionBar, newHomeBack,
          rvMyCoins, srlMyCoins, tvMyCoinNumber);
    }
    // For example, a layout lacking R.id.srl_my_coins passes the first three lookups, then fails
    // with "Missing required view with ID: srlMyCoins".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
