/*
 * Binds the act_new_house_list_screen layout, whose name differs from this class, to thirteen
 * typed final fields: title bar parts, a search text, a list inside a swipe-refresh layout and
 * several text views. inflate loads the layout and gives its root to bind. bind resolves each view
 * by ID in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.welronia.zhaofangbao.android.R;

public final class NewHouseListScreenBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Not the same as newHouseTitleLeft below. This is an ImageButton from house_title_left, while
   * that one is a LinearLayout from new_house_title_left.
   */
  @NonNull
  public final ImageButton houseTitleLeft;

  @NonNull
  public final RelativeLayout newHomeInfo;

  @NonNull
  public final LinearLayout newHomeLocation;

  @NonNull
  public final RecyclerView newHouseRecycler;

  @NonNull
  public final TextView newHouseSearchStrTv;

  @NonNull
  public final SwipeRefreshLayout newHouseSrl;

  @NonNull
  public final LinearLayout newHouseTitleBar;

  @NonNull
  public final LinearLayout newHouseTitleLeft;

  @NonNull
  public final LinearLayout newHouseTitleSearch;

  @NonNull
  public final TextView newHouseUnreadMsgTv;

  @NonNull
  public final TextView smartSearchTitleTv;

  @NonNull
  public final TextView tvTitleView;

  private NewHouseListScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageButton houseTitleLeft, @NonNull RelativeLayout newHomeInfo,
      @NonNull LinearLayout newHomeLocation, @NonNull RecyclerView newHouseRecycler,
      @NonNull TextView newHouseSearchStrTv, @NonNull SwipeRefreshLayout newHouseSrl,
      @NonNull LinearLayout newHouseTitleBar, @NonNull LinearLayout newHouseTitleLeft,
      @NonNull LinearLayout newHouseTitleSearch, @NonNull TextView newHouseUnreadMsgTv,
      @NonNull TextView smartSearchTitleTv, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.houseTitleLeft = houseTitleLeft;
    this.newHomeInfo = newHomeInfo;
    this.newHomeLocation = newHomeLocation;
    this.newHouseRecycler = newHouseRecycler;
    this.newHouseSearchStrTv = newHouseSearchStrTv;
    this.newHouseSrl = newHouseSrl;
    this.newHouseTitleBar = newHouseTitleBar;
    this.newHouseTitleLeft = newHouseTitleLeft;
    this.newHouseTitleSearch = newHouseTitleSearch;
    this.newHouseUnreadMsgTv = newHouseUnreadMsgTv;
    this.smartSearchTitleTv = smartSearchTitleTv;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is act_new_house_list_screen. Renaming the layout means changing this
    // reference, since the class name does not follow it. The parent supplies only layout
    // parameters, and attachToRoot stays false.
    View root = inflater.inflate(R.layout.act_new_house_list_screen, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, since addView is
    // called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseListScreenBinding bind(@NonNull View rootView) {
    String missingId;
    // Thirteen lookups run in field order, each storing its field name first. Only the earliest
    // missing view is reported: with cancel and tv_title_view both absent, the message ends in
    // cancel.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "houseTitleLeft";
      // The generic findViewById result is cast to ImageButton on assignment. An ID bound to
      // another view class throws ClassCastException instead of the missing-view message.
      ImageButton houseTitleLeft = rootView.findViewById(R.id.house_title_left);
      if (houseTitleLeft == null) {
        break missingId;
      }

      missingId = "newHomeInfo";
      RelativeLayout newHomeInfo = rootView.findViewById(R.id.new_home_info);
      if (newHomeInfo == null) {
        break missingId;
      }

      missingId = "newHomeLocation";
      LinearLayout newHomeLocation = rootView.findViewById(R.id.new_home_location);
      if (newHomeLocation == null) {
        break missingId;
      }

      missingId = "newHouseRecycler";
      RecyclerView newHouseRecycler = rootView.findViewById(R.id.new_house_recycler);
      if (newHouseRecycler == null) {
        break missingId;
      }

      missingId = "newHouseSearchStrTv";
      TextView newHouseSearchStrTv = rootView.findViewById(R.id.new_house_search_str_tv);
      if (newHouseSearchStrTv == null) {
        break missingId;
      }

      missingId = "newHouseSrl";
      SwipeRefreshLayout newHouseSrl = rootView.findViewById(R.id.new_house_srl);
      if (newHouseSrl == null) {
        break missingId;
      }

      missingId = "newHouseTitleBar";
      LinearLayout newHouseTitleBar = rootView.findViewById(R.id.new_house_title_bar);
      if (newHouseTitleBar == null) {
        break missingId;
      }

      missingId = "newHouseTitleLeft";
      LinearLayout newHouseTitleLeft = rootView.findViewById(R.id.new_house_title_left);
      if (newHouseTitleLeft == null) {
        break missingId;
      }

      missingId = "newHouseTitleSearch";
      LinearLayout newHouseTitleSearch = rootView.findViewById(R.id.new_house_title_search);
      if (newHouseTitleSearch == null) {
        break missingId;
      }

      missingId = "newHouseUnreadMsgTv";
      TextView newHouseUnreadMsgTv = rootView.findViewById(R.id.new_house_unread_msg_tv);
      if (newHouseUnreadMsgTv == null) {
        break missingId;
      }

      missingId = "smartSearchTitleTv";
      TextView smartSearchTitleTv = rootView.findViewById(R.id.smart_search_title_tv);
      if (smartSearchTitleTv == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TextView tvTitleView = rootView.findViewById(R.id.tv_title_view);
      if (tvTitleView == null) {
        break missingId;
      }

      // The argument order must match the constructor. Four LinearLayout and five TextView
      // parameters share types, so a swap compiles and silently misassigns fields.
      return new NewHouseListScreenBinding((LinearLayout) rootView, cancel, houseTitleLeft,
          newHomeInfo, newHomeLocation, newHouseRecycler, newHouseSearchStrTv, newHouseSrl,
          newHouseTitleBar, newHouseTitleLeft, newHouseTitleSearch, newHouseUnreadMsgTv,
          smartSearchTitleTv, tvTitleView);
    }
    // Reached only through a break, so missingId always holds the camel-case field name of the
    // view that was null, such as newHouseSrl for a missing new_house_srl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
