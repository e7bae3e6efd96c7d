/*
 * Binds a FrameLayout-rooted menu layout that holds sixteen TextViews and exposes each under its
 * own public final field. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up all sixteen IDs one after another in the same order as the constructor's parameters.
 * The first missing one aborts the block and produces an exception naming it. Only when every
 * lookup succeeds does bind call the private constructor, so a returned binding never has a null
 * field.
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
import androidx.viewbinding.ViewBinding;

public final class MineIconConsultantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView myFavorites;

  @NonNull
  public final TextView scanQrCode;

  @NonNull
  public final TextView tvAdviserDetail;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBrowseHistory;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSignupHistory;

  @NonNull
  public final TextView tvWinHistory;

  @NonNull
  public final TextView userHouseCoinTask;

  @NonNull
  public final TextView userMyCoupon;

  @NonNull
  public final TextView userMyEffect;

  @NonNull
  public final TextView writeOffRecord;

  /**
   * All seventeen parameters after the root are TextViews, so the compiler cannot catch a swapped
   * argument. The call in bind must keep the same positional order, or fields end up wired to the
   * wrong views.
   */
  private MineIconConsultantBinding(@NonNull FrameLayout rootView, @NonNull TextView myFavorites,
      @NonNull TextView scanQrCode, @NonNull TextView tvAdviserDetail, @NonNull TextView tvAsk,
      @NonNull TextView tvBrowseHistory, @NonNull TextView tvCard, @NonNull TextView tvIntegral,
      @NonNull TextView tvOrder, @NonNull TextView tvRank, @NonNull TextView tvRemark,
      @NonNull TextView tvSignupHistory, @NonNull TextView tvWinHistory,
      @NonNull TextView userHouseCoinTask, @NonNull TextView userMyCoupon,
      @NonNull TextView userMyEffect, @NonNull TextView writeOffRecord) {
    this.rootView = rootView;
    this.myFavorites = myFavorites;
    this.scanQrCode = scanQrCode;
    this.tvAdviserDetail = tvAdviserDetail;
    this.tvAsk = tvAsk;
    this.tvBrowseHistory = tvBrowseHistory;
    this.tvCard = tvCard;
    this.tvIntegral = tvIntegral;
    this.tvOrder = tvOrder;
    this.tvRank = tvRank;
    this.tvRemark = tvRemark;
    this.tvSignupHistory = tvSignupHistory;
    this.tvWinHistory = tvWinHistory;
    this.userHouseCoinTask = userHouseCoinTask;
    this.userMyCoupon = userMyCoupon;
    this.userMyEffect = userMyEffect;
    this.writeOffRecord = writeOffRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIconConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIconConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. Attaching happens
    // through addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_icon_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      // Lookups run in alphabetical order of the reported names, matching the constructor's
      // parameter order. Each assignment to a TextView variable accepts any TextView subclass such
      // as Button. A view of an unrelated class under one of these IDs fails with a
      // ClassCastException rather than reaching the null check.
      missingName = "myFavorites";
      TextView myFavorites = rootView.findViewById(R.id.my_favorites);
      if (myFavorites == null) {
        break missingId;
      }

      missingName = "scanQrCode";
      TextView scanQrCode = rootView.findViewById(R.id.scan_qr_code);
      if (scanQrCode == null) {
        break missingId;
      }

      missingName = "tvAdviserDetail";
      TextView tvAdviserDetail = rootView.findViewById(R.id.tv_adviser_detail);
      if (tvAdviserDetail == null) {
        break missingId;
      }

      missingName = "tvAsk";
      TextView tvAsk = rootView.findViewById(R.id.tv_ask);
      if (tvAsk == null) {
        break missingId;
      }

      missingName = "tvBrowseHistory";
      TextView tvBrowseHistory = rootView.findViewById(R.id.tv_browse_history);
      if (tvBrowseHistory == null) {
        break missingId;
      }

      missingName = "tvCard";
      TextView tvCard = rootView.findViewById(R.id.tv_card);
      if (tvCard == null) {
        break missingId;
      }

      missingName = "tvIntegral";
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        break missingId;
      }

      missingName = "tvOrder";
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      missingName = "tvRank";
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingName = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingName = "tvSignupHistory";
      TextView tvSignupHistory = rootView.findViewById(R.id.tv_signup_history);
      if (tvSignupHistory == null) {
        break missingId;
      }

      missingName = "tvWinHistory";
      TextView tvWinHistory = rootView.findViewById(R.id.tv_win_history);
      if (tvWinHistory == null) {
        break missingId;
      }

      missingName = "userHouseCoinTask";
      TextView userHouseCoinTask = rootView.findViewById(R.id.user_house_coin_task);
      if (userHouseCoinTask == null) {
        break missingId;
      }

      missingName = "userMyCoupon";
      TextView userMyCoupon = rootView.findViewById(R.id.user_my_coupon);
      if (userMyCoupon == null) {
        break missingId;
      }

      missingName = "userMyEffect";
      TextView userMyEffect = rootView.findViewById(R.id.user_my_effect);
      if (userMyEffect == null) {
        break missingId;
      }

      missingName = "writeOffRecord";
      TextView writeOffRecord = rootView.findViewById(R.id.write_off_record);
      if (writeOffRecord == null) {
        break missingId;
      }

      // The root element must be a FrameLayout; any other root type throws a ClassCastException
      // here, after all sixteen lookups have passed.
      return new MineIconConsultantBinding((FrameLayout) rootView, myFavorites, scanQrCode,
          tvAdviserDetail, tvAsk, tvBrowseHistory, tvCard, tvIntegral, tvOrder, tvRank, tvRemark,
          tvSignupHistory, tvWinHistory, userHouseCoinTask, userMyCoupon, userMyEffect,
          writeOffRecord);
    }
    // Only the first missing view is named. If R.id.tv_rank alone is absent, the eight earlier
    // lookups succeed, and the message reads "Missing required view with ID: tvRank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
