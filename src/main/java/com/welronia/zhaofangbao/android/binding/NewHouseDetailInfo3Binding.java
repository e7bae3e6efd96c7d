/*
 * Inflates the layout_new_house_detail_info3 layout, or binds a view already inflated, and finds
 * twenty-seven required child views under its LinearLayout root. Both inflate overloads hand the
 * inflated root to bind. bind does the lookups one after another in a fixed order and records each
 * field name just before its lookup. It stops at the first absent view with a NullPointerException
 * naming it, so an instance is built only when every lookup succeeds and each typed cast holds.
 * The instance only stores references, and all fields are final after the private constructor
 * runs.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailInfo3Binding implements ViewBinding {
  /**
   * bind casts whatever view it receives to LinearLayout and stores it here. getRoot returns this
   * same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ConstraintLayout is the support-library class imported above, so the view under this id
   * must be that class or a subclass, or bind's cast fails.
   */
  @NonNull
  public final ConstraintLayout clNewHouseDetailZhoubianpeitao;

  @NonNull
  public final ConstraintLayout clZuixinloupandogntaiGroup;

  @NonNull
  public final CardView cvGroupPic;

  @NonNull
  public final ImageView ivAboutPeitao;

  @NonNull
  public final ImageView ivGroupPic;

  @NonNull
  public final ImageView ivMainGroup;

  @NonNull
  public final LinearLayout llHaveAnotherOneGroup;

  @NonNull
  public final LinearLayout llHaveAnotherTwoGroup;

  @NonNull
  public final LinearLayout llLpdtItemGroup;

  @NonNull
  public final LinearLayout llNewHouseDetailDiscount;

  @NonNull
  public final LinearLayout llNewHouseDetailDiscountParent;

  @NonNull
  public final RelativeLayout rlGroup;

  /**
   * Declared as LinearLayout; the assignment in bind enforces that type through the cast the
   * compiler inserts after findViewById.
   */
  @NonNull
  public final LinearLayout rlHouseDetailInfoRoot3;

  @NonNull
  public final TextView tvBuildingDynamicAll;

  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvHaveOneGroup;

  @NonNull
  public final TextView tvHaveTwoGroup1;

  @NonNull
  public final TextView tvHaveTwoGroup2;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvLoupandongtaiTitle;

  @NonNull
  public final TextView tvMarkerBody;

  @NonNull
  public final TextView tvMoreDiscountsInfo;

  @NonNull
  public final TextView tvMoreHouseInfo2;

  @NonNull
  public final TextView tvMoreHouseInfo3;

  @NonNull
  public final TextView tvMoreHouseInfo4;

  /**
   * Typed as plain View, so any view class under this id is accepted. Only its absence makes bind
   * fail.
   */
  @NonNull
  public final View vPointImg;

  /**
   * Private; bind passes the root and then twenty-seven views in the same order as its lookups.
   */
  private NewHouseDetailInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewHouseDetailZhoubianpeitao,
      @NonNull ConstraintLayout clZuixinloupandogntaiGroup, @NonNull CardView cvGroupPic,
      @NonNull ImageView ivAboutPeitao, @NonNull ImageView ivGroupPic,
      @NonNull ImageView ivMainGroup, @NonNull LinearLayout llHaveAnotherOneGroup,
      @NonNull LinearLayout llHaveAnotherTwoGroup, @NonNull LinearLayout llLpdtItemGroup,
      @NonNull LinearLayout llNewHouseDetailDiscount,
      @NonNull LinearLayout llNewHouseDetailDiscountParent, @NonNull RelativeLayout rlGroup,
      @NonNull LinearLayout rlHouseDetailInfoRoot3, @NonNull TextView tvBuildingDynamicAll,
      @NonNull TextView tvGroupContent, @NonNull TextView tvGroupName,
      @NonNull TextView tvHaveOneGroup, @NonNull TextView tvHaveTwoGroup1,
      @NonNull TextView tvHaveTwoGroup2, @NonNull TextView tvJoinNow,
      @NonNull TextView tvLoupandongtaiTitle, @NonNull TextView tvMarkerBody,
      @NonNull TextView tvMoreDiscountsInfo, @NonNull TextView tvMoreHouseInfo2,
      @NonNull TextView tvMoreHouseInfo3, @NonNull TextView tvMoreHouseInfo4,
      @NonNull View vPointImg) {
    this.rootView = rootView;
    this.clNewHouseDetailZhoubianpeitao = clNewHouseDetailZhoubianpeitao;
    this.clZuixinloupandogntaiGroup = clZuixinloupandogntaiGroup;
    this.cvGroupPic = cvGroupPic;
    this.ivAboutPeitao = ivAboutPeitao;
    this.ivGroupPic = ivGroupPic;
    this.ivMainGroup = ivMainGroup;
    this.llHaveAnotherOneGroup = llHaveAnotherOneGroup;
    this.llHaveAnotherTwoGroup = llHaveAnotherTwoGroup;
    this.llLpdtItemGroup = llLpdtItemGroup;
    this.llNewHouseDetailDiscount = llNewHouseDetailDiscount;
    this.llNewHouseDetailDiscountParent = llNewHouseDetailDiscountParent;
    this.rlGroup = rlGroup;
    this.rlHouseDetailInfoRoot3 = rlHouseDetailInfoRoot3;
    this.tvBuildingDynamicAll = tvBuildingDynamicAll;
    this.tvGroupContent = tvGroupContent;
    this.tvGroupName = tvGroupName;
    this.tvHaveOneGroup = tvHaveOneGroup;
    this.tvHaveTwoGroup1 = tvHaveTwoGroup1;
    this.tvHaveTwoGroup2 = tvHaveTwoGroup2;
    this.tvJoinNow = tvJoinNow;
    this.tvLoupandongtaiTitle = tvLoupandongtaiTitle;
    this.tvMarkerBody = tvMarkerBody;
    this.tvMoreDiscountsInfo = tvMoreDiscountsInfo;
    this.tvMoreHouseInfo2 = tvMoreHouseInfo2;
    this.tvMoreHouseInfo3 = tvMoreHouseInfo3;
    this.tvMoreHouseInfo4 = tvMoreHouseInfo4;
    this.vPointImg = vPointImg;
  }

  /**
   * Returns the view handed to bind, already cast. That is the top of the inflated layout, or
   * whatever view the caller bound directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. With attach false the inflater
    // returns the layout's own root, which bind must receive, not the parent.
    View root = inflater.inflate(R.layout.layout_new_house_detail_info3, parent, false);
    // attachToParent true requires a non-null parent. bind runs after the view has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailInfo3Binding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    // Any failed lookup breaks out of this block, skips the constructor call and reaches the
    // throw, with missingId still holding the name assigned just before that lookup.
    missingId: {
      missingId = "clNewHouseDetailZhoubianpeitao";
      ConstraintLayout clNewHouseDetailZhoubianpeitao =
          rootView.findViewById(R.id.cl_new_house_detail_zhoubianpeitao);
      if (clNewHouseDetailZhoubianpeitao == null) {
        break missingId;
      }

      missingId = "clZuixinloupandogntaiGroup";
      ConstraintLayout clZuixinloupandogntaiGroup =
          rootView.findViewById(R.id.cl_zuixinloupandogntai_group);
      if (clZuixinloupandogntaiGroup == null) {
        break missingId;
      }

      missingId = "cvGroupPic";
      CardView cvGroupPic = rootView.findViewById(R.id.cv_group_pic);
      if (cvGroupPic == null) {
        break missingId;
      }

      missingId = "ivAboutPeitao";
      ImageView ivAboutPeitao = rootView.findViewById(R.id.iv_about_peitao);
      if (ivAboutPeitao == null) {
        break missingId;
      }

      missingId = "ivGroupPic";
      ImageView ivGroupPic = rootView.findViewById(R.id.iv_group_pic);
      if (ivGroupPic == null) {
        break missingId;
      }

      missingId = "ivMainGroup";
      ImageView ivMainGroup = rootView.findViewById(R.id.iv_main_group);
      if (ivMainGroup == null) {
        break missingId;
      }

      missingId = "llHaveAnotherOneGroup";
      // For example, if ll_have_another_one_group is absent while the six lookups above succeeded,
      // the message is "Missing required view with ID: llHaveAnotherOneGroup" and none of the
      // later ids are searched.
      LinearLayout llHaveAnotherOneGroup = rootView.findViewById(R.id.ll_have_another_one_group);
      if (llHaveAnotherOneGroup == null) {
        break missingId;
      }

      missingId = "llHaveAnotherTwoGroup";
      LinearLayout llHaveAnotherTwoGroup = rootView.findViewById(R.id.ll_have_another_two_group);
      if (llHaveAnotherTwoGroup == null) {
        break missingId;
      }

      missingId = "llLpdtItemGroup";
      LinearLayout llLpdtItemGroup = rootView.findViewById(R.id.ll_lpdt_item_group);
      if (llLpdtItemGroup == null) {
        break missingId;
      }

      missingId = "llNewHouseDetailDiscount";
      LinearLayout llNewHouseDetailDiscount =
          rootView.findViewById(R.id.ll_new_house_detail_discount);
      if (llNewHouseDetailDiscount == null) {
        break missingId;
      }

      missingId = "llNewHouseDetailDiscountParent";
      LinearLayout llNewHouseDetailDiscountParent =
          rootView.findViewById(R.id.ll_new_house_detail_discount_parent);
      if (llNewHouseDetailDiscountParent == null) {
        break missingId;
      }

      missingId = "rlGroup";
      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        break missingId;
      }

      missingId = "rlHouseDetailInfoRoot3";
      // findViewById also matches the view it is called on, so this lookup succeeds whether the id
      // sits on the root itself or on a descendant.
      LinearLayout rlHouseDetailInfoRoot3 =
          rootView.findViewById(R.id.rl_house_detail_info_root3);
      if (rlHouseDetailInfoRoot3 == null) {
        break missingId;
      }

      missingId = "tvBuildingDynamicAll";
      TextView tvBuildingDynamicAll = rootView.findViewById(R.id.tv_building_dynamic_all);
      if (tvBuildingDynamicAll == null) {
        break missingId;
      }

      missingId = "tvGroupContent";
      TextView tvGroupContent = rootView.findViewById(R.id.tv_group_content);
      if (tvGroupContent == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      missingId = "tvHaveOneGroup";
      TextView tvHaveOneGroup = rootView.findViewById(R.id.tv_have_one_group);
      if (tvHaveOneGroup == null) {
        break missingId;
      }

      missingId = "tvHaveTwoGroup1";
      TextView tvHaveTwoGroup1 = rootView.findViewById(R.id.tv_have_two_group_1);
      if (tvHaveTwoGroup1 == null) {
        break missingId;
      }

      missingId = "tvHaveTwoGroup2";
      TextView tvHaveTwoGroup2 = rootView.findViewById(R.id.tv_have_two_group_2);
      if (tvHaveTwoGroup2 == null) {
        break missingId;
      }

      missingId = "tvJoinNow";
      TextView tvJoinNow = rootView.findViewById(R.id.tv_join_now);
      if (tvJoinNow == null) {
        break missingId;
      }

      missingId = "tvLoupandongtaiTitle";
      TextView tvLoupandongtaiTitle = rootView.findViewById(R.id.tv_loupandongtai_title);
      if (tvLoupandongtaiTitle == null) {
        break missingId;
      }

      missingId = "tvMarkerBody";
      TextView tvMarkerBody = rootView.findViewById(R.id.tv_marker_body);
      if (tvMarkerBody == null) {
        break missingId;
      }

      missingId = "tvMoreDiscountsInfo";
      TextView tvMoreDiscountsInfo = rootView.findViewById(R.id.tv_more_discounts_info);
      if (tvMoreDiscountsInfo == null) {
        break missingId;
      }

      missingId = "tvMoreHouseInfo2";
      // The three numbered info views are checked in ascending order, so when tv_more_house_info2
      // and tv_more_house_info4 are both absent, the error names tvMoreHouseInfo2.
      TextView tvMoreHouseInfo2 = rootView.findViewById(R.id.tv_more_house_info2);
      if (tvMoreHouseInfo2 == null) {
        break missingId;
      }

      missingId = "tvMoreHouseInfo3";
      TextView tvMoreHouseInfo3 = rootView.findViewById(R.id.tv_more_house_info3);
      if (tvMoreHouseInfo3 == null) {
        break missingId;
      }

      missingId = "tvMoreHouseInfo4";
      TextView tvMoreHouseInfo4 = rootView.findViewById(R.id.tv_more_house_info4);
      if (tvMoreHouseInfo4 == null) {
        break missingId;
      }

      missingId = "vPointImg";
      View vPointImg = rootView.findViewById(R.id.v_point_img);
      if (vPointImg == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast requires the
      // bound view to be a LinearLayout, else ClassCastException.
      return new NewHouseDetailInfo3Binding((LinearLayout) rootView, clNewHouseDetailZhoubianpeitao,
          clZuixinloupandogntaiGroup, cvGroupPic, ivAboutPeitao, ivGroupPic, ivMainGroup,
          llHaveAnotherOneGroup, llHaveAnotherTwoGroup, llLpdtItemGroup,
          llNewHouseDetailDiscount, llNewHouseDetailDiscountParent, rlGroup,
          rlHouseDetailInfoRoot3, tvBuildingDynamicAll, tvGroupContent, tvGroupName,
          tvHaveOneGroup, tvHaveTwoGroup1, tvHaveTwoGroup2, tvJoinNow, tvLoupandongtaiTitle,
          tvMarkerBody, tvMoreDiscountsInfo, tvMoreHouseInfo2, tvMoreHouseInfo3, tvMoreHouseInfo4,
          vPointImg);
    }
    // The message uses the field name, not the resource id. For example, a missing
    // ll_lpdt_item_group produces "Missing required view with ID: llLpdtItemGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
