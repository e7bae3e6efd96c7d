/*
 * Binds mine_header_cf_mortgagor: a LinearLayout root with a photo card and image, a setting
 * image, two text views, and five LinearLayout-plus-TextView pairs (userMyHouseType, userMyInfo,
 * userMyNew, userMyRental and userMySecond). Both inflate overloads create the tree and call bind.
 * bind looks up fifteen required views in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that names it; otherwise it passes them all to the private
 * constructor. Fields are final and set once, so the binding reflects only the tree it was built
 * from.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MineHeaderCfMortgagorBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to LinearLayout only after every child
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivPhoto is looked up separately from cvPhoto, directly from rootView, so it is found wherever
   * it sits in the tree.
   */
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvUserLogin;

  /**
   * Each Layout field pairs with the Num TextView that follows it. Both are required, so if either
   * is absent, bind throws.
   */
  @NonNull
  public final LinearLayout userMyHouseTypeLayout;

  @NonNull
  public final TextView userMyHouseTypeNum;

  @NonNull
  public final LinearLayout userMyInfoLayout;

  @NonNull
  public final TextView userMyInfoNum;

  @NonNull
  public final LinearLayout userMyNewLayout;

  @NonNull
  public final TextView userMyNewNum;

  @NonNull
  public final LinearLayout userMyRentalLayout;

  @NonNull
  public final TextView userMyRentalNum;

  @NonNull
  public final LinearLayout userMySecondLayout;

  @NonNull
  public final TextView userMySecondNum;

  /**
   * Takes sixteen arguments in the same order bind passes them; all are non-null because bind
   * checked each one.
   */
  private MineHeaderCfMortgagorBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhoto,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSetting, @NonNull TextView tvMineCoin,
      @NonNull TextView tvUserLogin, @NonNull LinearLayout userMyHouseTypeLayout,
      @NonNull TextView userMyHouseTypeNum, @NonNull LinearLayout userMyInfoLayout,
      @NonNull TextView userMyInfoNum, @NonNull LinearLayout userMyNewLayout,
      @NonNull TextView userMyNewNum, @NonNull LinearLayout userMyRentalLayout,
      @NonNull TextView userMyRentalNum, @NonNull LinearLayout userMySecondLayout,
      @NonNull TextView userMySecondNum) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.tvMineCoin = tvMineCoin;
    this.tvUserLogin = tvUserLogin;
    this.userMyHouseTypeLayout = userMyHouseTypeLayout;
    this.userMyHouseTypeNum = userMyHouseTypeNum;
    this.userMyInfoLayout = userMyInfoLayout;
    this.userMyInfoNum = userMyInfoNum;
    this.userMyNewLayout = userMyNewLayout;
    this.userMyNewNum = userMyNewNum;
    this.userMyRentalLayout = userMyRentalLayout;
    this.userMyRentalNum = userMyRentalNum;
    this.userMySecondLayout = userMySecondLayout;
    this.userMySecondNum = userMySecondNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MineHeaderCfMortgagorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderCfMortgagorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent says, so root is the layout's own
    // root. The parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.mine_header_cf_mortgagor, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderCfMortgagorBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by name.
    String missingId;
    // Each step sets missingId first, so breaking out of this block carries the name of the lookup
    // that failed. For example, a missing user_my_info_num breaks after eight views were found,
    // with missingId equal to userMyInfoNum.
    missingId: {
      missingId = "cvPhoto";
      CardView cvPhoto = rootView.findViewById(R.id.cv_photo);
      if (cvPhoto == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "tvMineCoin";
      TextView tvMineCoin = rootView.findViewById(R.id.tv_mine_coin);
      if (tvMineCoin == null) {
        break missingId;
      }

      missingId = "tvUserLogin";
      TextView tvUserLogin = rootView.findViewById(R.id.tv_user_login);
      if (tvUserLogin == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeLayout";
      LinearLayout userMyHouseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
      if (userMyHouseTypeLayout == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeNum";
      TextView userMyHouseTypeNum = rootView.findViewById(R.id.user_my_house_type_num);
      if (userMyHouseTypeNum == null) {
        break missingId;
      }

      missingId = "userMyInfoLayout";
      LinearLayout userMyInfoLayout = rootView.findViewById(R.id.user_my_info_layout);
      if (userMyInfoLayout == null) {
        break missingId;
      }

      missingId = "userMyInfoNum";
      TextView userMyInfoNum = rootView.findViewById(R.id.user_my_info_num);
      if (userMyInfoNum == null) {
        break missingId;
      }

      missingId = "userMyNewLayout";
      LinearLayout userMyNewLayout = rootView.findViewById(R.id.user_my_new_layout);
      if (userMyNewLayout == null) {
        break missingId;
      }

      missingId = "userMyNewNum";
      TextView userMyNewNum = rootView.findViewById(R.id.user_my_new_num);
      if (userMyNewNum == null) {
        break missingId;
      }

      missingId = "userMyRentalLayout";
      LinearLayout userMyRentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
      if (userMyRentalLayout == null) {
        break missingId;
      }

      missingId = "userMyRentalNum";
      TextView userMyRentalNum = rootView.findViewById(R.id.user_my_rental_num);
      if (userMyRentalNum == null) {
        break missingId;
      }

      missingId = "userMySecondLayout";
      LinearLayout userMySecondLayout = rootView.findViewById(R.id.user_my_second_layout);
      if (userMySecondLayout == null) {
        break missingId;
      }

      missingId = "userMySecondNum";
      TextView userMySecondNum = rootView.findViewById(R.id.user_my_second_num);
      if (userMySecondNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found their views.
      return new MineHeaderCfMortgagorBinding((LinearLayout) rootView, cvPhoto, ivPhoto, ivSetting,
          tvMineCoin, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum, userMyInfoLayout,
          userMyInfoNum, userMyNewLayout, userMyNewNum, userMyRentalLayout, userMyRentalNum,
          userMySecondLayout, userMySecondNum);
    }
    // Reached only by a break, so missingId is always assigned here; any views found before the
    // failure are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
