/*
 * Binds the mine_header_cf_notary layout's fifteen child views to typed fields: a photo card and
 * image, a settings icon, coin and login texts, and five pairs of a container layout with a number
 * text. inflate creates the tree and passes it to bind, which looks each child up by ID in the
 * order of the constructor's parameters. The first lookup that returns null ends the search with a
 * NullPointerException naming that ID. Only when all fifteen are found is the root cast to
 * LinearLayout and an instance built.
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

import androidx.viewbinding.ViewBinding;

public final class MineHeaderCfNotaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView loginView;

  /**
   * The five layout and number pairs follow one pattern: a LinearLayout field for the block and a
   * TextView for its number text, each with its own ID.
   */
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
   * Parameters are positional and several share a type, so swapping two LinearLayout or TextView
   * arguments would compile but bind the wrong views.
   */
  private MineHeaderCfNotaryBinding(@NonNull LinearLayout rootView, @NonNull CardView photoCard,
      @NonNull ImageView photoView, @NonNull ImageView settingIcon, @NonNull TextView coinView,
      @NonNull TextView loginView, @NonNull LinearLayout houseTypeLayout,
      @NonNull TextView houseTypeNum, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoNum, @NonNull LinearLayout newLayout, @NonNull TextView newNum,
      @NonNull LinearLayout rentalLayout, @NonNull TextView rentalNum,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondNum) {
    this.rootView = rootView;
    this.photoCard = photoCard;
    this.photoView = photoView;
    this.settingIcon = settingIcon;
    this.coinView = coinView;
    this.loginView = loginView;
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
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static MineHeaderCfNotaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderCfNotaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the view is added afterwards so the
    // method returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.mine_header_cf_notary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderCfNotaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      // Photo card and photo image are checked separately, so a layout that drops either one fails
      // here even if the other is present.
      id = R.id.cv_photo;
      missingId = "cvPhoto";
      CardView photoCard = rootView.findViewById(id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      missingId = "ivPhoto";
      ImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingId = "ivSetting";
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.tv_mine_coin;
      missingId = "tvMineCoin";
      TextView coinView = rootView.findViewById(id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      missingId = "tvUserLogin";
      TextView loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      // Each container is checked before its number text; if user_my_house_type_layout is present
      // but user_my_house_type_num is not, the message names "userMyHouseTypeNum".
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

      // The last pair is reached only after all thirteen earlier lookups succeed.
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

      // All fifteen locals are non-null at this point, matching the @NonNull fields; the cast
      // throws ClassCastException for a non-LinearLayout root.
      return new MineHeaderCfNotaryBinding((LinearLayout) rootView, photoCard, photoView,
          settingIcon, coinView, loginView, houseTypeLayout, houseTypeNum, infoLayout, infoNum,
          newLayout, newNum, rentalLayout, rentalNum, secondLayout, secondNum);
    }
    // Reached only through a break, so missingId holds the name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
