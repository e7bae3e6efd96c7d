/*
 * Exposes the fourteen child views of the special_coupon_daijin layout under a FrameLayout root:
 * an enter TextView, a line View, a RelativeLayout background, ten further TextViews for coupon
 * text and counts, and a status View. inflate produces the view tree and calls bind. bind resolves
 * the IDs in declaration order and either builds the holder with all of them or throws
 * NullPointerException with the name of the first missing ID. The fields are final, so each
 * binding stays tied to the view tree it was built from.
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

/**
 * Based on file
 * layout/special_coupon_daijin.xml.
 */
public final class SpecialCouponBinding implements ViewBinding {
  
  /**
   * Returned by getRoot, which is typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout root;
  
  @NonNull
  public final TextView enterButton;
  
  /**
   * Typed as plain View, as is statusView, so any view type under the line and v_status IDs is
   * accepted without a ClassCastException.
   */
  @NonNull
  public final View line;
  
  @NonNull
  public final RelativeLayout couponBackground;
  
  @NonNull
  public final TextView couponDesc;
  
  @NonNull
  public final TextView couponTitle;
  
  @NonNull
  public final TextView getNum;
  
  @NonNull
  public final TextView limit;
  
  @NonNull
  public final TextView money;
  
  @NonNull
  public final TextView num;
  
  @NonNull
  public final TextView reduceMoney;
  
  @NonNull
  public final TextView sumNum;
  
  @NonNull
  public final TextView time;
  
  @NonNull
  public final TextView xianGou;
  
  @NonNull
  public final View statusView;

  /**
   * The argument order must match the order bind passes. Eleven parameters share the type
   * TextView, so swapping two of them would still compile and would attach the wrong view to a
   * field.
   */
  private SpecialCouponBinding(
      @NonNull FrameLayout root,
      @NonNull TextView enterButton,
      @NonNull View line,
      @NonNull RelativeLayout couponBackground,
      @NonNull TextView couponDesc,
      @NonNull TextView couponTitle,
      @NonNull TextView getNum,
      @NonNull TextView limit,
      @NonNull TextView money,
      @NonNull TextView num,
      @NonNull TextView reduceMoney,
      @NonNull TextView sumNum,
      @NonNull TextView time,
      @NonNull TextView xianGou,
      @NonNull View statusView) {
    this.root = root;
    this.enterButton = enterButton;
    this.line = line;
    this.couponBackground = couponBackground;
    this.couponDesc = couponDesc;
    this.couponTitle = couponTitle;
    this.getNum = getNum;
    this.limit = limit;
    this.money = money;
    this.num = num;
    this.reduceMoney = reduceMoney;
    this.sumNum = sumNum;
    this.time = time;
    this.xianGou = xianGou;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecialCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the only attach is the addView below. Parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.special_coupon_daijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // The name recorded just before each check is what the message reports. For example, a layout
    // lacking tv_sum_num passes ten lookups and breaks at the eleventh check with missingId
    // "tvSumNum".
    missingId: {
      missingId = "btnEnter";
      TextView enterButton = rootView.findViewById(R.id.btn_enter);
      if (enterButton == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rlCouponBg";
      RelativeLayout couponBackground = rootView.findViewById(R.id.rl_coupon_bg);
      if (couponBackground == null) {
        break missingId;
      }

      missingId = "tvCouponDesc";
      TextView couponDesc = rootView.findViewById(R.id.tv_coupon_desc);
      if (couponDesc == null) {
        break missingId;
      }

      missingId = "tvCouponTitle";
      TextView couponTitle = rootView.findViewById(R.id.tv_coupon_title);
      if (couponTitle == null) {
        break missingId;
      }

      missingId = "tvGetNum";
      TextView getNum = rootView.findViewById(R.id.tv_get_num);
      if (getNum == null) {
        break missingId;
      }

      missingId = "tvLimit";
      TextView limit = rootView.findViewById(R.id.tv_limit);
      if (limit == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView money = rootView.findViewById(R.id.tv_money);
      if (money == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView num = rootView.findViewById(R.id.tv_num);
      if (num == null) {
        break missingId;
      }

      missingId = "tvReduceMoney";
      TextView reduceMoney = rootView.findViewById(R.id.tv_reduce_money);
      if (reduceMoney == null) {
        break missingId;
      }

      missingId = "tvSumNum";
      TextView sumNum = rootView.findViewById(R.id.tv_sum_num);
      if (sumNum == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvXianGou";
      TextView xianGou = rootView.findViewById(R.id.tv_xian_gou);
      if (xianGou == null) {
        break missingId;
      }

      missingId = "vStatus";
      View statusView = rootView.findViewById(R.id.v_status);
      if (statusView == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. rootView must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new SpecialCouponBinding((FrameLayout) rootView, enterButton, line, couponBackground,
          couponDesc, couponTitle, getNum, limit, money, num, reduceMoney, sumNum, time, xianGou,
          statusView);
    }
    // Only a break reaches this throw, and missingId then holds the ID name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
