/*
 * Wraps the coupon_daijin layout so callers get typed, non-null references to its thirteen child
 * views instead of looking each one up. The two inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind finds each child by ID and stops with an exception at
 * the first one that is absent; otherwise it constructs the binding around a FrameLayout root. All
 * view references are final and set once in the private constructor, so an instance can only come
 * from inflate or bind.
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

public final class CouponDaijinBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed only through getRoot, so callers attach
   * or show the whole layout through one reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final RelativeLayout couponBackground;

  @NonNull
  public final TextView couponDescText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView getNumText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView money2Text;

  @NonNull
  public final TextView reduceMoneyText;

  @NonNull
  public final TextView sumNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView xianGouText;

  @NonNull
  public final View statusView;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private CouponDaijinBinding(@NonNull FrameLayout rootView, @NonNull TextView enterButton,
      @NonNull RelativeLayout couponBackground, @NonNull TextView couponDescText,
      @NonNull TextView couponTitleText, @NonNull TextView getNumText, @NonNull TextView limitText,
      @NonNull TextView moneyText, @NonNull TextView money2Text, @NonNull TextView reduceMoneyText,
      @NonNull TextView sumNumText, @NonNull TextView timeText, @NonNull TextView xianGouText,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.couponBackground = couponBackground;
    this.couponDescText = couponDescText;
    this.couponTitleText = couponTitleText;
    this.getNumText = getNumText;
    this.limitText = limitText;
    this.moneyText = moneyText;
    this.money2Text = money2Text;
    this.reduceMoneyText = reduceMoneyText;
    this.sumNumText = sumNumText;
    this.timeText = timeText;
    this.xianGouText = xianGouText;
    this.statusView = statusView;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout; the ViewBinding contract
   * lets generic code reach the root without knowing the concrete binding class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static CouponDaijinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDaijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so it can supply layout
    // params for the root; attaching is done explicitly below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.coupon_daijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the root may already be
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CouponDaijinBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each step records the name of the view it is about to look up, so a break
    // leaves missingId naming the first absent view; reaching the end without a break returns a
    // binding and skips the throw.
    missingId: {
      missingId = "btnEnter";
      // findViewById searches rootView and its descendants; the result type is inferred from the
      // variable, so a view with this ID but an incompatible class fails with ClassCastException
      // rather than yielding null.
      TextView enterButton = rootView.findViewById(R.id.btn_enter);
      if (enterButton == null) {
        break missingId;
      }

      missingId = "rlCouponBg";
      RelativeLayout couponBackground = rootView.findViewById(R.id.rl_coupon_bg);
      if (couponBackground == null) {
        break missingId;
      }

      missingId = "tvCouponDesc";
      TextView couponDescText = rootView.findViewById(R.id.tv_coupon_desc);
      if (couponDescText == null) {
        break missingId;
      }

      missingId = "tvCouponTitle";
      TextView couponTitleText = rootView.findViewById(R.id.tv_coupon_title);
      if (couponTitleText == null) {
        break missingId;
      }

      missingId = "tvGetNum";
      TextView getNumText = rootView.findViewById(R.id.tv_get_num);
      if (getNumText == null) {
        break missingId;
      }

      missingId = "tvLimit";
      TextView limitText = rootView.findViewById(R.id.tv_limit);
      if (limitText == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView moneyText = rootView.findViewById(R.id.tv_money);
      if (moneyText == null) {
        break missingId;
      }

      missingId = "tvMoney2";
      TextView money2Text = rootView.findViewById(R.id.tv_money2);
      if (money2Text == null) {
        break missingId;
      }

      missingId = "tvReduceMoney";
      TextView reduceMoneyText = rootView.findViewById(R.id.tv_reduce_money);
      if (reduceMoneyText == null) {
        break missingId;
      }

      missingId = "tvSumNum";
      TextView sumNumText = rootView.findViewById(R.id.tv_sum_num);
      if (sumNumText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvXianGou";
      TextView xianGouText = rootView.findViewById(R.id.tv_xian_gou);
      if (xianGouText == null) {
        break missingId;
      }

      missingId = "vStatus";
      View statusView = rootView.findViewById(R.id.v_status);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind succeeds only for a root of that type; for
      // example, a tree whose root is a LinearLayout throws ClassCastException after all thirteen
      // lookups succeed.
      return new CouponDaijinBinding((FrameLayout) rootView, enterButton, couponBackground,
          couponDescText, couponTitleText, getNumText, limitText, moneyText, money2Text,
          reduceMoneyText, sumNumText, timeText, xianGouText, statusView);
    }
    // Example: if every view up to tv_money2 is found but tv_reduce_money is not, missingId is
    // "tvReduceMoney" and the message reads "Missing required view with ID: tvReduceMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
