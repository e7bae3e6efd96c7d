/*
 * Holds direct references to the views of the mine_header_normal layout, whose LinearLayout root
 * contains a photo card and image, a settings image, three text views and five pairs of a
 * LinearLayout with a number TextView. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which looks
 * up every child by ID and only then calls the private constructor. A binding therefore exists
 * only when all sixteen child views were found, and its final fields keep pointing at the same
 * view objects for its whole life.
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

/**
 * Implements ViewBinding so generic code can reach the header through getRoot, while the child
 * views are exposed as public final fields with no getters.
 */
public final class MineHeaderNormalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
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
  public final TextView tvMineLoginTip;

  @NonNull
  public final TextView tvUserLogin;

  /**
   * Each userMy...Layout is paired by name with the userMy...Num text that follows it, but bind
   * finds the two independently by ID, so nothing here requires the number to sit inside its
   * layout.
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
   * Private, so a binding can only come from bind after every lookup succeeded; it just stores the
   * references and does no checks of its own.
   */
  private MineHeaderNormalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhoto,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSetting, @NonNull TextView tvMineCoin,
      @NonNull TextView tvMineLoginTip, @NonNull TextView tvUserLogin,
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
    this.tvMineLoginTip = tvMineLoginTip;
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
  public static MineHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit the
    // parent, yet still returns the inflated LinearLayout itself rather than the parent, which is
    // the root bind must receive.
    View root = inflater.inflate(R.layout.mine_header_normal, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it, and since
    // attaching happens before bind, a missing child throws after the view is already added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderNormalBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    String missingId;
    // The labeled block turns each failed lookup into a jump to the throw below, and the success
    // path returns from inside the block, so the throw is reached only through a break. Lookups
    // run in a fixed order and stop at the first null, so with both iv_photo and tv_user_login
    // absent only ivPhoto is reported.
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

      missingId = "tvTvMineLoginTip";
      TextView tvMineLoginTip = rootView.findViewById(R.id.tv_tv_mine_login_tip);
      if (tvMineLoginTip == null) {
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

      // The cast requires rootView itself to be a LinearLayout; any other root type fails here
      // with ClassCastException even though every child lookup succeeded.
      return new MineHeaderNormalBinding((LinearLayout) rootView, cvPhoto, ivPhoto, ivSetting,
          tvMineCoin, tvMineLoginTip, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum,
          userMyInfoLayout, userMyInfoNum, userMyNewLayout, userMyNewNum, userMyRentalLayout,
          userMyRentalNum, userMySecondLayout, userMySecondNum);
    }
    // Names the first view that was not found, for example "Missing required view with ID:
    // cvPhoto" when R.id.cv_photo is absent, so bind either returns a full binding or throws and
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
