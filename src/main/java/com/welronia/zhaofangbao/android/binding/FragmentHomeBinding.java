/*
 * Binds the fragment_home layout to thirteen typed final fields, several of them custom home view
 * classes from the app. inflate loads the layout and passes its root to bind. bind resolves every
 * field by ID in a fixed order and constructs the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent view, and nothing is partially bound.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.HomeAdView;
import com.welronia.zhaofangbao.android.module.home.view.HomeBanner;
import com.welronia.zhaofangbao.android.module.home.view.HomeMenuView;
import com.welronia.zhaofangbao.android.module.home.view.HomeQualityView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to RelativeLayout, so the layout's top
   * element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * Distinct from homeMenuView below: both are HomeMenuView but come from different IDs, hmv_menu
   * and home_menu_view, so swapping them still compiles.
   */
  @NonNull
  public final HomeMenuView hmvMenu;

  @NonNull
  public final HomeAdView homeAdView;

  @NonNull
  public final HomeBanner homeBanner;

  @NonNull
  public final LinearLayout homeLlContent;

  @NonNull
  public final HomeMenuView homeMenuView;

  @NonNull
  public final LinearLayout homePageActionBar;

  @NonNull
  public final HomeQualityView homeQualityView;

  @NonNull
  public final TextView homeSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView slvHome;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFoot;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull HomeMenuView hmvMenu, @NonNull HomeAdView homeAdView,
      @NonNull HomeBanner homeBanner, @NonNull LinearLayout homeLlContent,
      @NonNull HomeMenuView homeMenuView, @NonNull LinearLayout homePageActionBar,
      @NonNull HomeQualityView homeQualityView, @NonNull TextView homeSearch,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ScrollView slvHome,
      @NonNull TextView tvCity, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.hmvMenu = hmvMenu;
    this.homeAdView = homeAdView;
    this.homeBanner = homeBanner;
    this.homeLlContent = homeLlContent;
    this.homeMenuView = homeMenuView;
    this.homePageActionBar = homePageActionBar;
    this.homeQualityView = homeQualityView;
    this.homeSearch = homeSearch;
    this.refreshLayout = refreshLayout;
    this.slvHome = slvHome;
    this.tvCity = tvCity;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, because attachToRoot is false. addView below
    // runs only when attachToParent is true, so a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Thirteen checks run in order, and each first records its field name in missingId. A later
    // view is reported only if every earlier one was found. For example, with home_banner and
    // tv_foot both absent, the message ends in homeBanner.
    missingId: {
      missingId = "flLoading";
      FrameLayout flLoading = rootView.findViewById(R.id.fl_loading);
      if (flLoading == null) {
        break missingId;
      }

      missingId = "hmvMenu";
      // findViewById here is generic and its result is cast to the variable's type, so an ID that
      // exists on a view of another class throws ClassCastException rather than the missing-view
      // message.
      HomeMenuView hmvMenu = rootView.findViewById(R.id.hmv_menu);
      if (hmvMenu == null) {
        break missingId;
      }

      missingId = "homeAdView";
      HomeAdView homeAdView = rootView.findViewById(R.id.home_ad_view);
      if (homeAdView == null) {
        break missingId;
      }

      missingId = "homeBanner";
      HomeBanner homeBanner = rootView.findViewById(R.id.home_banner);
      if (homeBanner == null) {
        break missingId;
      }

      missingId = "homeLlContent";
      LinearLayout homeLlContent = rootView.findViewById(R.id.home_ll_content);
      if (homeLlContent == null) {
        break missingId;
      }

      missingId = "homeMenuView";
      HomeMenuView homeMenuView = rootView.findViewById(R.id.home_menu_view);
      if (homeMenuView == null) {
        break missingId;
      }

      missingId = "homePageActionBar";
      // The reported name is the field name, not the ID: a missing R.id.home_page_actionBar gives
      // the message ending in homePageActionBar.
      LinearLayout homePageActionBar = rootView.findViewById(R.id.home_page_actionBar);
      if (homePageActionBar == null) {
        break missingId;
      }

      missingId = "homeQualityView";
      HomeQualityView homeQualityView = rootView.findViewById(R.id.home_quality_view);
      if (homeQualityView == null) {
        break missingId;
      }

      missingId = "homeSearch";
      TextView homeSearch = rootView.findViewById(R.id.home_search);
      if (homeSearch == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "slvHome";
      ScrollView slvHome = rootView.findViewById(R.id.slv_home);
      if (slvHome == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvFoot";
      TextView tvFoot = rootView.findViewById(R.id.tv_foot);
      if (tvFoot == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (two
      // HomeMenuView, two LinearLayout, two TextView), so a swap compiles and silently misassigns
      // fields.
      return new FragmentHomeBinding((RelativeLayout) rootView, flLoading, hmvMenu, homeAdView,
          homeBanner, homeLlContent, homeMenuView, homePageActionBar, homeQualityView, homeSearch,
          refreshLayout, slvHome, tvCity, tvFoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
