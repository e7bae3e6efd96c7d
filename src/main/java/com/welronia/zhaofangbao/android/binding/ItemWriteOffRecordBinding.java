/*
 * Gives typed access to the seventeen child views of the item_write_off_record layout under a
 * RelativeLayout root. They are a ConstraintLayout, an ImageView, three LinearLayouts, eleven
 * TextViews and one plain View. The inflate overloads create the view tree and pass its root to
 * bind. bind alone performs the id lookups, in the order the fields are declared, and calls the
 * private constructor only when all seventeen are found. Any missing view ends binding with a
 * NullPointerException carrying that view's name, so a returned instance never has a null field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemWriteOffRecordBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. getRoot is declared to return RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id cl_coupon must be that class or a subclass.
   * Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRestriction;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWriteOffBarcode;

  @NonNull
  public final TextView tvWriteOffTime;

  /**
   * Declared as plain View, so any widget type with id v_item_1 satisfies bind.
   */
  @NonNull
  public final View vItem1;

  /**
   * Stores the seventeen references unchecked; bind ensures each is non-null before calling it.
   */
  private ItemWriteOffRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivCouponBg,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvItemStatus, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney3, @NonNull TextView tvPhoneNumber, @NonNull TextView tvRestriction,
      @NonNull TextView tvUserName, @NonNull TextView tvWriteOffBarcode,
      @NonNull TextView tvWriteOffTime, @NonNull View vItem1) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivCouponBg = ivCouponBg;
    this.llInfo = llInfo;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvItemStatus = tvItemStatus;
    this.tvMoney = tvMoney;
    this.tvMoney3 = tvMoney3;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRestriction = tvRestriction;
    this.tvUserName = tvUserName;
    this.tvWriteOffBarcode = tvWriteOffBarcode;
    this.tvWriteOffTime = tvWriteOffTime;
    this.vItem1 = vItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. The separate addView runs only when attachToParent is
   * true, and then needs a non-null parent. A null parent with attachToParent false simply yields
   * a root without container layout parameters.
   */
  @NonNull
  public static ItemWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here: each id only has to occur under rootView.
   * Example: if tv_money3 and v_item_1 are both missing, the lookups stop at tvMoney3, and the
   * message is the fixed prefix followed by tvMoney3.
   */
  @NonNull
  public static ItemWriteOffRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      // The first lookup: if cl_coupon is absent, nothing else is checked and the message names
      // clCoupon.
      id = R.id.cl_coupon;
      missingName = "clCoupon";
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      missingName = "ivCouponBg";
      ImageView ivCouponBg = rootView.findViewById(id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      missingName = "llInfo";
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      missingName = "llItem2";
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      missingName = "llItem3";
      LinearLayout llItem3 = rootView.findViewById(id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      missingName = "tvCouponDesc";
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      missingName = "tvCouponTime";
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      missingName = "tvCouponTitle";
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      missingName = "tvItemStatus";
      TextView tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingName = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      missingName = "tvMoney3";
      TextView tvMoney3 = rootView.findViewById(id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      missingName = "tvPhoneNumber";
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_restriction;
      missingName = "tvRestriction";
      TextView tvRestriction = rootView.findViewById(id);
      if (tvRestriction == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_write_off_barcode;
      missingName = "tvWriteOffBarcode";
      TextView tvWriteOffBarcode = rootView.findViewById(id);
      if (tvWriteOffBarcode == null) {
        break missingId;
      }

      id = R.id.tv_write_off_time;
      missingName = "tvWriteOffTime";
      TextView tvWriteOffTime = rootView.findViewById(id);
      if (tvWriteOffTime == null) {
        break missingId;
      }

      id = R.id.v_item_1;
      missingName = "vItem1";
      View vItem1 = rootView.findViewById(id);
      if (vItem1 == null) {
        break missingId;
      }

      // Constructed only after all seventeen lookups pass. The RelativeLayout cast comes last, so
      // a wrong root type shows as ClassCastException rather than a missing-view message.
      return new ItemWriteOffRecordBinding((RelativeLayout) rootView, clCoupon, ivCouponBg, llInfo,
          llItem2, llItem3, tvCouponDesc, tvCouponTime, tvCouponTitle, tvItemStatus, tvMoney,
          tvMoney3, tvPhoneNumber, tvRestriction, tvUserName, tvWriteOffBarcode, tvWriteOffTime,
          vItem1);
    }
    // Reached only through break. missingName was set just before the lookup that returned null,
    // and concat appends it to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
