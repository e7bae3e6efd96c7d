/*
 * Gives typed access to the fifteen child views of the mine_header_packer layout, which is rooted
 * at a LinearLayout. The children are a CardView, two ImageViews, two TextViews, and five
 * LinearLayout and TextView pairs whose names end in Layout and Num. Both inflate methods inflate
 * the layout and pass the root to bind. bind finds each child by id in declaration order and
 * constructs the binding only when all are present; otherwise it throws, naming the first gap.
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

public final class MineHeaderPackerBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; held as LinearLayout because bind casts the passed view to that class.
   */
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

  /**
   * bind looks up each Layout field before the Num field declared after it, so a missing Layout
   * view is reported ahead of its Num view.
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
   * Private, so instances come only from bind, which supplies views already checked for null.
   */
  private MineHeaderPackerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhoto,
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
    return rootView;
  }

  @NonNull
  public static MineHeaderPackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderPackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.mine_header_packer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static MineHeaderPackerBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block with its field name.
    int id;
    String missingId;
    // If cvPhoto is present but ivPhoto and ivSetting are both absent, the break happens at
    // ivPhoto and ivSetting is never searched.
    missingId: {
      id = R.id.cv_photo;
      // Because findViewById is generic, the cast to CardView happens on this assignment. A view
      // of another class with id cv_photo throws ClassCastException instead of reaching the null
      // check.
      CardView cvPhoto = rootView.findViewById(id);
      if (cvPhoto == null) {
        missingId = "cvPhoto";
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        missingId = "ivSetting";
        break missingId;
      }

      id = R.id.tv_mine_coin;
      TextView tvMineCoin = rootView.findViewById(id);
      if (tvMineCoin == null) {
        missingId = "tvMineCoin";
        break missingId;
      }

      id = R.id.tv_user_login;
      TextView tvUserLogin = rootView.findViewById(id);
      if (tvUserLogin == null) {
        missingId = "tvUserLogin";
        break missingId;
      }

      id = R.id.user_my_house_type_layout;
      LinearLayout userMyHouseTypeLayout = rootView.findViewById(id);
      if (userMyHouseTypeLayout == null) {
        missingId = "userMyHouseTypeLayout";
        break missingId;
      }

      id = R.id.user_my_house_type_num;
      TextView userMyHouseTypeNum = rootView.findViewById(id);
      if (userMyHouseTypeNum == null) {
        missingId = "userMyHouseTypeNum";
        break missingId;
      }

      id = R.id.user_my_info_layout;
      LinearLayout userMyInfoLayout = rootView.findViewById(id);
      if (userMyInfoLayout == null) {
        missingId = "userMyInfoLayout";
        break missingId;
      }

      id = R.id.user_my_info_num;
      TextView userMyInfoNum = rootView.findViewById(id);
      if (userMyInfoNum == null) {
        missingId = "userMyInfoNum";
        break missingId;
      }

      id = R.id.user_my_new_layout;
      LinearLayout userMyNewLayout = rootView.findViewById(id);
      if (userMyNewLayout == null) {
        missingId = "userMyNewLayout";
        break missingId;
      }

      id = R.id.user_my_new_num;
      TextView userMyNewNum = rootView.findViewById(id);
      if (userMyNewNum == null) {
        missingId = "userMyNewNum";
        break missingId;
      }

      id = R.id.user_my_rental_layout;
      LinearLayout userMyRentalLayout = rootView.findViewById(id);
      if (userMyRentalLayout == null) {
        missingId = "userMyRentalLayout";
        break missingId;
      }

      id = R.id.user_my_rental_num;
      TextView userMyRentalNum = rootView.findViewById(id);
      if (userMyRentalNum == null) {
        missingId = "userMyRentalNum";
        break missingId;
      }

      id = R.id.user_my_second_layout;
      LinearLayout userMySecondLayout = rootView.findViewById(id);
      if (userMySecondLayout == null) {
        missingId = "userMySecondLayout";
        break missingId;
      }

      id = R.id.user_my_second_num;
      TextView userMySecondNum = rootView.findViewById(id);
      if (userMySecondNum == null) {
        missingId = "userMySecondNum";
        break missingId;
      }

      // All fifteen lookups returned non-null before this point, which is what lets every field be
      // declared NonNull; a root that is not a LinearLayout fails the cast.
      return new MineHeaderPackerBinding((LinearLayout) rootView, cvPhoto, ivPhoto, ivSetting,
          tvMineCoin, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum, userMyInfoLayout,
          userMyInfoNum, userMyNewLayout, userMyNewNum, userMyRentalLayout, userMyRentalNum,
          userMySecondLayout, userMySecondNum);
    }
    // missingId is always assigned before any break, so concat has a string to append. With
    // user_my_rental_num absent, the message ends in userMyRentalNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
