/*
 * Holds direct references to the views of the coupon_item_layout_haveuse layout, whose root is a
 * ConstraintLayout. Callers either use an inflate overload, which inflates the layout and hands
 * its root to bind, or call bind on a view that is already inflated. bind looks up each view by id
 * in a fixed order. It then either builds the binding with all of them or throws on the first one
 * that is absent, so a constructed instance never holds a null view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CouponItemHaveuseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money3;

  @NonNull
  public final TextView restriction;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View item1;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private CouponItemHaveuseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponBg,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull TextView couponDesc,
      @NonNull TextView couponTime, @NonNull TextView couponTitle, @NonNull TextView itemStatus,
      @NonNull TextView money, @NonNull TextView money3, @NonNull TextView restriction,
      @NonNull View item1) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.item2 = item2;
    this.item3 = item3;
    this.couponDesc = couponDesc;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.itemStatus = itemStatus;
    this.money = money;
    this.money3 = money3;
    this.restriction = restriction;
    this.item1 = item1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemHaveuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and its layout parameters from the
    // layout file are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemHaveuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, while the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_item_layout_haveuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemHaveuseBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_coupon_bg;
      missingId = "ivCouponBg";
      ImageView couponBg = rootView.findViewById(id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      missingId = "llItem2";
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      missingId = "llItem3";
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      missingId = "tvCouponDesc";
      TextView couponDesc = rootView.findViewById(id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      missingId = "tvCouponTime";
      TextView couponTime = rootView.findViewById(id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      missingId = "tvCouponTitle";
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      missingId = "tvItemStatus";
      TextView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      missingId = "tvMoney3";
      TextView money3 = rootView.findViewById(id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.tv_restriction;
      missingId = "tvRestriction";
      TextView restriction = rootView.findViewById(id);
      if (restriction == null) {
        break missingId;
      }

      id = R.id.v_item_1;
      missingId = "vItem1";
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new CouponItemHaveuseBinding((ConstraintLayout) rootView, couponBg, item2, item3,
          couponDesc, couponTime, couponTitle, itemStatus, money, money3, restriction, item1);
    }
    // Reached only through a break, so the message names the first absent view in lookup order,
    // for example "Missing required view with ID: tvCouponTitle" when the title is the first one
    // missing; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
