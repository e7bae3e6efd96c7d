/*
 * Binds the item_coupon_list_lp layout to its LinearLayout root and eight descendants: a
 * RelativeLayout, six TextViews and a plain View. inflate creates the tree and hands the root to
 * bind, which resolves the eight IDs one at a time. bind stops at the first absent ID and throws
 * NullPointerException with its name. Otherwise it returns a holder whose final fields point into
 * that one tree.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemCouponListLpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout couponBgLayout;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useRuleText;

  /**
   * Typed as plain View, so bind accepts a view of any type with ID v_lp.
   */
  @NonNull
  public final View lpView;

  private ItemCouponListLpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout couponBgLayout, @NonNull TextView btnText,
      @NonNull TextView nameText, @NonNull TextView numText, @NonNull TextView sumText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView useRuleText,
      @NonNull View lpView) {
    this.rootView = rootView;
    this.couponBgLayout = couponBgLayout;
    this.btnText = btnText;
    this.nameText = nameText;
    this.numText = numText;
    this.sumText = sumText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.useRuleText = useRuleText;
    this.lpView = lpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListLpBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and built with no parent, so the root gets no layout params derived
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list_lp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListLpBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      // A view with this ID that is not a RelativeLayout fails the assignment with
      // ClassCastException, not with the missing-view error.
      RelativeLayout couponBgLayout = rootView.findViewById(R.id.rl_coupon_bg);
      if (couponBgLayout == null) {
        missingId = "rlCouponBg";
        break missingId;
      }

      TextView btnText = rootView.findViewById(R.id.tv_btn);
      if (btnText == null) {
        missingId = "tvBtn";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView numText = rootView.findViewById(R.id.tv_num);
      if (numText == null) {
        missingId = "tvNum";
        break missingId;
      }

      TextView sumText = rootView.findViewById(R.id.tv_sum);
      if (sumText == null) {
        missingId = "tvSum";
        break missingId;
      }

      // Reached only after tv_btn, tv_name, tv_num and tv_sum are found. If tv_sum and tv_time are
      // both absent, only "tvSum" is reported.
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView useRuleText = rootView.findViewById(R.id.tv_use_rule);
      if (useRuleText == null) {
        missingId = "tvUseRule";
        break missingId;
      }

      View lpView = rootView.findViewById(R.id.v_lp);
      if (lpView == null) {
        missingId = "vLp";
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws, even after all eight children are
      // found.
      return new ItemCouponListLpBinding((LinearLayout) rootView, couponBgLayout, btnText,
          nameText, numText, sumText, timeText, titleText, useRuleText, lpView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
