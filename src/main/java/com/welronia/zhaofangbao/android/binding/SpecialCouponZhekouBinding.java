/*
 * Binds the special_coupon_zhekou layout, a FrameLayout holding a coupon background block, title,
 * description, money and reduce-money labels, count and limit labels, a time label, an enter
 * button, a divider and a status view. Callers get an instance from inflate, which inflates and
 * then calls bind, or from bind on a root they already have. bind checks the fourteen children in
 * declaration order and constructs the binding only once all are present; the first absent one
 * aborts with its name. The fields are final, so each binding refers to a single inflated coupon
 * view.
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

import com.welronia.zhaofangbao.android.R;

/**
 * Instances come only from bind because the constructor is private; no field is ever null on a
 * returned binding.
 */
public final class SpecialCouponZhekouBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the layout's btn_enter must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnEnter;

  /**
   * Looked up under the bare ID line, which is why its missing-view name is plain "line".
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout couponBgLayout;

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
  public final TextView numText;

  @NonNull
  public final TextView reduceMoneyText;

  @NonNull
  public final TextView sumNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView xianGouText;

  /**
   * Kept as a plain View, so callers needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View statusView;

  private SpecialCouponZhekouBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnter,
      @NonNull View lineView, @NonNull RelativeLayout couponBgLayout,
      @NonNull TextView couponDescText, @NonNull TextView couponTitleText,
      @NonNull TextView getNumText, @NonNull TextView limitText, @NonNull TextView moneyText,
      @NonNull TextView numText, @NonNull TextView reduceMoneyText, @NonNull TextView sumNumText,
      @NonNull TextView timeText, @NonNull TextView xianGouText, @NonNull View statusView) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.lineView = lineView;
    this.couponBgLayout = couponBgLayout;
    this.couponDescText = couponDescText;
    this.couponTitleText = couponTitleText;
    this.getNumText = getNumText;
    this.limitText = limitText;
    this.moneyText = moneyText;
    this.numText = numText;
    this.reduceMoneyText = reduceMoneyText;
    this.sumNumText = sumNumText;
    this.timeText = timeText;
    this.xianGouText = xianGouText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponZhekouBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCouponZhekouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is left to the step below so the
    // inflater returns the coupon root, not the parent.
    View root = inflater.inflate(R.layout.special_coupon_zhekou, parent, false);
    // With attachToParent true the parent must be non-null, as the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCouponZhekouBinding bind(@NonNull View rootView) {
    // Each failed lookup records the name of the missing view and leaves the block.
    int id;
    String missingId;
    missingId: {
      // findViewById walks the root and its descendants; because each lookup stops the block on
      // null, later views are never searched once one is missing.
      id = R.id.btn_enter;
      // The result is cast to TextView at this assignment, so a view of an unrelated class under
      // btn_enter throws ClassCastException rather than reaching the null check.
      TextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        missingId = "btnEnter";
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.rl_coupon_bg;
      RelativeLayout couponBgLayout = rootView.findViewById(id);
      if (couponBgLayout == null) {
        missingId = "rlCouponBg";
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView couponDescText = rootView.findViewById(id);
      if (couponDescText == null) {
        missingId = "tvCouponDesc";
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitleText = rootView.findViewById(id);
      if (couponTitleText == null) {
        missingId = "tvCouponTitle";
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView getNumText = rootView.findViewById(id);
      if (getNumText == null) {
        missingId = "tvGetNum";
        break missingId;
      }

      id = R.id.tv_limit;
      TextView limitText = rootView.findViewById(id);
      if (limitText == null) {
        missingId = "tvLimit";
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        missingId = "tvMoney";
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_reduce_money;
      TextView reduceMoneyText = rootView.findViewById(id);
      if (reduceMoneyText == null) {
        missingId = "tvReduceMoney";
        break missingId;
      }

      id = R.id.tv_sum_num;
      TextView sumNumText = rootView.findViewById(id);
      if (sumNumText == null) {
        missingId = "tvSumNum";
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_xian_gou;
      TextView xianGouText = rootView.findViewById(id);
      if (xianGouText == null) {
        missingId = "tvXianGou";
        break missingId;
      }

      id = R.id.v_status;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        missingId = "vStatus";
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose top element is another class fails here
      // after every child lookup has passed.
      return new SpecialCouponZhekouBinding((FrameLayout) rootView, btnEnter, lineView,
          couponBgLayout, couponDescText, couponTitleText, getNumText, limitText, moneyText, numText,
          reduceMoneyText, sumNumText, timeText, xianGouText, statusView);
    }
    // Only reachable through a break. A layout lacking tv_xian_gou but holding all views checked
    // before it throws "Missing required view with ID: tvXianGou", the camel-case form of the XML
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
