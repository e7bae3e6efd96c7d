/*
 * Binds the R.layout.mine_header_cf_contract_signinger tree, exposing fifteen child views plus its
 * LinearLayout root. The children are a photo CardView and ImageView, a setting icon, two
 * TextViews, and five pairs that each join a LinearLayout with a TextView. inflate builds the tree
 * and passes it to bind. bind performs the fifteen lookups in declaration order and calls the
 * private constructor only after all of them succeed. Callers then set text, images or listeners
 * on the fields directly, and the object holds no other state.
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

public final class MineHeaderCfContractItem implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView settingIcon;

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
   * Only bind calls this constructor, and bind null-checks every argument first, so each field is
   * non-null for the life of the binding.
   */
  private MineHeaderCfContractItem(@NonNull LinearLayout rootView,
      @NonNull CardView photoCard, @NonNull ImageView photoImage,
      @NonNull ImageView settingIcon, @NonNull TextView coinText,
      @NonNull TextView loginText, @NonNull LinearLayout houseTypeLayout,
      @NonNull TextView houseTypeNum, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoNum, @NonNull LinearLayout newLayout,
      @NonNull TextView newNum, @NonNull LinearLayout rentalLayout,
      @NonNull TextView rentalNum, @NonNull LinearLayout secondLayout,
      @NonNull TextView secondNum) {
    this.root = rootView;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.settingIcon = settingIcon;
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
    return root;
  }

  @NonNull
  public static MineHeaderCfContractItem inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, and its XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderCfContractItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves layout attributes against it while
    // returning the header root itself. That root is what bind must receive.
    View root = inflater.inflate(R.layout.mine_header_cf_contract_signinger, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderCfContractItem bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    // The labeled block turns the first failed lookup into a jump to the throw. For example, if
    // R.id.user_my_rental_layout is absent, the first eleven lookups succeed, missingId becomes
    // userMyRentalLayout, and the exception reads Missing required view with ID:
    // userMyRentalLayout; later IDs are not searched.
    missingId: {
      missingId = "cvPhoto";
      // findViewById searches rootView and its descendants only, so a view with this ID elsewhere
      // in the window is not found.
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
      ImageView settingIcon = rootView.findViewById(R.id.iv_setting);
      if (settingIcon == null) {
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

      // Each of the five sections from here on is a LinearLayout followed by its TextView, and
      // both halves of every pair are required.
      missingId = "userMyHouseTypeLayout";
      LinearLayout houseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
      if (houseTypeLayout == null) {
        break missingId;
      }

      missingId = "userMyHouseTypeNum";
      TextView houseTypeNum = rootView.findViewById(R.id.user_my_house_type_num);
      if (houseTypeNum == null) {
        break missingId;
      }

      missingId = "userMyInfoLayout";
      LinearLayout infoLayout = rootView.findViewById(R.id.user_my_info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "userMyInfoNum";
      TextView infoNum = rootView.findViewById(R.id.user_my_info_num);
      if (infoNum == null) {
        break missingId;
      }

      missingId = "userMyNewLayout";
      LinearLayout newLayout = rootView.findViewById(R.id.user_my_new_layout);
      if (newLayout == null) {
        break missingId;
      }

      missingId = "userMyNewNum";
      TextView newNum = rootView.findViewById(R.id.user_my_new_num);
      if (newNum == null) {
        break missingId;
      }

      missingId = "userMyRentalLayout";
      LinearLayout rentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
      if (rentalLayout == null) {
        break missingId;
      }

      missingId = "userMyRentalNum";
      TextView rentalNum = rootView.findViewById(R.id.user_my_rental_num);
      if (rentalNum == null) {
        break missingId;
      }

      missingId = "userMySecondLayout";
      LinearLayout secondLayout = rootView.findViewById(R.id.user_my_second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      missingId = "userMySecondNum";
      TextView secondNum = rootView.findViewById(R.id.user_my_second_num);
      if (secondNum == null) {
        break missingId;
      }

      // Many arguments share a type, such as the five LinearLayouts and seven TextViews, so a
      // swapped pair would still compile but bind the wrong views. The order must track the
      // constructor, and rootView must be a LinearLayout for the cast.
      return new MineHeaderCfContractItem((LinearLayout) rootView, photoCard, photoImage,
          settingIcon, coinText, loginText, houseTypeLayout, houseTypeNum, infoLayout, infoNum,
          newLayout, newNum, rentalLayout, rentalNum, secondLayout, secondNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
