/*
 * Binds the coupon_item_layout_oneone layout: a background image, two linear containers, seven
 * text views for title, description, time, status, money amounts and restriction, and a plain
 * View, all under a ConstraintLayout root. Either inflate overload inflates the tree and passes it
 * to bind. bind resolves eleven children in a fixed order and builds the binding only when every
 * one is present. The binding is fixed after construction, so binding another inflated tree needs
 * a fresh bind call.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBgImage;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final TextView couponDescText;

  @NonNull
  public final TextView couponTimeText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView itemStatusText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView money3Text;

  @NonNull
  public final TextView restrictionText;

  /**
   * Typed as plain View, so bind accepts any view class under v_item_1, and callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View item1View;

  private CouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponBgImage,
      @NonNull LinearLayout item2Layout, @NonNull LinearLayout item3Layout,
      @NonNull TextView couponDescText, @NonNull TextView couponTimeText,
      @NonNull TextView couponTitleText, @NonNull TextView itemStatusText,
      @NonNull TextView moneyText, @NonNull TextView money3Text, @NonNull TextView restrictionText,
      @NonNull View item1View) {
    this.rootView = rootView;
    this.couponBgImage = couponBgImage;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.couponDescText = couponDescText;
    this.couponTimeText = couponTimeText;
    this.couponTitleText = couponTitleText;
    this.itemStatusText = itemStatusText;
    this.moneyText = moneyText;
    this.money3Text = money3Text;
    this.restrictionText = restrictionText;
    this.item1View = item1View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it while attachToRoot stays false;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.coupon_item_layout_oneone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    // The eleven lookups run top to bottom; if tv_money and tv_restriction were both absent, the
    // message would read "Missing required view with ID: tvMoney", since the block exits at the
    // first null.
    missingId: {
      missingId = "ivCouponBg";
      // findViewById is generic, so each typed local is a cast on assignment; an element of the
      // wrong class under an id throws ClassCastException rather than taking the missing-view
      // path.
      ImageView couponBgImage = rootView.findViewById(R.id.iv_coupon_bg);
      if (couponBgImage == null) {
        break missingId;
      }

      missingId = "llItem2";
      LinearLayout item2Layout = rootView.findViewById(R.id.ll_item_2);
      if (item2Layout == null) {
        break missingId;
      }

      missingId = "llItem3";
      LinearLayout item3Layout = rootView.findViewById(R.id.ll_item_3);
      if (item3Layout == null) {
        break missingId;
      }

      missingId = "tvCouponDesc";
      TextView couponDescText = rootView.findViewById(R.id.tv_coupon_desc);
      if (couponDescText == null) {
        break missingId;
      }

      missingId = "tvCouponTime";
      TextView couponTimeText = rootView.findViewById(R.id.tv_coupon_time);
      if (couponTimeText == null) {
        break missingId;
      }

      missingId = "tvCouponTitle";
      TextView couponTitleText = rootView.findViewById(R.id.tv_coupon_title);
      if (couponTitleText == null) {
        break missingId;
      }

      missingId = "tvItemStatus";
      TextView itemStatusText = rootView.findViewById(R.id.tv_item_status);
      if (itemStatusText == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView moneyText = rootView.findViewById(R.id.tv_money);
      if (moneyText == null) {
        break missingId;
      }

      missingId = "tvMoney3";
      TextView money3Text = rootView.findViewById(R.id.tv_money3);
      if (money3Text == null) {
        break missingId;
      }

      missingId = "tvRestriction";
      TextView restrictionText = rootView.findViewById(R.id.tv_restriction);
      if (restrictionText == null) {
        break missingId;
      }

      missingId = "vItem1";
      View item1View = rootView.findViewById(R.id.v_item_1);
      if (item1View == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; argument order must match
      // the constructor, since most neighbouring parameters share the TextView type and a swap
      // would still compile.
      return new CouponItemBinding((ConstraintLayout) rootView, couponBgImage, item2Layout,
          item3Layout, couponDescText, couponTimeText, couponTitleText, itemStatusText, moneyText,
          money3Text, restrictionText, item1View);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
