/*
 * Binds the special_coupon_lipin layout: a FrameLayout root and thirteen children, mostly
 * TextViews, plus a RelativeLayout and two plain Views. Either inflate overload inflates the
 * layout and calls bind. bind looks up the children in declaration order and passes them to the
 * private constructor. The first absent child makes bind throw, so a returned binding always has
 * every field filled.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SpecialCouponLipinBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so whatever sits under btn_enter must be a TextView or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnEnter;

  /**
   * Plain View type: bind accepts any view class under the line ID, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCouponBg;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSumNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXianGou;

  /**
   * Also typed as plain View, so only its presence under v_status is required, not a particular
   * class.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null.
   */
  private SpecialCouponLipinBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnter,
      @NonNull View line, @NonNull RelativeLayout rlCouponBg, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvGetNum, @NonNull TextView tvLimit,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvSumNum,
      @NonNull TextView tvTime, @NonNull TextView tvXianGou, @NonNull View vStatus) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.line = line;
    this.rlCouponBg = rlCouponBg;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGetNum = tvGetNum;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvSumNum = tvSumNum;
    this.tvTime = tvTime;
    this.tvXianGou = tvXianGou;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponLipinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated coupon has no parent layout params and is not attached. The
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCouponLipinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView call below
    // attaches the root, keeping root as the coupon's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.special_coupon_lipin, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCouponLipinBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each null lookup breaks out to the throw below. Only after all thirteen
    // succeed is the return reached.
    missingId: {
      missingId = "btnEnter";
      // findViewById searches rootView and its descendants. Assigning the result casts it to
      // TextView, so a mismatched class throws ClassCastException rather than yielding null.
      TextView btnEnter = rootView.findViewById(R.id.btn_enter);
      if (btnEnter == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rlCouponBg";
      RelativeLayout rlCouponBg = rootView.findViewById(R.id.rl_coupon_bg);
      if (rlCouponBg == null) {
        break missingId;
      }

      missingId = "tvCouponDesc";
      TextView tvCouponDesc = rootView.findViewById(R.id.tv_coupon_desc);
      if (tvCouponDesc == null) {
        break missingId;
      }

      missingId = "tvCouponTitle";
      TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
      if (tvCouponTitle == null) {
        break missingId;
      }

      missingId = "tvGetNum";
      TextView tvGetNum = rootView.findViewById(R.id.tv_get_num);
      if (tvGetNum == null) {
        break missingId;
      }

      missingId = "tvLimit";
      TextView tvLimit = rootView.findViewById(R.id.tv_limit);
      if (tvLimit == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvSumNum";
      TextView tvSumNum = rootView.findViewById(R.id.tv_sum_num);
      if (tvSumNum == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvXianGou";
      TextView tvXianGou = rootView.findViewById(R.id.tv_xian_gou);
      if (tvXianGou == null) {
        break missingId;
      }

      missingId = "vStatus";
      View vStatus = rootView.findViewById(R.id.v_status);
      if (vStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new SpecialCouponLipinBinding((FrameLayout) rootView, btnEnter, line, rlCouponBg,
          tvCouponDesc, tvCouponTitle, tvGetNum, tvLimit, tvMoney, tvNum, tvSumNum, tvTime,
          tvXianGou, vStatus);
    }
    // Reports only the first missing view. For example, if tv_money and tv_time are both absent,
    // lookups stop at tv_money and the message names "tvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
