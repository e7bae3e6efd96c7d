/*
 * Binds coupon_item_layout_expired, a ConstraintLayout whose eleven bound children are a
 * background image, two LinearLayouts, seven TextViews and a plain View for item 1. inflate
 * creates the view tree and hands it to bind. bind checks the IDs in a fixed order and constructs
 * the instance only when every one resolves; otherwise it throws with the camelCase ID name of the
 * first one missing. The fields are set once in the private constructor and read directly by
 * callers.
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

public final class CouponItemLayoutExpiredBinding implements ViewBinding {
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
  public final TextView statusText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView money3Text;

  @NonNull
  public final TextView restrictionText;

  /**
   * Typed as plain View, so any widget class at v_item_1 satisfies the lookup, but callers get
   * only View methods from this field without a cast.
   */
  @NonNull
  public final View item1View;

  private CouponItemLayoutExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponBgImage, @NonNull LinearLayout item2Layout,
      @NonNull LinearLayout item3Layout, @NonNull TextView couponDescText,
      @NonNull TextView couponTimeText, @NonNull TextView couponTitleText,
      @NonNull TextView statusText, @NonNull TextView moneyText, @NonNull TextView money3Text,
      @NonNull TextView restrictionText, @NonNull View item1View) {
    this.rootView = rootView;
    this.couponBgImage = couponBgImage;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.couponDescText = couponDescText;
    this.couponTimeText = couponTimeText;
    this.couponTitleText = couponTitleText;
    this.statusText = statusText;
    this.moneyText = moneyText;
    this.money3Text = money3Text;
    this.restrictionText = restrictionText;
    this.item1View = item1View;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemLayoutExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and without parent-derived
    // LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemLayoutExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ConstraintLayout rather than the
    // parent; attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.coupon_item_layout_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemLayoutExpiredBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      // Lookup order matches the constructor's parameter order. The thrown name is always the
      // earliest missing ID in this sequence; for example, a layout missing only ll_item_3 gives
      // "llItem3".
      missingId = "ivCouponBg";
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

      // The reported name tvItemStatus differs from the field statusText. When this fails, look
      // for tv_item_status in the layout, not for the field name.
      missingId = "tvItemStatus";
      TextView statusText = rootView.findViewById(R.id.tv_item_status);
      if (statusText == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView moneyText = rootView.findViewById(R.id.tv_money);
      if (moneyText == null) {
        break missingId;
      }

      // tv_money and tv_money3 are separate IDs and both are required; a layout that has only one
      // of them fails at this step or the previous one.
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

      // bind accepts any View, so a root that is not a ConstraintLayout throws ClassCastException
      // here, only after all eleven lookups have passed.
      return new CouponItemLayoutExpiredBinding((ConstraintLayout) rootView, couponBgImage,
          item2Layout, item3Layout, couponDescText, couponTimeText, couponTitleText, statusText,
          moneyText, money3Text, restrictionText, item1View);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
