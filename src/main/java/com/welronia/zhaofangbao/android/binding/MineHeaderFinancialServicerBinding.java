/*
 * Binds the header layout mine_header_cf_financial_servicer to typed fields so callers can reach
 * its fifteen child views without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child by resource id in a fixed order and stops
 * at the first one it cannot find, throwing with that id's name. Only when all fifteen are found
 * does it build the binding, whose fields then hold those views and never change.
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
 * Instances come only from bind, through the private constructor, so a caller holding one knows
 * every field holds a view that was found.
 */
public final class MineHeaderFinancialServicerBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to LinearLayout; getRoot hands it
   * back unchanged so callers can add it to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout houseTypeLayout;

  @NonNull
  public final TextView houseTypeNum;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoNum;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView newNum;

  @NonNull
  public final LinearLayout rentalLayout;

  @NonNull
  public final TextView rentalNum;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondNum;

  /**
   * The constructor is private and does no checks of its own; bind has already rejected any null
   * before it gets here.
   */
  private MineHeaderFinancialServicerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPhoto, @NonNull ImageView photoImage, @NonNull ImageView settingImage,
      @NonNull TextView coinText, @NonNull TextView loginText,
      @NonNull LinearLayout houseTypeLayout, @NonNull TextView houseTypeNum,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoNum,
      @NonNull LinearLayout newLayout, @NonNull TextView newNum,
      @NonNull LinearLayout rentalLayout, @NonNull TextView rentalNum,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondNum) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.photoImage = photoImage;
    this.settingImage = settingImage;
    this.coinText = coinText;
    this.loginText = loginText;
    this.houseTypeLayout = houseTypeLayout;
    this.houseTypeNum = houseTypeNum;
    this.infoLayout = infoLayout;
    this.infoNum = infoNum;
    this.newLayout = newLayout;
    this.newNum = newNum;
    this.rentalLayout = rentalLayout;
    this.rentalNum = rentalNum;
    this.secondLayout = secondLayout;
    this.secondNum = secondNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeaderFinancialServicerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // left unattached; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderFinancialServicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout attributes are resolved against it, but
    // attaching is held back and done below with addView. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.mine_header_cf_financial_servicer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderFinancialServicerBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message.
    int id;
    String missingId;
    // The label and the String variable share the name missingId; Java keeps labels in a separate
    // namespace. Each failed lookup breaks to the throw below, and success returns from inside the
    // block, so the throw runs only on failure.
    missingId: {
      // Lookups run in this order, and only the first missing view is reported: if both iv_setting
      // and tv_mine_coin are absent, the message ends in "ivSetting".
      id = R.id.cv_photo;
      missingId = "cvPhoto";
      // findViewById searches rootView and all its descendants. The result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException rather
      // than taking this path.
      CardView cardPhoto = rootView.findViewById(id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingId = "ivSetting";
      ImageView settingImage = rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.tv_mine_coin;
      missingId = "tvMineCoin";
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      missingId = "tvUserLogin";
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.user_my_house_type_layout;
      missingId = "userMyHouseTypeLayout";
      LinearLayout houseTypeLayout = rootView.findViewById(id);
      if (houseTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_my_house_type_num;
      missingId = "userMyHouseTypeNum";
      TextView houseTypeNum = rootView.findViewById(id);
      if (houseTypeNum == null) {
        break missingId;
      }

      id = R.id.user_my_info_layout;
      missingId = "userMyInfoLayout";
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.user_my_info_num;
      missingId = "userMyInfoNum";
      TextView infoNum = rootView.findViewById(id);
      if (infoNum == null) {
        break missingId;
      }

      id = R.id.user_my_new_layout;
      missingId = "userMyNewLayout";
      LinearLayout newLayout = rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.user_my_new_num;
      missingId = "userMyNewNum";
      TextView newNum = rootView.findViewById(id);
      if (newNum == null) {
        break missingId;
      }

      id = R.id.user_my_rental_layout;
      missingId = "userMyRentalLayout";
      LinearLayout rentalLayout = rootView.findViewById(id);
      if (rentalLayout == null) {
        break missingId;
      }

      id = R.id.user_my_rental_num;
      missingId = "userMyRentalNum";
      TextView rentalNum = rootView.findViewById(id);
      if (rentalNum == null) {
        break missingId;
      }

      id = R.id.user_my_second_layout;
      missingId = "userMySecondLayout";
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.user_my_second_num;
      missingId = "userMySecondNum";
      TextView secondNum = rootView.findViewById(id);
      if (secondNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new MineHeaderFinancialServicerBinding((LinearLayout) rootView, cardPhoto, photoImage,
          settingImage, coinText, loginText, houseTypeLayout, houseTypeNum, infoLayout, infoNum,
          newLayout, newNum, rentalLayout, rentalNum, secondLayout, secondNum);
    }
    // The message carries the camel-cased resource id, not the Java field: a missing R.id.cv_photo
    // gives "Missing required view with ID: cvPhoto", not cardPhoto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
