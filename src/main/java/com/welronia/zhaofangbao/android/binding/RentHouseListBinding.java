/*
 * Binds the activity_rent_house_list layout: a CoordinatorLayout root plus nineteen required
 * views, among them an AppBarLayout, a Toolbar, a BGABanner, a SwipeRefreshLayout and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind resolves every ID in
 * declaration order and hands all nineteen to the private constructor, or throws on the first one
 * it cannot find. Several fields are named differently from their resource IDs, and error messages
 * always use the ID-based name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public final class RentHouseListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it comes from casting the view handed to bind, not from a lookup.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Resolved from the bgaBanner ID, so a missing banner is reported as "bgaBanner".
   */
  @NonNull
  public final BGABanner bannerView;

  /**
   * Resolved from the ID named layout; a missing view is reported as "layout", not as
   * contentLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A LinearLayout from ll_toolbar_layout, separate from rlToolbarLayout, which is a
   * RelativeLayout from rl_toolbar_layout; the two differ in both ID and type.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Resolved from the new_house_srl ID, so failures read "newHouseSrl".
   */
  @NonNull
  public final SwipeRefreshLayout newHouseRefreshLayout;

  /**
   * no_verification, verification_all and yes_verification fill this field, verificationAllText
   * and yesVerificationText; all three are checked, in that order, spread through the lookup
   * sequence.
   */
  @NonNull
  public final TextView noVerificationText;

  @NonNull
  public final RecyclerView rentHouseRecyclerView;

  /**
   * Resolved from rent_house_search_str_tv; the error name is "rentHouseSearchStrTv".
   */
  @NonNull
  public final TextView rentHouseSearchText;

  /**
   * An ImageButton from rent_house_title_left; a view of another class there causes
   * ClassCastException during bind.
   */
  @NonNull
  public final ImageButton rentHouseTitleLeftButton;

  @NonNull
  public final LinearLayout rentHouseTitleSearchLayout;

  @NonNull
  public final RelativeLayout rlToolbarLayout;

  /**
   * Typed as the support-library Toolbar from the imports; a platform Toolbar under this ID would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAreaFind;

  @NonNull
  public final TextView tvLoanCompute;

  @NonNull
  public final TextView tvMapFind;

  @NonNull
  public final TextView tvSmartFind;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView verificationAllText;

  @NonNull
  public final TextView yesVerificationText;

  /**
   * Most parameters share the type TextView, so swapping two of them in bind's call compiles but
   * binds the wrong views; keep the argument order of both lists identical.
   */
  private RentHouseListBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull BGABanner bannerView, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout toolbarLayout, @NonNull SwipeRefreshLayout newHouseRefreshLayout,
      @NonNull TextView noVerificationText, @NonNull RecyclerView rentHouseRecyclerView,
      @NonNull TextView rentHouseSearchText, @NonNull ImageButton rentHouseTitleLeftButton,
      @NonNull LinearLayout rentHouseTitleSearchLayout, @NonNull RelativeLayout rlToolbarLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAreaFind, @NonNull TextView tvLoanCompute,
      @NonNull TextView tvMapFind, @NonNull TextView tvSmartFind, @NonNull TextView tvTitleView,
      @NonNull TextView verificationAllText, @NonNull TextView yesVerificationText) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.newHouseRefreshLayout = newHouseRefreshLayout;
    this.noVerificationText = noVerificationText;
    this.rentHouseRecyclerView = rentHouseRecyclerView;
    this.rentHouseSearchText = rentHouseSearchText;
    this.rentHouseTitleLeftButton = rentHouseTitleLeftButton;
    this.rentHouseTitleSearchLayout = rentHouseTitleSearchLayout;
    this.rlToolbarLayout = rlToolbarLayout;
    this.toolbar = toolbar;
    this.tvAreaFind = tvAreaFind;
    this.tvLoanCompute = tvLoanCompute;
    this.tvMapFind = tvMapFind;
    this.tvSmartFind = tvSmartFind;
    this.tvTitleView = tvTitleView;
    this.verificationAllText = verificationAllText;
    this.yesVerificationText = yesVerificationText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static RentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps parent's layout parameters; attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_rent_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentHouseListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    missingId: {
      // Lookup order follows the field order and decides what is reported when several views are
      // absent: a layout missing both toolbar and tv_map_find reports "toolbar" only.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      BGABanner bannerView = rootView.findViewById(R.id.bgaBanner);
      if (bannerView == null) {
        missingId = "bgaBanner";
        break missingId;
      }

      RelativeLayout contentLayout = rootView.findViewById(R.id.layout);
      if (contentLayout == null) {
        missingId = "layout";
        break missingId;
      }

      LinearLayout toolbarLayout = rootView.findViewById(R.id.ll_toolbar_layout);
      if (toolbarLayout == null) {
        missingId = "llToolbarLayout";
        break missingId;
      }

      SwipeRefreshLayout newHouseRefreshLayout = rootView.findViewById(R.id.new_house_srl);
      if (newHouseRefreshLayout == null) {
        missingId = "newHouseSrl";
        break missingId;
      }

      TextView noVerificationText = rootView.findViewById(R.id.no_verification);
      if (noVerificationText == null) {
        missingId = "noVerification";
        break missingId;
      }

      RecyclerView rentHouseRecyclerView = rootView.findViewById(R.id.rent_house_recycler_view);
      if (rentHouseRecyclerView == null) {
        missingId = "rentHouseRecyclerView";
        break missingId;
      }

      TextView rentHouseSearchText = rootView.findViewById(R.id.rent_house_search_str_tv);
      if (rentHouseSearchText == null) {
        missingId = "rentHouseSearchStrTv";
        break missingId;
      }

      ImageButton rentHouseTitleLeftButton = rootView.findViewById(R.id.rent_house_title_left);
      if (rentHouseTitleLeftButton == null) {
        missingId = "rentHouseTitleLeft";
        break missingId;
      }

      LinearLayout rentHouseTitleSearchLayout = rootView.findViewById(R.id.rent_house_title_search);
      if (rentHouseTitleSearchLayout == null) {
        missingId = "rentHouseTitleSearch";
        break missingId;
      }

      RelativeLayout rlToolbarLayout = rootView.findViewById(R.id.rl_toolbar_layout);
      if (rlToolbarLayout == null) {
        missingId = "rlToolbarLayout";
        break missingId;
      }

      // findViewById's result is cast to the declared local type at assignment, so a wrong view
      // class surfaces here as ClassCastException, not as the missing-view error.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      TextView tvAreaFind = rootView.findViewById(R.id.tv_area_find);
      if (tvAreaFind == null) {
        missingId = "tvAreaFind";
        break missingId;
      }

      TextView tvLoanCompute = rootView.findViewById(R.id.tv_loan_compute);
      if (tvLoanCompute == null) {
        missingId = "tvLoanCompute";
        break missingId;
      }

      TextView tvMapFind = rootView.findViewById(R.id.tv_map_find);
      if (tvMapFind == null) {
        missingId = "tvMapFind";
        break missingId;
      }

      TextView tvSmartFind = rootView.findViewById(R.id.tv_smart_find);
      if (tvSmartFind == null) {
        missingId = "tvSmartFind";
        break missingId;
      }

      TextView tvTitleView = rootView.findViewById(R.id.tv_title_view);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      TextView verificationAllText = rootView.findViewById(R.id.verification_all);
      if (verificationAllText == null) {
        missingId = "verificationAll";
        break missingId;
      }

      TextView yesVerificationText = rootView.findViewById(R.id.yes_verification);
      if (yesVerificationText == null) {
        missingId = "yesVerification";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout; every earlier
      // check has already passed at this point.
      return new RentHouseListBinding((CoordinatorLayout) rootView, appBarLayout, bannerView,
          contentLayout, toolbarLayout, newHouseRefreshLayout, noVerificationText,
          rentHouseRecyclerView, rentHouseSearchText, rentHouseTitleLeftButton,
          rentHouseTitleSearchLayout, rlToolbarLayout, toolbar, tvAreaFind, tvLoanCompute, tvMapFind,
          tvSmartFind, tvTitleView, verificationAllText, yesVerificationText);
    }
    // For example, with only yes_verification absent, all eighteen earlier lookups succeed and the
    // message reads "Missing required view with ID: yesVerification".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
