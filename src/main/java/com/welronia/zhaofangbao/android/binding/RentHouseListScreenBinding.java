/*
 * Binds activity_rent_house_list_screen, whose CoordinatorLayout root holds an AppBarLayout,
 * title-bar buttons and texts, three verification text views, a cancel text, a status bar spacer
 * view and a RecyclerView inside a SwipeRefreshLayout. The inflate overloads create the view tree
 * and pass it to bind. bind resolves all eighteen children in a fixed order and constructs the
 * binding only when every one is found. The result is an immutable set of public view references;
 * click or refresh behavior is attached by the code that holds it.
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

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class RentHouseListScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView allVerification;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cancel;

  /**
   * Held under the name mainLayout but resolved from R.id.layout, so the view is found in the
   * layout file by that ID.
   */
  @NonNull
  public final RelativeLayout mainLayout;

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
  public final ImageButton rentHouseTitleRight1;

  /**
   * This is a RelativeLayout container, not a button. The ImageButton with the same ID plus a _btn
   * suffix is bound separately as rentHouseTitleRight2Btn.
   */
  @NonNull
  public final RelativeLayout rentHouseTitleRight2;

  @NonNull
  public final ImageButton rentHouseTitleRight2Btn;

  @NonNull
  public final LinearLayout rentHouseTitleSearch;

  @NonNull
  public final TextView rentHouseUnreadMsgTv;

  @NonNull
  public final TextView smartSearchTitleTv;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarFix;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView yesVerification;

  /**
   * Parameters follow the alphabetical order of the bound IDs, which is why mainLayout sits at the
   * position of layout. bind must pass them in exactly this order: many neighbors share the
   * TextView or ImageButton type, so a swap would still compile.
   */
  private RentHouseListScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allVerification, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView cancel, @NonNull RelativeLayout mainLayout,
      @NonNull SwipeRefreshLayout newHouseSrl, @NonNull TextView noVerification,
      @NonNull RecyclerView rentHouseRecyclerView, @NonNull TextView rentHouseSearchStrTv,
      @NonNull ImageButton rentHouseTitleLeft, @NonNull ImageButton rentHouseTitleRight1,
      @NonNull RelativeLayout rentHouseTitleRight2,
      @NonNull ImageButton rentHouseTitleRight2Btn, @NonNull LinearLayout rentHouseTitleSearch,
      @NonNull TextView rentHouseUnreadMsgTv, @NonNull TextView smartSearchTitleTv,
      @NonNull View statusBarFix, @NonNull TextView tvTitleView,
      @NonNull TextView yesVerification) {
    this.root = rootView;
    this.allVerification = allVerification;
    this.appBarLayout = appBarLayout;
    this.cancel = cancel;
    this.mainLayout = mainLayout;
    this.newHouseSrl = newHouseSrl;
    this.noVerification = noVerification;
    this.rentHouseRecyclerView = rentHouseRecyclerView;
    this.rentHouseSearchStrTv = rentHouseSearchStrTv;
    this.rentHouseTitleLeft = rentHouseTitleLeft;
    this.rentHouseTitleRight1 = rentHouseTitleRight1;
    this.rentHouseTitleRight2 = rentHouseTitleRight2;
    this.rentHouseTitleRight2Btn = rentHouseTitleRight2Btn;
    this.rentHouseTitleSearch = rentHouseTitleSearch;
    this.rentHouseUnreadMsgTv = rentHouseUnreadMsgTv;
    this.smartSearchTitleTv = smartSearchTitleTv;
    this.statusBarFix = statusBarFix;
    this.tvTitleView = tvTitleView;
    this.yesVerification = yesVerification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static RentHouseListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, for callers that install it as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentHouseListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CoordinatorLayout itself rather than the parent, which is what
    // bind's cast expects. Attachment is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rent_house_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentHouseListScreenBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.all_verification;
      missingId = "allVerification";
      TextView allVerification = rootView.findViewById(id);
      if (allVerification == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The exception for this lookup names the ID rather than the field, e.g. "Missing required
      // view with ID: layout" and not mainLayout.
      id = R.id.layout;
      missingId = "layout";
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.new_house_srl;
      missingId = "newHouseSrl";
      SwipeRefreshLayout newHouseSrl = rootView.findViewById(id);
      if (newHouseSrl == null) {
        break missingId;
      }

      id = R.id.no_verification;
      missingId = "noVerification";
      TextView noVerification = rootView.findViewById(id);
      if (noVerification == null) {
        break missingId;
      }

      id = R.id.rent_house_recycler_view;
      missingId = "rentHouseRecyclerView";
      RecyclerView rentHouseRecyclerView = rootView.findViewById(id);
      if (rentHouseRecyclerView == null) {
        break missingId;
      }

      id = R.id.rent_house_search_str_tv;
      missingId = "rentHouseSearchStrTv";
      TextView rentHouseSearchStrTv = rootView.findViewById(id);
      if (rentHouseSearchStrTv == null) {
        break missingId;
      }

      id = R.id.rent_house_title_left;
      missingId = "rentHouseTitleLeft";
      ImageButton rentHouseTitleLeft = rootView.findViewById(id);
      if (rentHouseTitleLeft == null) {
        break missingId;
      }

      id = R.id.rent_house_title_right1;
      missingId = "rentHouseTitleRight1";
      ImageButton rentHouseTitleRight1 = rootView.findViewById(id);
      if (rentHouseTitleRight1 == null) {
        break missingId;
      }

      id = R.id.rent_house_title_right2;
      missingId = "rentHouseTitleRight2";
      RelativeLayout rentHouseTitleRight2 = rootView.findViewById(id);
      if (rentHouseTitleRight2 == null) {
        break missingId;
      }

      id = R.id.rent_house_title_right2_btn;
      missingId = "rentHouseTitleRight2Btn";
      ImageButton rentHouseTitleRight2Btn = rootView.findViewById(id);
      if (rentHouseTitleRight2Btn == null) {
        break missingId;
      }

      id = R.id.rent_house_title_search;
      missingId = "rentHouseTitleSearch";
      LinearLayout rentHouseTitleSearch = rootView.findViewById(id);
      if (rentHouseTitleSearch == null) {
        break missingId;
      }

      id = R.id.rent_house_unread_msg_tv;
      missingId = "rentHouseUnreadMsgTv";
      TextView rentHouseUnreadMsgTv = rootView.findViewById(id);
      if (rentHouseUnreadMsgTv == null) {
        break missingId;
      }

      id = R.id.smart_search_title_tv;
      missingId = "smartSearchTitleTv";
      TextView smartSearchTitleTv = rootView.findViewById(id);
      if (smartSearchTitleTv == null) {
        break missingId;
      }

      id = R.id.status_bar_fix;
      missingId = "statusBarFix";
      View statusBarFix = rootView.findViewById(id);
      if (statusBarFix == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      missingId = "tvTitleView";
      TextView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.yes_verification;
      missingId = "yesVerification";
      TextView yesVerification = rootView.findViewById(id);
      if (yesVerification == null) {
        break missingId;
      }

      // The argument order must match the constructor's. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new RentHouseListScreenBinding((CoordinatorLayout) rootView, allVerification,
          appBarLayout, cancel, mainLayout, newHouseSrl, noVerification, rentHouseRecyclerView,
          rentHouseSearchStrTv, rentHouseTitleLeft, rentHouseTitleRight1, rentHouseTitleRight2,
          rentHouseTitleRight2Btn, rentHouseTitleSearch, rentHouseUnreadMsgTv, smartSearchTitleTv,
          statusBarFix, tvTitleView, yesVerification);
    }
    // Reached only by a break, with missingId holding the name set just before the failing lookup.
    // For example, a root lacking only yes_verification passes seventeen checks and reports
    // yesVerification.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
