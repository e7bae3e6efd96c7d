/*
 * Inflates or binds the mine_header_finance layout and keeps its LinearLayout root and fifteen
 * children in final public fields. Each inflate overload hands the new tree to bind. bind checks
 * every child id in declaration order and, only when all are present, creates the object through
 * the private constructor. Callers then work with the fields and getRoot; the class holds no other
 * state and does no lookups after bind returns.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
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

public final class MineHeaderFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Reached only from bind with fifteen checked, non-null children. Many parameters share the
   * types TextView and LinearLayout, so their order must match the call in bind exactly or views
   * would land in the wrong fields without any compile error.
   */
  private MineHeaderFinanceBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhoto,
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
    // The root is the view passed to bind, narrowed to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MineHeaderFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container; the caller adds getRoot
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done below so both overloads
    // share one path. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_header_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderFinanceBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is not found
    String missingId;
    // The name is stored before each lookup, so breaking out keeps the first missing one. A header
    // lacking only user_my_info_num fails with "Missing required view with ID: userMyInfoNum"
    // after the eight earlier ids were found.
    missingId: {
      missingId = "cvPhoto";
      // findViewById looks through the whole subtree. A view with this id that is not a CardView
      // throws ClassCastException here instead of being reported as missing.
      CardView cvPhoto = (CardView) rootView.findViewById(R.id.cv_photo);
      if (cvPhoto == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      // Lookups go by id alone, so ivPhoto is found wherever it sits in the tree, inside cvPhoto
      // or not.
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = (ImageView) rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "tvMineCoin";
      TextView tvMineCoin = (TextView) rootView.findViewById(R.id.tv_mine_coin);
      if (tvMineCoin == null) {
        break missingId;
      }

      missingId = "tvUserLogin";
      TextView tvUserLogin = (TextView) rootView.findViewById(R.id.tv_user_login);
      if (tvUserLogin == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeLayout";
      LinearLayout userMyHouseTypeLayout =
          (LinearLayout) rootView.findViewById(R.id.user_my_house_type_layout);
      if (userMyHouseTypeLayout == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeNum";
      TextView userMyHouseTypeNum = (TextView) rootView.findViewById(R.id.user_my_house_type_num);
      if (userMyHouseTypeNum == null) {
        break missingId;
      }

      missingId = "userMyInfoLayout";
      LinearLayout userMyInfoLayout = (LinearLayout) rootView.findViewById(R.id.user_my_info_layout);
      if (userMyInfoLayout == null) {
        break missingId;
      }

      missingId = "userMyInfoNum";
      TextView userMyInfoNum = (TextView) rootView.findViewById(R.id.user_my_info_num);
      if (userMyInfoNum == null) {
        break missingId;
      }

      missingId = "userMyNewLayout";
      LinearLayout userMyNewLayout = (LinearLayout) rootView.findViewById(R.id.user_my_new_layout);
      if (userMyNewLayout == null) {
        break missingId;
      }

      missingId = "userMyNewNum";
      TextView userMyNewNum = (TextView) rootView.findViewById(R.id.user_my_new_num);
      if (userMyNewNum == null) {
        break missingId;
      }

      missingId = "userMyRentalLayout";
      LinearLayout userMyRentalLayout =
          (LinearLayout) rootView.findViewById(R.id.user_my_rental_layout);
      if (userMyRentalLayout == null) {
        break missingId;
      }

      missingId = "userMyRentalNum";
      TextView userMyRentalNum = (TextView) rootView.findViewById(R.id.user_my_rental_num);
      if (userMyRentalNum == null) {
        break missingId;
      }

      missingId = "userMySecondLayout";
      LinearLayout userMySecondLayout =
          (LinearLayout) rootView.findViewById(R.id.user_my_second_layout);
      if (userMySecondLayout == null) {
        break missingId;
      }

      missingId = "userMySecondNum";
      TextView userMySecondNum = (TextView) rootView.findViewById(R.id.user_my_second_num);
      if (userMySecondNum == null) {
        break missingId;
      }

      // The header's top view must be a LinearLayout, or this cast throws ClassCastException after
      // all children have already been found.
      return new MineHeaderFinanceBinding((LinearLayout) rootView, cvPhoto, ivPhoto, ivSetting,
          tvMineCoin, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum, userMyInfoLayout,
          userMyInfoNum, userMyNewLayout, userMyNewNum, userMyRentalLayout, userMyRentalNum,
          userMySecondLayout, userMySecondNum);
    }
    // Runs only after a break, since the block ends in a return, so missingId always names the
    // first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
