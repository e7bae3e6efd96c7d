/*
 * Binds a layout whose FrameLayout root holds eleven text views and no other tracked children.
 * inflate builds the tree from R.layout.mine_icon_normal and hands it to bind. bind resolves the
 * eleven ids in the order the fields are declared and succeeds only when every one is present. On
 * success, the public final fields point at those views for the life of the binding. On failure,
 * no binding is made and a NullPointerException names the first absent field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class MineIconNormalBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView userAnchorConnect;

  @NonNull
  public final TextView userBuildingOrder;

  @NonNull
  public final TextView userHouseCoinTask;

  @NonNull
  public final TextView userMyAskLayout;

  @NonNull
  public final TextView userMyCoupon;

  @NonNull
  public final TextView userMyEffect;

  @NonNull
  public final TextView userMyOrderLayout;

  @NonNull
  public final TextView userMyScanHistory;

  @NonNull
  public final TextView userMySeeHouseLayout;

  @NonNull
  public final TextView userRegistrationRecord;

  @NonNull
  public final TextView userWinningRecord;

  /**
   * Private, so an instance can only come from bind, which has already null-checked all eleven
   * text views it passes in.
   */
  private MineIconNormalBinding(@NonNull FrameLayout rootView, @NonNull TextView userAnchorConnect,
      @NonNull TextView userBuildingOrder, @NonNull TextView userHouseCoinTask,
      @NonNull TextView userMyAskLayout, @NonNull TextView userMyCoupon,
      @NonNull TextView userMyEffect, @NonNull TextView userMyOrderLayout,
      @NonNull TextView userMyScanHistory, @NonNull TextView userMySeeHouseLayout,
      @NonNull TextView userRegistrationRecord, @NonNull TextView userWinningRecord) {
    this.rootView = rootView;
    this.userAnchorConnect = userAnchorConnect;
    this.userBuildingOrder = userBuildingOrder;
    this.userHouseCoinTask = userHouseCoinTask;
    this.userMyAskLayout = userMyAskLayout;
    this.userMyCoupon = userMyCoupon;
    this.userMyEffect = userMyEffect;
    this.userMyOrderLayout = userMyOrderLayout;
    this.userMyScanHistory = userMyScanHistory;
    this.userMySeeHouseLayout = userMySeeHouseLayout;
    this.userRegistrationRecord = userRegistrationRecord;
    this.userWinningRecord = userWinningRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIconNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller has to add getRoot() to
    // a container itself before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIconNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, and false keeps
    // the root detached. addView below attaches it only when asked, and needs a non-null parent to
    // do so.
    View root = inflater.inflate(R.layout.mine_icon_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconNormalBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned before every lookup, so at each break it holds the name of the view
    // just searched for. The throw after the block relies on this to name the right field.
    missingId: {
      missingId = "userAnchorConnect";
      // findViewById searches the root and its descendants and returns the first match, or null
      // when no view carries this id.
      TextView userAnchorConnect = rootView.findViewById(R.id.user_anchor_connect);
      if (userAnchorConnect == null) {
        break missingId;
      }

      missingId = "userBuildingOrder";
      TextView userBuildingOrder = rootView.findViewById(R.id.user_building_order);
      if (userBuildingOrder == null) {
        break missingId;
      }

      missingId = "userHouseCoinTask";
      TextView userHouseCoinTask = rootView.findViewById(R.id.user_house_coin_task);
      if (userHouseCoinTask == null) {
        break missingId;
      }

      missingId = "userMyAskLayout";
      TextView userMyAskLayout = rootView.findViewById(R.id.user_my_ask_layout);
      if (userMyAskLayout == null) {
        break missingId;
      }

      missingId = "userMyCoupon";
      TextView userMyCoupon = rootView.findViewById(R.id.user_my_coupon);
      if (userMyCoupon == null) {
        break missingId;
      }

      missingId = "userMyEffect";
      TextView userMyEffect = rootView.findViewById(R.id.user_my_effect);
      if (userMyEffect == null) {
        break missingId;
      }

      missingId = "userMyOrderLayout";
      TextView userMyOrderLayout = rootView.findViewById(R.id.user_my_order_layout);
      if (userMyOrderLayout == null) {
        break missingId;
      }

      missingId = "userMyScanHistory";
      TextView userMyScanHistory = rootView.findViewById(R.id.user_my_scan_history);
      if (userMyScanHistory == null) {
        break missingId;
      }

      missingId = "userMySeeHouseLayout";
      TextView userMySeeHouseLayout = rootView.findViewById(R.id.user_my_see_house_layout);
      if (userMySeeHouseLayout == null) {
        break missingId;
      }

      missingId = "userRegistrationRecord";
      TextView userRegistrationRecord = rootView.findViewById(R.id.user_registration_record);
      if (userRegistrationRecord == null) {
        break missingId;
      }

      missingId = "userWinningRecord";
      TextView userWinningRecord = rootView.findViewById(R.id.user_winning_record);
      if (userWinningRecord == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The root must be a FrameLayout, otherwise this
      // cast throws ClassCastException.
      return new MineIconNormalBinding((FrameLayout) rootView, userAnchorConnect,
          userBuildingOrder, userHouseCoinTask, userMyAskLayout, userMyCoupon, userMyEffect,
          userMyOrderLayout, userMyScanHistory, userMySeeHouseLayout, userRegistrationRecord,
          userWinningRecord);
    }
    // With the first ten ids present and user_winning_record absent, control breaks here and the
    // message ends in "userWinningRecord".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
