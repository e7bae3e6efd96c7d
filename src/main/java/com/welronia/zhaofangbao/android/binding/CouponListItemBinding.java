/*
 * Holds direct references to the views of the item_coupon_list_zk layout, whose root is a
 * LinearLayout, so callers read them without repeated lookups. Both inflate overloads end in bind,
 * which looks up nine child views by id in a fixed order. The private constructor runs only after
 * every lookup has succeeded, so every public field of a built instance is non-null, and getRoot
 * returns the same root view that bind received.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class CouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout couponBg;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useRule;

  @NonNull
  public final TextView discount;

  private CouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout couponBg, @NonNull TextView button, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView sum, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView useRule, @NonNull TextView discount) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.button = button;
    this.name = name;
    this.num = num;
    this.sum = sum;
    this.time = time;
    this.title = title;
    this.useRule = useRule;
    this.discount = discount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_list_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "rlCouponBg";
      RelativeLayout couponBg = rootView.findViewById(R.id.rl_coupon_bg);
      if (couponBg == null) {
        break missingId;
      }
      missingId = "tvBtn";
      TextView button = rootView.findViewById(R.id.tv_btn);
      if (button == null) {
        break missingId;
      }
      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }
      missingId = "tvNum";
      TextView num = rootView.findViewById(R.id.tv_num);
      if (num == null) {
        break missingId;
      }
      missingId = "tvSum";
      TextView sum = rootView.findViewById(R.id.tv_sum);
      if (sum == null) {
        break missingId;
      }
      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }
      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }
      missingId = "tvUseRule";
      TextView useRule = rootView.findViewById(R.id.tv_use_rule);
      if (useRule == null) {
        break missingId;
      }
      missingId = "tvZk";
      TextView discount = rootView.findViewById(R.id.tv_zk);
      if (discount == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new CouponListItemBinding((LinearLayout) rootView, couponBg, button, name, num, sum,
          time, title, useRule, discount);
    }
    // Only the first missing id is reported. For example, if tv_num is absent, the lookups for
    // rlCouponBg, tvBtn and tvName succeed, missingId holds tvNum at the break, and the message
    // ends with tvNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
