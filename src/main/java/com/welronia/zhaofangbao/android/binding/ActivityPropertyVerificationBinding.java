/*
 * Binds the activity_property_verification layout, whose root is a RelativeLayout holding fifteen
 * required views. These are five EditTexts, two ImageViews, two LinearLayouts, two
 * RelativeLayouts, one ScrollView and three TextViews. inflate produces the tree and passes its
 * root to bind. bind resolves each child by ID in a fixed order and stops at the first absent one.
 * The private constructor then stores them all, so every public field of a returned instance is
 * non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#activity_property_verification}.
 */
public final class ActivityPropertyVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.et_type1_num.
   */
  @NonNull
  public final EditText type1NumEdit;

  /**
   * Resolved from R.id.et_type2_num1.
   */
  @NonNull
  public final EditText type2Num1Edit;

  /**
   * Resolved from R.id.et_type2_num2.
   */
  @NonNull
  public final EditText type2Num2Edit;

  /**
   * Resolved from R.id.et_write_property_owner_id_num.
   */
  @NonNull
  public final EditText ownerIdNumEdit;

  /**
   * Resolved from R.id.et_write_property_owner_name.
   */
  @NonNull
  public final EditText ownerNameEdit;

  /**
   * goImage1 and goImage2 come from R.id.iv_go1 and R.id.iv_go2 respectively.
   */
  @NonNull
  public final ImageView goImage1;

  @NonNull
  public final ImageView goImage2;

  /**
   * type1Layout and type2Layout come from R.id.ll_type1 and R.id.ll_type2.
   */
  @NonNull
  public final LinearLayout type1Layout;

  @NonNull
  public final LinearLayout type2Layout;

  /**
   * Resolved from R.id.rl_choose_property_owner_id_type.
   */
  @NonNull
  public final RelativeLayout ownerIdTypeLayout;

  /**
   * Resolved from R.id.rl_choose_property_type.
   */
  @NonNull
  public final RelativeLayout propertyTypeLayout;

  /**
   * Resolved from R.id.sv_top.
   */
  @NonNull
  public final ScrollView topScroll;

  /**
   * Resolved from R.id.tv_choose_property_owner_id_type.
   */
  @NonNull
  public final TextView ownerIdTypeText;

  /**
   * Resolved from R.id.tv_choose_property_type.
   */
  @NonNull
  public final TextView propertyTypeText;

  /**
   * Resolved from R.id.tv_verification_right_now.
   */
  @NonNull
  public final TextView verifyNowText;

  /**
   * Sixteen parameters: the root followed by the fifteen children, in the same order bind looks
   * them up. Swapping two arguments of the same type would compile but bind the wrong views.
   */
  private ActivityPropertyVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText type1NumEdit, @NonNull EditText type2Num1Edit,
      @NonNull EditText type2Num2Edit, @NonNull EditText ownerIdNumEdit,
      @NonNull EditText ownerNameEdit, @NonNull ImageView goImage1, @NonNull ImageView goImage2,
      @NonNull LinearLayout type1Layout, @NonNull LinearLayout type2Layout,
      @NonNull RelativeLayout ownerIdTypeLayout, @NonNull RelativeLayout propertyTypeLayout,
      @NonNull ScrollView topScroll, @NonNull TextView ownerIdTypeText,
      @NonNull TextView propertyTypeText, @NonNull TextView verifyNowText) {
    this.rootView = rootView;
    this.type1NumEdit = type1NumEdit;
    this.type2Num1Edit = type2Num1Edit;
    this.type2Num2Edit = type2Num2Edit;
    this.ownerIdNumEdit = ownerIdNumEdit;
    this.ownerNameEdit = ownerNameEdit;
    this.goImage1 = goImage1;
    this.goImage2 = goImage2;
    this.type1Layout = type1Layout;
    this.type2Layout = type2Layout;
    this.ownerIdTypeLayout = ownerIdTypeLayout;
    this.propertyTypeLayout = propertyTypeLayout;
    this.topScroll = topScroll;
    this.ownerIdTypeText = ownerIdTypeText;
    this.propertyTypeText = propertyTypeText;
    this.verifyNowText = verifyNowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root; attachment happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_property_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyVerificationBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // Fifteen lookups run in order, each searching the hierarchy from rootView again. Only the
    // first failure is reported: for example, if et_type2_num2 and sv_top are both absent, the
    // message ends in "etType2Num2" and sv_top is never checked.
    missing: {
      missingId = "etType1Num";
      EditText type1NumEdit = rootView.findViewById(R.id.et_type1_num);
      if (type1NumEdit == null) {
        break missing;
      }

      missingId = "etType2Num1";
      EditText type2Num1Edit = rootView.findViewById(R.id.et_type2_num1);
      if (type2Num1Edit == null) {
        break missing;
      }

      missingId = "etType2Num2";
      EditText type2Num2Edit = rootView.findViewById(R.id.et_type2_num2);
      if (type2Num2Edit == null) {
        break missing;
      }

      missingId = "etWritePropertyOwnerIdNum";
      EditText ownerIdNumEdit = rootView.findViewById(R.id.et_write_property_owner_id_num);
      if (ownerIdNumEdit == null) {
        break missing;
      }

      missingId = "etWritePropertyOwnerName";
      EditText ownerNameEdit = rootView.findViewById(R.id.et_write_property_owner_name);
      if (ownerNameEdit == null) {
        break missing;
      }

      missingId = "ivGo1";
      ImageView goImage1 = rootView.findViewById(R.id.iv_go1);
      if (goImage1 == null) {
        break missing;
      }

      missingId = "ivGo2";
      ImageView goImage2 = rootView.findViewById(R.id.iv_go2);
      if (goImage2 == null) {
        break missing;
      }

      missingId = "llType1";
      LinearLayout type1Layout = rootView.findViewById(R.id.ll_type1);
      if (type1Layout == null) {
        break missing;
      }

      missingId = "llType2";
      LinearLayout type2Layout = rootView.findViewById(R.id.ll_type2);
      if (type2Layout == null) {
        break missing;
      }

      missingId = "rlChoosePropertyOwnerIdType";
      // findViewById takes its return type from this assignment. If the view with this ID is not a
      // RelativeLayout, the assignment throws ClassCastException instead of breaking out.
      RelativeLayout ownerIdTypeLayout = rootView.findViewById(R.id.rl_choose_property_owner_id_type);
      if (ownerIdTypeLayout == null) {
        break missing;
      }

      missingId = "rlChoosePropertyType";
      RelativeLayout propertyTypeLayout = rootView.findViewById(R.id.rl_choose_property_type);
      if (propertyTypeLayout == null) {
        break missing;
      }

      missingId = "svTop";
      ScrollView topScroll = rootView.findViewById(R.id.sv_top);
      if (topScroll == null) {
        break missing;
      }

      missingId = "tvChoosePropertyOwnerIdType";
      TextView ownerIdTypeText = rootView.findViewById(R.id.tv_choose_property_owner_id_type);
      if (ownerIdTypeText == null) {
        break missing;
      }

      missingId = "tvChoosePropertyType";
      TextView propertyTypeText = rootView.findViewById(R.id.tv_choose_property_type);
      if (propertyTypeText == null) {
        break missing;
      }

      missingId = "tvVerificationRightNow";
      TextView verifyNowText = rootView.findViewById(R.id.tv_verification_right_now);
      if (verifyNowText == null) {
        break missing;
      }

      // Reached only after all fifteen checks pass. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityPropertyVerificationBinding((RelativeLayout) rootView, type1NumEdit,
          type2Num1Edit, type2Num2Edit, ownerIdNumEdit, ownerNameEdit, goImage1, goImage2,
          type1Layout, type2Layout, ownerIdTypeLayout, propertyTypeLayout, topScroll,
          ownerIdTypeText, propertyTypeText, verifyNowText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
