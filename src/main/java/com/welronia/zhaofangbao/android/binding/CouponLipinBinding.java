/*
 * Wraps one inflated coupon layout, a FrameLayout holding a RelativeLayout, ten TextViews and one
 * plain View, in an object whose final fields point straight at those children. A caller either
 * calls inflate, which builds the tree from R.layout.coupon_lipin and passes it to bind, or calls
 * bind directly on a tree inflated elsewhere. bind looks each child up by id in a fixed order and
 * constructs the object only after every lookup has succeeded, so no field is ever null once an
 * instance exists.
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

public final class CouponLipinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final RelativeLayout couponBg;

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
  public final TextView money2;

  @NonNull
  public final TextView sumNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xianGou;

  @NonNull
  public final View status;

  private CouponLipinBinding(@NonNull FrameLayout rootView, @NonNull TextView enterButton,
      @NonNull RelativeLayout couponBg, @NonNull TextView couponDesc, @NonNull TextView couponTitle,
      @NonNull TextView getNum, @NonNull TextView limit, @NonNull TextView money,
      @NonNull TextView money2, @NonNull TextView sumNum, @NonNull TextView time,
      @NonNull TextView xianGou, @NonNull View status) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.couponBg = couponBg;
    this.couponDesc = couponDesc;
    this.couponTitle = couponTitle;
    this.getNum = getNum;
    this.limit = limit;
    this.money = money;
    this.money2 = money2;
    this.sumNum = sumNum;
    this.time = time;
    this.xianGou = xianGou;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLipinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into LayoutParams
    // and nothing is attached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLipinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against it. Attaching is
    // left to addView below, which keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.coupon_lipin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLipinBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    // Any failed lookup breaks out to the throw below, so reaching the return means all twelve
    // views were found.
    missingId: {
      id = R.id.btn_enter;
      // The reported name is the camel-cased id, not the field name: a missing R.id.btn_enter is
      // reported as "btnEnter", not "enterButton".
      missingId = "btnEnter";
      // findViewById searches rootView and its descendants. If the match is not a TextView, the
      // implicit cast throws ClassCastException instead of reaching the null check.
      TextView enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.rl_coupon_bg;
      missingId = "rlCouponBg";
      RelativeLayout couponBg = rootView.findViewById(id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      missingId = "tvCouponDesc";
      TextView couponDesc = rootView.findViewById(id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      missingId = "tvCouponTitle";
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      missingId = "tvGetNum";
      TextView getNum = rootView.findViewById(id);
      if (getNum == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      missingId = "tvLimit";
      // Example: if tv_limit is absent, the five earlier lookups have succeeded but their results
      // are dropped, the message ends in "tvLimit", and tv_money onward is never searched.
      TextView limit = rootView.findViewById(id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      missingId = "tvMoney2";
      TextView money2 = rootView.findViewById(id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.tv_sum_num;
      missingId = "tvSumNum";
      TextView sumNum = rootView.findViewById(id);
      if (sumNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_xian_gou;
      missingId = "tvXianGou";
      TextView xianGou = rootView.findViewById(id);
      if (xianGou == null) {
        break missingId;
      }

      id = R.id.v_status;
      missingId = "vStatus";
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, so bind on another view type
      // fails here even with every child present.
      return new CouponLipinBinding((FrameLayout) rootView, enterButton, couponBg, couponDesc,
          couponTitle, getNum, limit, money, money2, sumNum, time, xianGou, status);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
