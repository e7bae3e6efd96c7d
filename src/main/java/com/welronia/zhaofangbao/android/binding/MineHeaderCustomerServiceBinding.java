/*
 * Binds the sixteen child views of the mine_header_customer_service layout, whose root is a
 * LinearLayout, to typed final fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks each child up in a fixed order and stops at the first one absent. Only when all
 * sixteen are found does it call the private constructor, so every public field of an instance is
 * set.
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

public final class MineHeaderCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the support-library CardView, so the view with id cv_photo must be of that class or
   * the lookup's cast fails.
   */
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStateChange;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvUserLogin;

  /**
   * Five fields share this pattern: a LinearLayout ending in Layout paired with a TextView ending
   * in Num, for HouseType, Info, New, Rental and Second.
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
   * Many parameters share a type: LinearLayout and TextView alternate, and three ImageViews sit
   * together. Swapping two same-typed arguments still compiles but would bind the wrong views, so
   * the order here must match the call in bind.
   */
  private MineHeaderCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPhoto, @NonNull ImageView ivPhoto, @NonNull ImageView ivSetting,
      @NonNull ImageView ivStateChange, @NonNull TextView tvMineCoin,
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
    this.ivStateChange = ivStateChange;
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
  public static MineHeaderCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // then attached by hand when requested.
    View root = inflater.inflate(R.layout.mine_header_customer_service, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderCustomerServiceBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "cvPhoto";
      // Each lookup searches rootView and its descendants. A null result breaks out of the block,
      // so the lookups after it are skipped.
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

      missingId = "ivStateChange";
      ImageView ivStateChange = rootView.findViewById(R.id.iv_state_change);
      if (ivStateChange == null) {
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
      // The five Layout/Num pairs are looked up alternately, layout first, so the reported name
      // shows which half of a pair was absent.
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

      // Reached only when all sixteen lookups succeeded. The cast requires the root to be a
      // LinearLayout. Arguments follow the constructor's parameter order exactly.
      return new MineHeaderCustomerServiceBinding((LinearLayout) rootView, cvPhoto, ivPhoto,
          ivSetting, ivStateChange, tvMineCoin, tvUserLogin, userMyHouseTypeLayout,
          userMyHouseTypeNum, userMyInfoLayout, userMyInfoNum, userMyNewLayout, userMyNewNum,
          userMyRentalLayout, userMyRentalNum, userMySecondLayout, userMySecondNum);
    }
    // Reached only via a break. For example, if the first twelve views are found but
    // user_my_rental_layout is not, the message ends in "userMyRentalLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
