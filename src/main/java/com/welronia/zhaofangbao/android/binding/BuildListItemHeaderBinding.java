/*
 * Binds the build_list_item_header layout, a RelativeLayout holding a top area and a group area.
 * The group area has a card with a picture and one-group and two-group variants. inflate creates
 * the tree and bind resolves twenty-one children in a fixed order. It fails on the first id it
 * cannot find, so the binding exists only when the whole layout is present. Callers then read the
 * public fields directly, and getRoot returns the RelativeLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class BuildListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.build_item_core, a different view from buildCoreTextView below, which comes
   * from R.id.tv_build_core.
   */
  @NonNull
  public final TextView buildCoreText;

  @NonNull
  public final CardView groupCardView;

  @NonNull
  public final ImageView buildListImage;

  @NonNull
  public final ImageView groupPicImage;

  @NonNull
  public final ImageView jiangjiezhongImage;

  @NonNull
  public final ImageView mainGroupImage;

  @NonNull
  public final LinearLayout anotherOneGroupLayout;

  @NonNull
  public final LinearLayout anotherTwoGroupLayout;

  @NonNull
  public final RelativeLayout groupRelativeLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final TextView buildCoreTextView;

  @NonNull
  public final TextView buildItemDescText;

  @NonNull
  public final TextView buildItemTitleText;

  @NonNull
  public final TextView buildNameText;

  /**
   * Although its id is tv_build_tag, this field is a LinearLayout, so that element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buildTagLayout;

  @NonNull
  public final TextView groupContentText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView haveOneGroupText;

  @NonNull
  public final TextView haveTwoGroup1Text;

  @NonNull
  public final TextView haveTwoGroup2Text;

  @NonNull
  public final TextView joinNowText;

  /**
   * Takes the root plus twenty-one children in the same order bind looks them up; bind passes only
   * non-null views.
   */
  private BuildListItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buildCoreText, @NonNull CardView groupCardView,
      @NonNull ImageView buildListImage, @NonNull ImageView groupPicImage,
      @NonNull ImageView jiangjiezhongImage, @NonNull ImageView mainGroupImage,
      @NonNull LinearLayout anotherOneGroupLayout, @NonNull LinearLayout anotherTwoGroupLayout,
      @NonNull RelativeLayout groupRelativeLayout, @NonNull RelativeLayout topRelativeLayout,
      @NonNull TextView buildCoreTextView, @NonNull TextView buildItemDescText,
      @NonNull TextView buildItemTitleText, @NonNull TextView buildNameText,
      @NonNull LinearLayout buildTagLayout, @NonNull TextView groupContentText,
      @NonNull TextView groupNameText, @NonNull TextView haveOneGroupText,
      @NonNull TextView haveTwoGroup1Text, @NonNull TextView haveTwoGroup2Text,
      @NonNull TextView joinNowText) {
    this.rootView = rootView;
    this.buildCoreText = buildCoreText;
    this.groupCardView = groupCardView;
    this.buildListImage = buildListImage;
    this.groupPicImage = groupPicImage;
    this.jiangjiezhongImage = jiangjiezhongImage;
    this.mainGroupImage = mainGroupImage;
    this.anotherOneGroupLayout = anotherOneGroupLayout;
    this.anotherTwoGroupLayout = anotherTwoGroupLayout;
    this.groupRelativeLayout = groupRelativeLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.buildCoreTextView = buildCoreTextView;
    this.buildItemDescText = buildItemDescText;
    this.buildItemTitleText = buildItemTitleText;
    this.buildNameText = buildNameText;
    this.buildTagLayout = buildTagLayout;
    this.groupContentText = groupContentText;
    this.groupNameText = groupNameText;
    this.haveOneGroupText = haveOneGroupText;
    this.haveTwoGroup1Text = haveTwoGroup1Text;
    this.haveTwoGroup2Text = haveTwoGroup2Text;
    this.joinNowText = joinNowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, and attaching happens separately so that bind
    // sees the inflated root itself.
    View root = inflater.inflate(R.layout.build_list_item_header, parent, false);
    // With this flag set, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-one lookups run from buildItemCore to tvJoinNow, and the first null wins. If rlGroup
   * and tvJoinNow are both absent, the message ends in "rlGroup" because it is checked earlier.
   */
  @NonNull
  public static BuildListItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "buildItemCore";
      TextView buildCoreText = rootView.findViewById(R.id.build_item_core);
      if (buildCoreText == null) {
        break missingId;
      }

      // R.id.cv_group_pic must be a CardView, or this assignment throws ClassCastException.
      missingId = "cvGroupPic";
      CardView groupCardView = rootView.findViewById(R.id.cv_group_pic);
      if (groupCardView == null) {
        break missingId;
      }

      missingId = "ivBuildListImage";
      ImageView buildListImage = rootView.findViewById(R.id.iv_build_list_image);
      if (buildListImage == null) {
        break missingId;
      }

      missingId = "ivGroupPic";
      ImageView groupPicImage = rootView.findViewById(R.id.iv_group_pic);
      if (groupPicImage == null) {
        break missingId;
      }

      missingId = "ivJiangjiezhong";
      ImageView jiangjiezhongImage = rootView.findViewById(R.id.iv_jiangjiezhong);
      if (jiangjiezhongImage == null) {
        break missingId;
      }

      missingId = "ivMainGroup";
      ImageView mainGroupImage = rootView.findViewById(R.id.iv_main_group);
      if (mainGroupImage == null) {
        break missingId;
      }

      // The one-group and two-group containers are both required, so a layout variant lacking
      // either fails to bind.
      missingId = "llHaveAnotherOneGroup";
      LinearLayout anotherOneGroupLayout = rootView.findViewById(R.id.ll_have_another_one_group);
      if (anotherOneGroupLayout == null) {
        break missingId;
      }

      missingId = "llHaveAnotherTwoGroup";
      LinearLayout anotherTwoGroupLayout = rootView.findViewById(R.id.ll_have_another_two_group);
      if (anotherTwoGroupLayout == null) {
        break missingId;
      }

      missingId = "rlGroup";
      RelativeLayout groupRelativeLayout = rootView.findViewById(R.id.rl_group);
      if (groupRelativeLayout == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout topRelativeLayout = rootView.findViewById(R.id.rl_top);
      if (topRelativeLayout == null) {
        break missingId;
      }

      missingId = "tvBuildCore";
      TextView buildCoreTextView = rootView.findViewById(R.id.tv_build_core);
      if (buildCoreTextView == null) {
        break missingId;
      }

      missingId = "tvBuildItemDesc";
      TextView buildItemDescText = rootView.findViewById(R.id.tv_build_item_desc);
      if (buildItemDescText == null) {
        break missingId;
      }

      missingId = "tvBuildItemTitle";
      TextView buildItemTitleText = rootView.findViewById(R.id.tv_build_item_title);
      if (buildItemTitleText == null) {
        break missingId;
      }

      missingId = "tvBuildName";
      TextView buildNameText = rootView.findViewById(R.id.tv_build_name);
      if (buildNameText == null) {
        break missingId;
      }

      missingId = "tvBuildTag";
      LinearLayout buildTagLayout = rootView.findViewById(R.id.tv_build_tag);
      if (buildTagLayout == null) {
        break missingId;
      }

      missingId = "tvGroupContent";
      TextView groupContentText = rootView.findViewById(R.id.tv_group_content);
      if (groupContentText == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView groupNameText = rootView.findViewById(R.id.tv_group_name);
      if (groupNameText == null) {
        break missingId;
      }

      missingId = "tvHaveOneGroup";
      TextView haveOneGroupText = rootView.findViewById(R.id.tv_have_one_group);
      if (haveOneGroupText == null) {
        break missingId;
      }

      // Numeric suffixes carry into the labels: tv_have_two_group_1 is reported as
      // "tvHaveTwoGroup1".
      missingId = "tvHaveTwoGroup1";
      TextView haveTwoGroup1Text = rootView.findViewById(R.id.tv_have_two_group_1);
      if (haveTwoGroup1Text == null) {
        break missingId;
      }

      missingId = "tvHaveTwoGroup2";
      TextView haveTwoGroup2Text = rootView.findViewById(R.id.tv_have_two_group_2);
      if (haveTwoGroup2Text == null) {
        break missingId;
      }

      missingId = "tvJoinNow";
      TextView joinNowText = rootView.findViewById(R.id.tv_join_now);
      if (joinNowText == null) {
        break missingId;
      }

      // Arguments match the constructor order exactly. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new BuildListItemHeaderBinding((RelativeLayout) rootView, buildCoreText, groupCardView,
          buildListImage, groupPicImage, jiangjiezhongImage, mainGroupImage, anotherOneGroupLayout,
          anotherTwoGroupLayout, groupRelativeLayout, topRelativeLayout, buildCoreTextView,
          buildItemDescText, buildItemTitleText, buildNameText, buildTagLayout, groupContentText,
          groupNameText, haveOneGroupText, haveTwoGroup1Text, haveTwoGroup2Text, joinNowText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
