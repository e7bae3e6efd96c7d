/*
 * Binds the act_new_house_home layout, whose root is a CoordinatorLayout, exposing seventeen
 * children as typed fields. Among them are an AppBarLayout, a banner, a RecyclerView, a
 * SwipeRefreshLayout, and several image, text and container views. inflate builds that resource
 * and can attach it, then passes the root to bind. bind checks every id in a fixed order and
 * returns a binding only when all seventeen exist, otherwise it throws naming the first absent
 * one. The resource name differs from the class name, so changes belong in act_new_house_home.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts to CoordinatorLayout, so the layout's top
   * element must be that type or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the imported banner class, so the element with id bgaBanner must be of that class or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final RecyclerView homeNewHot;

  @NonNull
  public final RelativeLayout homePageActionBar;

  @NonNull
  public final TextView homeSearch;

  @NonNull
  public final ImageView ivOtherCityProperty;

  /**
   * Found under the bare id layout; its exception message is likewise just layout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * llEmpty and llError are both required, so removing either element from the layout makes every
   * bind call throw.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView newHomeBack;

  @NonNull
  public final RelativeLayout newHomeInfo;

  @NonNull
  public final ImageView newHomeLocation;

  /**
   * An ImageButton, unlike the ImageView fields around it, so the layout element must be an
   * ImageButton or subclass.
   */
  @NonNull
  public final ImageButton newHomeMsgImg;

  @NonNull
  public final ImageView newHomeSearchIc;

  /**
   * Typed SwipeRefreshLayout from the support library, matching the other support widgets
   * imported.
   */
  @NonNull
  public final SwipeRefreshLayout newHouseSrl;

  @NonNull
  public final TextView newHouseUnreadMsgTv;

  @NonNull
  public final TextView tvRetryOutside;

  /**
   * Private; only bind creates instances, passing views in declaration order after every lookup
   * succeeds.
   */
  private NewHouseHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner bgaBanner,
      @NonNull RecyclerView homeNewHot, @NonNull RelativeLayout homePageActionBar,
      @NonNull TextView homeSearch, @NonNull ImageView ivOtherCityProperty,
      @NonNull LinearLayout layout, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llError,
      @NonNull ImageView newHomeBack, @NonNull RelativeLayout newHomeInfo,
      @NonNull ImageView newHomeLocation, @NonNull ImageButton newHomeMsgImg,
      @NonNull ImageView newHomeSearchIc, @NonNull SwipeRefreshLayout newHouseSrl,
      @NonNull TextView newHouseUnreadMsgTv, @NonNull TextView tvRetryOutside) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgaBanner = bgaBanner;
    this.homeNewHot = homeNewHot;
    this.homePageActionBar = homePageActionBar;
    this.homeSearch = homeSearch;
    this.ivOtherCityProperty = ivOtherCityProperty;
    this.layout = layout;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.newHomeBack = newHomeBack;
    this.newHomeInfo = newHomeInfo;
    this.newHomeLocation = newHomeLocation;
    this.newHomeMsgImg = newHomeMsgImg;
    this.newHomeSearchIc = newHomeSearchIc;
    this.newHouseSrl = newHouseSrl;
    this.newHouseUnreadMsgTv = newHouseUnreadMsgTv;
    this.tvRetryOutside = tvRetryOutside;
  }

  /**
   * Returns the CoordinatorLayout root directly, narrowing the View type required by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but without attaching gives the root parent-derived layout params.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static NewHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_new_house_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child raises its exception with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static NewHouseHomeBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The first failing lookup ends the search. For example, if app_bar_layout is present and
    // bgaBanner absent, the message ends in bgaBanner, and the fifteen later ids are not checked.
    missing: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missing;
      }

      missingId = "bgaBanner";
      BGABanner bgaBanner = rootView.findViewById(R.id.bgaBanner);
      if (bgaBanner == null) {
        break missing;
      }

      missingId = "homeNewHot";
      RecyclerView homeNewHot = rootView.findViewById(R.id.home_new_hot);
      if (homeNewHot == null) {
        break missing;
      }

      missingId = "homePageActionBar";
      // The resource id mixes case as home_page_actionBar, so the R.id name must be written
      // exactly that way.
      RelativeLayout homePageActionBar = rootView.findViewById(R.id.home_page_actionBar);
      if (homePageActionBar == null) {
        break missing;
      }

      missingId = "homeSearch";
      TextView homeSearch = rootView.findViewById(R.id.home_search);
      if (homeSearch == null) {
        break missing;
      }

      missingId = "ivOtherCityProperty";
      ImageView ivOtherCityProperty = rootView.findViewById(R.id.iv_other_city_property);
      if (ivOtherCityProperty == null) {
        break missing;
      }

      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missing;
      }

      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missing;
      }

      missingId = "llError";
      LinearLayout llError = rootView.findViewById(R.id.ll_error);
      if (llError == null) {
        break missing;
      }

      missingId = "newHomeBack";
      ImageView newHomeBack = rootView.findViewById(R.id.new_home_back);
      if (newHomeBack == null) {
        break missing;
      }

      missingId = "newHomeInfo";
      RelativeLayout newHomeInfo = rootView.findViewById(R.id.new_home_info);
      if (newHomeInfo == null) {
        break missing;
      }

      missingId = "newHomeLocation";
      ImageView newHomeLocation = rootView.findViewById(R.id.new_home_location);
      if (newHomeLocation == null) {
        break missing;
      }

      missingId = "newHomeMsgImg";
      ImageButton newHomeMsgImg = rootView.findViewById(R.id.new_home_msg_img);
      if (newHomeMsgImg == null) {
        break missing;
      }

      missingId = "newHomeSearchIc";
      ImageView newHomeSearchIc = rootView.findViewById(R.id.new_home_search_ic);
      if (newHomeSearchIc == null) {
        break missing;
      }

      missingId = "newHouseSrl";
      SwipeRefreshLayout newHouseSrl = rootView.findViewById(R.id.new_house_srl);
      if (newHouseSrl == null) {
        break missing;
      }

      missingId = "newHouseUnreadMsgTv";
      TextView newHouseUnreadMsgTv = rootView.findViewById(R.id.new_house_unread_msg_tv);
      if (newHouseUnreadMsgTv == null) {
        break missing;
      }

      missingId = "tvRetryOutside";
      TextView tvRetryOutside = rootView.findViewById(R.id.tv_retry_outside);
      if (tvRetryOutside == null) {
        break missing;
      }

      // The CoordinatorLayout cast happens only after all seventeen lookups succeed, so a root of
      // another type raises ClassCastException here.
      return new NewHouseHomeBinding((CoordinatorLayout) rootView, appBarLayout, bgaBanner,
          homeNewHot, homePageActionBar, homeSearch, ivOtherCityProperty, layout, llEmpty, llError,
          newHomeBack, newHomeInfo, newHomeLocation, newHomeMsgImg, newHomeSearchIc, newHouseSrl,
          newHouseUnreadMsgTv, tvRetryOutside);
    }
    // missingId holds the name recorded just before the failing lookup, appended to the fixed
    // message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
