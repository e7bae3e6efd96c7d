/*
 * Binds the mine_header_analyst_helper layout: its LinearLayout root and sixteen children. These
 * are a CardView, two ImageViews, three TextViews, and five pairs each made of a LinearLayout and
 * a TextView. Either inflate overload inflates the layout and calls bind. bind looks up the
 * children in declaration order and builds the binding only when all of them are present. The
 * fields are public and final, so callers read the views straight from the binding after
 * construction.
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
 * Instances only hold references. No text, images or listeners are set here, so filling in the
 * views is up to whoever holds the binding.
 */
public final class MineHeaderAnalystHelperBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type is LinearLayout because bind casts the root to that
   * class.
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
  public final TextView tvAnalystName;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvUserLogin;

  /**
   * Each Layout field and its Num TextView are found by separate IDs from the root. bind does not
   * check that a Num view sits inside its Layout, only that both exist somewhere in the tree.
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
   * Private, so the only path to an instance is bind, after all sixteen lookups have succeeded.
   */
  private MineHeaderAnalystHelperBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhoto,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSetting, @NonNull TextView tvAnalystName,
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
    this.tvAnalystName = tvAnalystName;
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
  public static MineHeaderAnalystHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the header detached and without parent layout params. The
    // caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderAnalystHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. The result is therefore the header's own root, never the parent.
    View root = inflater.inflate(R.layout.mine_header_analyst_helper, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderAnalystHelperBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: every lookup that returns null breaks to the throw after it. Falling through
    // to the return is only possible once all sixteen views were found.
    missingId: {
      missingId = "cvPhoto";
      // The generic findViewById result is cast on assignment, so a view under cv_photo that is
      // not a CardView raises ClassCastException rather than reaching the null check.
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

      missingId = "tvAnalystName";
      TextView tvAnalystName = rootView.findViewById(R.id.tv_analyst_name);
      if (tvAnalystName == null) {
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

      // The cast raises ClassCastException if the root passed to bind is not a LinearLayout.
      return new MineHeaderAnalystHelperBinding((LinearLayout) rootView, cvPhoto, ivPhoto,
          ivSetting, tvAnalystName, tvMineCoin, tvUserLogin, userMyHouseTypeLayout,
          userMyHouseTypeNum, userMyInfoLayout, userMyInfoNum, userMyNewLayout, userMyNewNum,
          userMyRentalLayout, userMyRentalNum, userMySecondLayout, userMySecondNum);
    }
    // missingId holds whichever name was set just before the failed lookup. For example, if only
    // user_my_rental_num is absent, fourteen lookups pass and the message ends with
    // "userMyRentalNum". When several views are absent, only the first one in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
