/*
 * Binds an inflated item_coupon_not_use_detail layout to typed fields, so callers reach its
 * fourteen child views without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all of them are present. A missing child stops the search at the first gap and raises
 * a NullPointerException that names that field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemCouponNotUseDetailBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout, and getRoot returns this same object,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor; bind constructs only after
   * all lookups succeed, so none of them is null on a returned binding.
   */
  @NonNull
  public final ImageView ivHaveVideo;

  @NonNull
  public final ImageView ivSaleStatus;

  @NonNull
  public final TextView jjysPinglun;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView newRlHouseName;

  @NonNull
  public final TextView newRlHouseType;

  @NonNull
  public final ImageView newRlImg;

  @NonNull
  public final ImageView newRlImg2;

  @NonNull
  public final TextView newRlState;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvManagerType;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView zxkpPrice;

  /**
   * The constructor is private, so bind is the only way to create an instance and its all-found
   * check cannot be skipped.
   */
  private ItemCouponNotUseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHaveVideo,
      @NonNull ImageView ivSaleStatus, @NonNull TextView jjysPinglun, @NonNull LinearLayout llTag,
      @NonNull TextView newRlHouseName, @NonNull TextView newRlHouseType, @NonNull ImageView newRlImg,
      @NonNull ImageView newRlImg2, @NonNull TextView newRlState, @NonNull TextView tvM,
      @NonNull TextView tvManagerType, @NonNull TextView tvReadNum, @NonNull TextView tvYj,
      @NonNull TextView zxkpPrice) {
    this.rootView = rootView;
    this.ivHaveVideo = ivHaveVideo;
    this.ivSaleStatus = ivSaleStatus;
    this.jjysPinglun = jjysPinglun;
    this.llTag = llTag;
    this.newRlHouseName = newRlHouseName;
    this.newRlHouseType = newRlHouseType;
    this.newRlImg = newRlImg;
    this.newRlImg2 = newRlImg2;
    this.newRlState = newRlState;
    this.tvM = tvM;
    this.tvManagerType = tvManagerType;
    this.tvReadNum = tvReadNum;
    this.tvYj = tvYj;
    this.zxkpPrice = zxkpPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNotUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNotUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters of the parent's type for
    // the root; attachment is false so the root is added below only on request.
    View root = inflater.inflate(R.layout.item_coupon_not_use_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNotUseDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its field name in missingId before the lookup, so a break leaves the block
    // carrying the name of the first absent view.
    missingId: {
      missingId = "ivHaveVideo";
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this ID has a different type.
      ImageView ivHaveVideo = (ImageView) rootView.findViewById(R.id.iv_have_video);
      if (ivHaveVideo == null) {
        break missingId;
      }

      missingId = "ivSaleStatus";
      ImageView ivSaleStatus = (ImageView) rootView.findViewById(R.id.iv_sale_status);
      if (ivSaleStatus == null) {
        break missingId;
      }

      missingId = "jjysPinglun";
      TextView jjysPinglun = (TextView) rootView.findViewById(R.id.jjys_pinglun);
      if (jjysPinglun == null) {
        break missingId;
      }

      missingId = "llTag";
      LinearLayout llTag = (LinearLayout) rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        break missingId;
      }

      missingId = "newRlHouseName";
      TextView newRlHouseName = (TextView) rootView.findViewById(R.id.new_rl_house_name);
      if (newRlHouseName == null) {
        break missingId;
      }

      missingId = "newRlHouseType";
      TextView newRlHouseType = (TextView) rootView.findViewById(R.id.new_rl_house_type);
      if (newRlHouseType == null) {
        break missingId;
      }

      missingId = "newRlImg";
      ImageView newRlImg = (ImageView) rootView.findViewById(R.id.new_rl_img);
      if (newRlImg == null) {
        break missingId;
      }

      missingId = "newRlImg2";
      ImageView newRlImg2 = (ImageView) rootView.findViewById(R.id.new_rl_img2);
      if (newRlImg2 == null) {
        break missingId;
      }

      missingId = "newRlState";
      TextView newRlState = (TextView) rootView.findViewById(R.id.new_rl_state);
      if (newRlState == null) {
        break missingId;
      }

      missingId = "tvM";
      TextView tvM = (TextView) rootView.findViewById(R.id.tv_m);
      if (tvM == null) {
        break missingId;
      }

      missingId = "tvManagerType";
      TextView tvManagerType = (TextView) rootView.findViewById(R.id.tv_managerType);
      if (tvManagerType == null) {
        break missingId;
      }

      missingId = "tvReadNum";
      TextView tvReadNum = (TextView) rootView.findViewById(R.id.tv_read_num);
      if (tvReadNum == null) {
        break missingId;
      }

      missingId = "tvYj";
      TextView tvYj = (TextView) rootView.findViewById(R.id.tv_yj);
      if (tvYj == null) {
        break missingId;
      }

      missingId = "zxkpPrice";
      TextView zxkpPrice = (TextView) rootView.findViewById(R.id.zxkp_price);
      if (zxkpPrice == null) {
        break missingId;
      }

      // This line runs only when no lookup broke out, and the root cast requires rootView itself
      // to be a LinearLayout.
      return new ItemCouponNotUseDetailBinding((LinearLayout) rootView, ivHaveVideo, ivSaleStatus,
          jjysPinglun, llTag, newRlHouseName, newRlHouseType, newRlImg, newRlImg2, newRlState, tvM,
          tvManagerType, tvReadNum, tvYj, zxkpPrice);
    }
    // Only the first missing view is reported: if both tvM and tvYj are absent, the message ends
    // with tvM, because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
