/*
 * Holds typed references for the mine_header_cf_accountant layout: a photo card and image, a
 * settings image, coin and login texts, and five sections that each pair a LinearLayout with a
 * TextView (house type, info, new, rental and second). inflate creates the view tree and passes it
 * to bind. bind resolves all fifteen children by ID in a fixed sequence and throws naming the
 * first absent one, so only a complete set reaches the private constructor. Field names are
 * shortened from the IDs: infoText comes from user_my_info_num, for instance, and error messages
 * use userMyInfoNum.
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

public final class MineHeaderCfAccountantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * photoCard and photoImage are each looked up from the root independently, so this code does not
   * require the image to sit inside the card.
   */
  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView loginText;

  /**
   * Each section pairs a layout found under a _layout ID with a text found under the matching _num
   * ID.
   */
  @NonNull
  public final LinearLayout houseTypeLayout;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView newText;

  @NonNull
  public final LinearLayout rentalLayout;

  @NonNull
  public final TextView rentalText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  /**
   * Parameters are positional and many share a type, so swapping two LinearLayout or two TextView
   * arguments would compile and silently bind the wrong views.
   */
  private MineHeaderCfAccountantBinding(@NonNull LinearLayout rootView,
      @NonNull CardView photoCard, @NonNull ImageView photoImage, @NonNull ImageView settingImage,
      @NonNull TextView coinText, @NonNull TextView loginText,
      @NonNull LinearLayout houseTypeLayout, @NonNull TextView houseTypeText,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoText,
      @NonNull LinearLayout newLayout, @NonNull TextView newText,
      @NonNull LinearLayout rentalLayout, @NonNull TextView rentalText,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.settingImage = settingImage;
    this.coinText = coinText;
    this.loginText = loginText;
    this.houseTypeLayout = houseTypeLayout;
    this.houseTypeText = houseTypeText;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.newLayout = newLayout;
    this.newText = newText;
    this.rentalLayout = rentalLayout;
    this.rentalText = rentalText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeaderCfAccountantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderCfAccountantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attached separately after inflation, so bind always receives the layout root. When
    // attachToRoot is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_header_cf_accountant, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderCfAccountantBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: if user_my_rental_num is absent, the first twelve lookups succeed and the message
    // ends in "userMyRentalNum".
    missingId: {
      missingId = "cvPhoto";
      // The CardView type is the android.support.v7.widget class. A view of another class at
      // cv_photo throws ClassCastException on assignment.
      CardView photoCard = rootView.findViewById(R.id.cv_photo);
      if (photoCard == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView settingImage = rootView.findViewById(R.id.iv_setting);
      if (settingImage == null) {
        break missingId;
      }

      missingId = "tvMineCoin";
      TextView coinText = rootView.findViewById(R.id.tv_mine_coin);
      if (coinText == null) {
        break missingId;
      }

      missingId = "tvUserLogin";
      TextView loginText = rootView.findViewById(R.id.tv_user_login);
      if (loginText == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeLayout";
      LinearLayout houseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
      if (houseTypeLayout == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeNum";
      TextView houseTypeText = rootView.findViewById(R.id.user_my_house_type_num);
      if (houseTypeText == null) {
        break missingId;
      }

      missingId = "userMyInfoLayout";
      LinearLayout infoLayout = rootView.findViewById(R.id.user_my_info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "userMyInfoNum";
      TextView infoText = rootView.findViewById(R.id.user_my_info_num);
      if (infoText == null) {
        break missingId;
      }

      missingId = "userMyNewLayout";
      LinearLayout newLayout = rootView.findViewById(R.id.user_my_new_layout);
      if (newLayout == null) {
        break missingId;
      }

      missingId = "userMyNewNum";
      TextView newText = rootView.findViewById(R.id.user_my_new_num);
      if (newText == null) {
        break missingId;
      }

      missingId = "userMyRentalLayout";
      LinearLayout rentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
      if (rentalLayout == null) {
        break missingId;
      }

      missingId = "userMyRentalNum";
      TextView rentalText = rootView.findViewById(R.id.user_my_rental_num);
      if (rentalText == null) {
        break missingId;
      }

      missingId = "userMySecondLayout";
      LinearLayout secondLayout = rootView.findViewById(R.id.user_my_second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      missingId = "userMySecondNum";
      TextView secondText = rootView.findViewById(R.id.user_my_second_num);
      if (secondText == null) {
        break missingId;
      }

      // Reached only with all fifteen views found. The cast requires the root to be a
      // LinearLayout.
      return new MineHeaderCfAccountantBinding((LinearLayout) rootView, photoCard, photoImage,
          settingImage, coinText, loginText, houseTypeLayout, houseTypeText, infoLayout, infoText,
          newLayout, newText, rentalLayout, rentalText, secondLayout, secondText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
