/*
 * Inflates the new_house_detail_haibao_consult layout or binds a view already inflated, and finds
 * fifteen required child views: images, a card, two nested RelativeLayouts and text views. Every
 * path ends in bind. It walks the ids in a fixed order and records each field name before its
 * lookup. It then either returns an instance with all fifteen references set or throws for the
 * first one absent. The instance only holds references; filling or changing the views is up to
 * callers.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailHaibaoConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This is the support-library CardView imported above, so the view under this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CardView ivImgCard;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRecodeImg;

  @NonNull
  public final RelativeLayout rlBody1;

  @NonNull
  public final RelativeLayout rlDetailHaibaoJietuView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneQ;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvWechatNum;

  @NonNull
  public final TextView tvWechatQ;

  /**
   * Private, so bind is the only way to build an instance. The arguments follow the order of the
   * lookups in bind.
   */
  private NewHouseDetailHaibaoConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull CardView ivImgCard, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivRecodeImg, @NonNull RelativeLayout rlBody1,
      @NonNull RelativeLayout rlDetailHaibaoJietuView, @NonNull TextView tvAddress,
      @NonNull TextView tvBuildingName, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPhoneQ, @NonNull TextView tvPrice, @NonNull TextView tvShareBtn,
      @NonNull TextView tvWechatNum, @NonNull TextView tvWechatQ) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgCard = ivImgCard;
    this.ivPhoto = ivPhoto;
    this.ivRecodeImg = ivRecodeImg;
    this.rlBody1 = rlBody1;
    this.rlDetailHaibaoJietuView = rlDetailHaibaoJietuView;
    this.tvAddress = tvAddress;
    this.tvBuildingName = tvBuildingName;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneQ = tvPhoneQ;
    this.tvPrice = tvPrice;
    this.tvShareBtn = tvShareBtn;
    this.tvWechatNum = tvWechatNum;
    this.tvWechatQ = tvWechatQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailHaibaoConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailHaibaoConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attach false the inflater returns the
    // layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.new_house_detail_haibao_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailHaibaoConsultBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with missingId still naming that view.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivImgCard";
      // findViewById is generic, so assigning its result to a CardView inserts a cast. A view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      CardView ivImgCard = rootView.findViewById(R.id.iv_img_card);
      if (ivImgCard == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "ivRecodeImg";
      ImageView ivRecodeImg = rootView.findViewById(R.id.iv_recode_img);
      if (ivRecodeImg == null) {
        break missingId;
      }

      missingId = "rlBody1";
      // For example, if rl_body_1 is absent but the four image lookups above succeeded, missingId
      // is "rlBody1", the message reads "Missing required view with ID: rlBody1", and no later
      // lookup runs.
      RelativeLayout rlBody1 = rootView.findViewById(R.id.rl_body_1);
      if (rlBody1 == null) {
        break missingId;
      }

      missingId = "rlDetailHaibaoJietuView";
      RelativeLayout rlDetailHaibaoJietuView =
          rootView.findViewById(R.id.rl_detail_haibao_jietu_view);
      if (rlDetailHaibaoJietuView == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvBuildingName";
      TextView tvBuildingName = rootView.findViewById(R.id.tv_building_name);
      if (tvBuildingName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhoneNum";
      TextView tvPhoneNum = rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        break missingId;
      }

      missingId = "tvPhoneQ";
      TextView tvPhoneQ = rootView.findViewById(R.id.tv_phone_q);
      if (tvPhoneQ == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvShareBtn";
      TextView tvShareBtn = rootView.findViewById(R.id.tv_share_btn);
      if (tvShareBtn == null) {
        break missingId;
      }

      missingId = "tvWechatNum";
      TextView tvWechatNum = rootView.findViewById(R.id.tv_wechat_num);
      if (tvWechatNum == null) {
        break missingId;
      }

      missingId = "tvWechatQ";
      TextView tvWechatQ = rootView.findViewById(R.id.tv_wechat_q);
      if (tvWechatQ == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast requires the bound
      // view itself to be a RelativeLayout.
      return new NewHouseDetailHaibaoConsultBinding((RelativeLayout) rootView, ivImg, ivImgCard,
          ivPhoto, ivRecodeImg, rlBody1, rlDetailHaibaoJietuView, tvAddress, tvBuildingName, tvName,
          tvPhoneNum, tvPhoneQ, tvPrice, tvShareBtn, tvWechatNum, tvWechatQ);
    }
    // The message carries the camelCase field name, not the layout id, so a caller who catches
    // this exception sees "ivImgCard" rather than "iv_img_card".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
