/*
 * Binds the win_rule layout, exposing a background RelativeLayout, four TextViews and a plain View
 * as fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the six children in a fixed order and throws at the first one that is absent. Otherwise it wraps
 * them with the ConstraintLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: win_rule.xml
 */
public final class WinRuleBinding implements ViewBinding {

  /**
   * A support library ConstraintLayout. getRoot returns this type, and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout rlWinRuleBg;

  @NonNull
  public final TextView tvLastSecond;

  @NonNull
  public final TextView tvLotteryTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWinnerNum;

  /**
   * Typed only as View, so any widget carrying the v_cancel id passes the lookup.
   */
  @NonNull
  public final View vCancel;

  /**
   * Private, so only bind creates instances, after all six views have been found.
   */
  private WinRuleBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout rlWinRuleBg,
      @NonNull TextView tvLastSecond, @NonNull TextView tvLotteryTips, @NonNull TextView tvName,
      @NonNull TextView tvWinnerNum, @NonNull View vCancel) {
    this.root = root;
    this.rlWinRuleBg = rlWinRuleBg;
    this.tvLastSecond = tvLastSecond;
    this.tvLotteryTips = tvLotteryTips;
    this.tvName = tvName;
    this.tvWinnerNum = tvWinnerNum;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.win_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinRuleBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The lookups run in field order. For example, if tv_last_second and tv_name are both absent,
    // only tvLastSecond is reported, because the block ends at the first null.
    missingId: {
      missingId = "rlWinRuleBg";
      RelativeLayout rlWinRuleBg = rootView.findViewById(R.id.rl_win_rule_bg);
      if (rlWinRuleBg == null) {
        break missingId;
      }

      missingId = "tvLastSecond";
      TextView tvLastSecond = rootView.findViewById(R.id.tv_last_second);
      if (tvLastSecond == null) {
        break missingId;
      }

      missingId = "tvLotteryTips";
      TextView tvLotteryTips = rootView.findViewById(R.id.tv_lottery_tips);
      if (tvLotteryTips == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvWinnerNum";
      TextView tvWinnerNum = rootView.findViewById(R.id.tv_winner_num);
      if (tvWinnerNum == null) {
        break missingId;
      }

      missingId = "vCancel";
      View vCancel = rootView.findViewById(R.id.v_cancel);
      if (vCancel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new WinRuleBinding((ConstraintLayout) rootView, rlWinRuleBg, tvLastSecond,
          tvLotteryTips, tvName, tvWinnerNum, vCancel);
    }
    // The message names the field, such as vCancel, not the resource id v_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
