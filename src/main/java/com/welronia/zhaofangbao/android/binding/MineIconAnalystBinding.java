/*
 * Wraps the mine_icon_analyst layout: a FrameLayout root and ten TextViews, each found by an ID
 * starting with user_. inflate builds the tree and hands the root to bind. bind runs the ten
 * lookups in order and either builds an instance holding all of them or throws, naming the first
 * absent one. Every public field is non-null on a built instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MineIconAnalystBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names drop the user_ prefix of their IDs; anchorConnect comes from
   * R.id.user_anchor_connect. Error messages use the prefixed camel-case names such as
   * userAnchorConnect.
   */
  @NonNull
  public final TextView anchorConnect;

  @NonNull
  public final TextView buildingOrder;

  /**
   * Bound as a TextView; if the view at R.id.user_my_ask_layout is of another type, bind throws
   * ClassCastException on assignment rather than reporting it as missing.
   */
  @NonNull
  public final TextView myAskLayout;

  @NonNull
  public final TextView myCoupon;

  @NonNull
  public final TextView myEffect;

  @NonNull
  public final TextView myOrderLayout;

  @NonNull
  public final TextView myScanHistory;

  @NonNull
  public final TextView mySeeHouseLayout;

  @NonNull
  public final TextView registrationRecord;

  @NonNull
  public final TextView winningRecord;

  /**
   * Argument order matches field order, and bind passes the views in the same order as it looks
   * them up.
   */
  private MineIconAnalystBinding(@NonNull FrameLayout rootView, @NonNull TextView anchorConnect,
      @NonNull TextView buildingOrder, @NonNull TextView myAskLayout, @NonNull TextView myCoupon,
      @NonNull TextView myEffect, @NonNull TextView myOrderLayout,
      @NonNull TextView myScanHistory, @NonNull TextView mySeeHouseLayout,
      @NonNull TextView registrationRecord, @NonNull TextView winningRecord) {
    this.rootView = rootView;
    this.anchorConnect = anchorConnect;
    this.buildingOrder = buildingOrder;
    this.myAskLayout = myAskLayout;
    this.myCoupon = myCoupon;
    this.myEffect = myEffect;
    this.myOrderLayout = myOrderLayout;
    this.myScanHistory = myScanHistory;
    this.mySeeHouseLayout = mySeeHouseLayout;
    this.registrationRecord = registrationRecord;
    this.winningRecord = winningRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static MineIconAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the returned view as the layout's root rather than
   * parent; addView then attaches it. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static MineIconAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_icon_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconAnalystBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the ten lookups sets id and, on null, stores the camel-case name and breaks; the
    // throw after the block runs only through a break. With user_my_coupon absent, the message is
    // Missing required view with ID: userMyCoupon.
    missingId: {
      id = R.id.user_anchor_connect;
      TextView anchorConnect = rootView.findViewById(id);
      if (anchorConnect == null) {
        missingId = "userAnchorConnect";
        break missingId;
      }

      id = R.id.user_building_order;
      TextView buildingOrder = rootView.findViewById(id);
      if (buildingOrder == null) {
        missingId = "userBuildingOrder";
        break missingId;
      }

      id = R.id.user_my_ask_layout;
      TextView myAskLayout = rootView.findViewById(id);
      if (myAskLayout == null) {
        missingId = "userMyAskLayout";
        break missingId;
      }

      id = R.id.user_my_coupon;
      TextView myCoupon = rootView.findViewById(id);
      if (myCoupon == null) {
        missingId = "userMyCoupon";
        break missingId;
      }

      id = R.id.user_my_effect;
      TextView myEffect = rootView.findViewById(id);
      if (myEffect == null) {
        missingId = "userMyEffect";
        break missingId;
      }

      id = R.id.user_my_order_layout;
      TextView myOrderLayout = rootView.findViewById(id);
      if (myOrderLayout == null) {
        missingId = "userMyOrderLayout";
        break missingId;
      }

      id = R.id.user_my_scan_history;
      TextView myScanHistory = rootView.findViewById(id);
      if (myScanHistory == null) {
        missingId = "userMyScanHistory";
        break missingId;
      }

      id = R.id.user_my_see_house_layout;
      TextView mySeeHouseLayout = rootView.findViewById(id);
      if (mySeeHouseLayout == null) {
        missingId = "userMySeeHouseLayout";
        break missingId;
      }

      id = R.id.user_registration_record;
      TextView registrationRecord = rootView.findViewById(id);
      if (registrationRecord == null) {
        missingId = "userRegistrationRecord";
        break missingId;
      }

      id = R.id.user_winning_record;
      TextView winningRecord = rootView.findViewById(id);
      if (winningRecord == null) {
        missingId = "userWinningRecord";
        break missingId;
      }

      // ClassCastException if rootView is not a FrameLayout.
      return new MineIconAnalystBinding((FrameLayout) rootView, anchorConnect, buildingOrder,
          myAskLayout, myCoupon, myEffect, myOrderLayout, myScanHistory, mySeeHouseLayout,
          registrationRecord, winningRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
