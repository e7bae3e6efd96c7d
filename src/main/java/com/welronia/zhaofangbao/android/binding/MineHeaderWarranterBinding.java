/*
 * Gives typed references to fifteen views of a header layout rooted at a LinearLayout: a card
 * view, two image views, seven text views and five LinearLayout containers. In lookup order, each
 * container is followed by a text view. inflate creates the tree and forwards its root to bind,
 * which may also be called on an existing tree. bind finds each view by id and throws a
 * NullPointerException naming the first one absent; otherwise it calls the private constructor, so
 * every field of a built instance is non-null and fixed.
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

public final class MineHeaderWarranterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the support-library CardView; the lookup assigns to a CardView local, so a view of
   * any other class under cv_photo throws ClassCastException in bind.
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
   * Layout and number fields that share a prefix are looked up back to back, Layout first, because
   * lookups follow alphabetical field order.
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
   * Parameters follow bind's lookup order. The constructor does no checks and is private, which
   * leaves bind's null checks as the only way in.
   */
  private MineHeaderWarranterBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhoto,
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

  /**
   * Returns the root as LinearLayout instead of the interface's View, so callers of this class
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeaderWarranterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderWarranterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.mine_header_warranter, parent, false);
    // A true attachToParent needs a non-null parent. addView is called before bind, so if bind
    // then throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderWarranterBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in alphabetical field order, so when both iv_setting and user_my_info_num are
      // absent, the message names ivSetting.
      id = R.id.cv_photo;
      missingId = "cvPhoto";
      // findViewById checks the root itself first and then its descendants, returning the first
      // match it finds.
      CardView cvPhoto = rootView.findViewById(id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_coin;
      missingId = "tvMineCoin";
      TextView tvMineCoin = rootView.findViewById(id);
      if (tvMineCoin == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      missingId = "tvUserLogin";
      TextView tvUserLogin = rootView.findViewById(id);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = R.id.user_my_house_type_layout;
      missingId = "userMyHouseTypeLayout";
      LinearLayout userMyHouseTypeLayout = rootView.findViewById(id);
      if (userMyHouseTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_my_house_type_num;
      missingId = "userMyHouseTypeNum";
      TextView userMyHouseTypeNum = rootView.findViewById(id);
      if (userMyHouseTypeNum == null) {
        break missingId;
      }

      id = R.id.user_my_info_layout;
      missingId = "userMyInfoLayout";
      LinearLayout userMyInfoLayout = rootView.findViewById(id);
      if (userMyInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_my_info_num;
      missingId = "userMyInfoNum";
      TextView userMyInfoNum = rootView.findViewById(id);
      if (userMyInfoNum == null) {
        break missingId;
      }

      id = R.id.user_my_new_layout;
      missingId = "userMyNewLayout";
      LinearLayout userMyNewLayout = rootView.findViewById(id);
      if (userMyNewLayout == null) {
        break missingId;
      }

      id = R.id.user_my_new_num;
      missingId = "userMyNewNum";
      TextView userMyNewNum = rootView.findViewById(id);
      if (userMyNewNum == null) {
        break missingId;
      }

      id = R.id.user_my_rental_layout;
      missingId = "userMyRentalLayout";
      LinearLayout userMyRentalLayout = rootView.findViewById(id);
      if (userMyRentalLayout == null) {
        break missingId;
      }

      id = R.id.user_my_rental_num;
      missingId = "userMyRentalNum";
      TextView userMyRentalNum = rootView.findViewById(id);
      if (userMyRentalNum == null) {
        break missingId;
      }

      id = R.id.user_my_second_layout;
      missingId = "userMySecondLayout";
      LinearLayout userMySecondLayout = rootView.findViewById(id);
      if (userMySecondLayout == null) {
        break missingId;
      }

      id = R.id.user_my_second_num;
      missingId = "userMySecondNum";
      TextView userMySecondNum = rootView.findViewById(id);
      if (userMySecondNum == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than a NullPointerException.
      return new MineHeaderWarranterBinding((LinearLayout) rootView, cvPhoto, ivPhoto, ivSetting,
          tvMineCoin, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum, userMyInfoLayout,
          userMyInfoNum, userMyNewLayout, userMyNewNum, userMyRentalLayout, userMyRentalNum,
          userMySecondLayout, userMySecondNum);
    }
    // Reached only via break. The message carries the field name set just before the failing
    // lookup, such as userMySecondNum rather than user_my_second_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
