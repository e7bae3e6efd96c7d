/*
 * Binds the activity_lease_house_list layout, whose root is a CoordinatorLayout, to thirteen typed
 * child references. These include an AppBarLayout, a BGABanner, a SwipeRefreshLayout, a
 * RecyclerView, title and search controls, three verification text views and one plain View.
 * inflate produces the view tree and passes it to bind. bind resolves every ID in the same order
 * the fields are declared and only then calls the private constructor, so every field is final and
 * non-null once an object exists.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public final class LeaseHouseListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView allVerification;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SwipeRefreshLayout newHouseSrl;

  @NonNull
  public final TextView noVerification;

  @NonNull
  public final RecyclerView rentHouseRecyclerView;

  @NonNull
  public final TextView rentHouseSearchStrTv;

  @NonNull
  public final ImageButton rentHouseTitleLeft;

  @NonNull
  public final LinearLayout rentHouseTitleSearch;

  /**
   * Typed only as View, so bind accepts any kind of view under its ID, and widget-specific calls
   * need a cast.
   */
  @NonNull
  public final View statusBarFix;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView yesVerification;

  private LeaseHouseListBinding(@NonNull CoordinatorLayout root,
      @NonNull TextView allVerification, @NonNull AppBarLayout appBarLayout,
      @NonNull BGABanner bgaBanner, @NonNull RelativeLayout layout,
      @NonNull SwipeRefreshLayout newHouseSrl, @NonNull TextView noVerification,
      @NonNull RecyclerView rentHouseRecyclerView, @NonNull TextView rentHouseSearchStrTv,
      @NonNull ImageButton rentHouseTitleLeft, @NonNull LinearLayout rentHouseTitleSearch,
      @NonNull View statusBarFix, @NonNull TextView tvTitleView, @NonNull TextView yesVerification) {
    this.root = root;
    this.allVerification = allVerification;
    this.appBarLayout = appBarLayout;
    this.bgaBanner = bgaBanner;
    this.layout = layout;
    this.newHouseSrl = newHouseSrl;
    this.noVerification = noVerification;
    this.rentHouseRecyclerView = rentHouseRecyclerView;
    this.rentHouseSearchStrTv = rentHouseSearchStrTv;
    this.rentHouseTitleLeft = rentHouseTitleLeft;
    this.rentHouseTitleSearch = rentHouseTitleSearch;
    this.statusBarFix = statusBarFix;
    this.tvTitleView = tvTitleView;
    this.yesVerification = yesVerification;
  }

  @NonNull
  public static LeaseHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Because attachToRoot
    // is false, the returned view is the CoordinatorLayout root and not the parent, which matters
    // for the cast in bind.
    View root = inflater.inflate(R.layout.activity_lease_house_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind received, already cast to CoordinatorLayout.
    return root;
  }

  @NonNull
  public static LeaseHouseListBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten just before each of the thirteen lookups. A null result therefore
    // breaks out with the name of exactly that view, and any later lookups are never attempted.
    missingId: {
      missingId = "allVerification";
      TextView allVerification = rootView.findViewById(R.id.all_verification);
      if (allVerification == null) {
        break missingId;
      }

      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "bgaBanner";
      // findViewById is generic, so if the layout holds some other view type under this ID, the
      // assignment fails with ClassCastException before the null check is reached. The same holds
      // for every typed lookup here.
      BGABanner bgaBanner = rootView.findViewById(R.id.bgaBanner);
      if (bgaBanner == null) {
        break missingId;
      }

      missingId = "layout";
      RelativeLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "newHouseSrl";
      SwipeRefreshLayout newHouseSrl = rootView.findViewById(R.id.new_house_srl);
      if (newHouseSrl == null) {
        break missingId;
      }

      missingId = "noVerification";
      TextView noVerification = rootView.findViewById(R.id.no_verification);
      if (noVerification == null) {
        break missingId;
      }

      missingId = "rentHouseRecyclerView";
      RecyclerView rentHouseRecyclerView = rootView.findViewById(R.id.rent_house_recycler_view);
      if (rentHouseRecyclerView == null) {
        break missingId;
      }

      missingId = "rentHouseSearchStrTv";
      TextView rentHouseSearchStrTv = rootView.findViewById(R.id.rent_house_search_str_tv);
      if (rentHouseSearchStrTv == null) {
        break missingId;
      }

      missingId = "rentHouseTitleLeft";
      ImageButton rentHouseTitleLeft = rootView.findViewById(R.id.rent_house_title_left);
      if (rentHouseTitleLeft == null) {
        break missingId;
      }

      missingId = "rentHouseTitleSearch";
      LinearLayout rentHouseTitleSearch = rootView.findViewById(R.id.rent_house_title_search);
      if (rentHouseTitleSearch == null) {
        break missingId;
      }

      missingId = "statusBarFix";
      View statusBarFix = rootView.findViewById(R.id.status_bar_fix);
      if (statusBarFix == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TextView tvTitleView = rootView.findViewById(R.id.tv_title_view);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "yesVerification";
      TextView yesVerification = rootView.findViewById(R.id.yes_verification);
      if (yesVerification == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, otherwise this cast throws ClassCastException
      // even though all children were found.
      return new LeaseHouseListBinding((CoordinatorLayout) rootView, allVerification, appBarLayout,
          bgaBanner, layout, newHouseSrl, noVerification, rentHouseRecyclerView,
          rentHouseSearchStrTv, rentHouseTitleLeft, rentHouseTitleSearch, statusBarFix, tvTitleView,
          yesVerification);
    }
    // For example, a layout missing only R.id.yes_verification passes twelve lookups and fails
    // with "Missing required view with ID: yesVerification".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
