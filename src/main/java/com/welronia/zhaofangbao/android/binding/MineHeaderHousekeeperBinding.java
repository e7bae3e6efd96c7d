/*
 * Holds typed references to the mine_header_housekeeper layout: a LinearLayout root, a CardView,
 * two ImageViews, two TextViews, and five pairs of a LinearLayout and a TextView that share a name
 * prefix. inflate builds the tree and calls bind. bind resolves all fifteen children by id in a
 * fixed order and constructs the binding only if every one is found. The first missing id stops
 * the lookups and ends in a NullPointerException naming it, so callers never receive a binding
 * with a null field.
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

import com.welronia.zhaofangbao.android.R;

/**
 * The constructor is private, so bind is the only factory, and it runs only after every lookup has
 * succeeded.
 */
public final class MineHeaderHousekeeperBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the support-library CardView. A view with this id of a different class fails with a
   * ClassCastException when findViewById's result is assigned in bind.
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
   * The five Layout/Num pairs (HouseType, Info, New, Rental, Second) are looked up independently.
   * No code here links a Num TextView to its Layout beyond the shared prefix.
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
   * Parameters alternate between LinearLayout and TextView. Swapping two of the same type in
   * bind's call compiles but binds fields to the wrong views, so argument order must follow the
   * field order.
   */
  private MineHeaderHousekeeperBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPhoto, @NonNull ImageView ivPhoto, @NonNull ImageView ivSetting,
      @NonNull TextView tvMineCoin, @NonNull TextView tvUserLogin,
      @NonNull LinearLayout userMyHouseTypeLayout, @NonNull TextView userMyHouseTypeNum,
      @NonNull LinearLayout userMyInfoLayout, @NonNull TextView userMyInfoNum,
      @NonNull LinearLayout userMyNewLayout, @NonNull TextView userMyNewNum,
      @NonNull LinearLayout userMyRentalLayout, @NonNull TextView userMyRentalNum,
      @NonNull LinearLayout userMySecondLayout, @NonNull TextView userMySecondNum) {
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
    return rootView;
  }

  @NonNull
  public static MineHeaderHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. The parent, if any, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.mine_header_housekeeper, parent, false);
    // Attaching here requires a non-null parent. A null parent with a true flag throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root. The cast happens after all fifteen lookups,
   * so a wrong root type surfaces only as a ClassCastException at the end.
   */
  @NonNull
  public static MineHeaderHousekeeperBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw.
    String missingId;
    missingView: {
      missingId = "cvPhoto";
      // Lookups search rootView and its descendants, returning the first match for each id.
      CardView cvPhoto = rootView.findViewById(R.id.cv_photo);
      if (cvPhoto == null) {
        break missingView;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingView;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingView;
      }

      missingId = "tvMineCoin";
      TextView tvMineCoin = rootView.findViewById(R.id.tv_mine_coin);
      if (tvMineCoin == null) {
        break missingView;
      }

      missingId = "tvUserLogin";
      TextView tvUserLogin = rootView.findViewById(R.id.tv_user_login);
      if (tvUserLogin == null) {
        break missingView;
      }

      missingId = "userMyHouseTypeLayout";
      LinearLayout userMyHouseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
      if (userMyHouseTypeLayout == null) {
        break missingView;
      }

      missingId = "userMyHouseTypeNum";
      TextView userMyHouseTypeNum = rootView.findViewById(R.id.user_my_house_type_num);
      if (userMyHouseTypeNum == null) {
        break missingView;
      }

      missingId = "userMyInfoLayout";
      LinearLayout userMyInfoLayout = rootView.findViewById(R.id.user_my_info_layout);
      if (userMyInfoLayout == null) {
        break missingView;
      }

      missingId = "userMyInfoNum";
      TextView userMyInfoNum = rootView.findViewById(R.id.user_my_info_num);
      if (userMyInfoNum == null) {
        break missingView;
      }

      missingId = "userMyNewLayout";
      LinearLayout userMyNewLayout = rootView.findViewById(R.id.user_my_new_layout);
      if (userMyNewLayout == null) {
        break missingView;
      }

      missingId = "userMyNewNum";
      TextView userMyNewNum = rootView.findViewById(R.id.user_my_new_num);
      if (userMyNewNum == null) {
        break missingView;
      }

      missingId = "userMyRentalLayout";
      LinearLayout userMyRentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
      if (userMyRentalLayout == null) {
        break missingView;
      }

      missingId = "userMyRentalNum";
      TextView userMyRentalNum = rootView.findViewById(R.id.user_my_rental_num);
      if (userMyRentalNum == null) {
        break missingView;
      }

      missingId = "userMySecondLayout";
      LinearLayout userMySecondLayout = rootView.findViewById(R.id.user_my_second_layout);
      if (userMySecondLayout == null) {
        break missingView;
      }

      missingId = "userMySecondNum";
      TextView userMySecondNum = rootView.findViewById(R.id.user_my_second_num);
      if (userMySecondNum == null) {
        break missingView;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new MineHeaderHousekeeperBinding((LinearLayout) rootView, cvPhoto, ivPhoto, ivSetting,
          tvMineCoin, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum, userMyInfoLayout,
          userMyInfoNum, userMyNewLayout, userMyNewNum, userMyRentalLayout, userMyRentalNum,
          userMySecondLayout, userMySecondNum);
    }
    // Example: if user_my_info_num is absent, the eight lookups before it succeed and missingId
    // was last set to "userMyInfoNum", so the message ends in "userMyInfoNum". The six later ids
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
