/*
 * Wraps the new_house_detail_haibao_normal layout: a RelativeLayout root holding two ImageViews, a
 * CardView, two more RelativeLayouts and four TextViews, nine views in all, each found by ID.
 * inflate builds the tree and gives its root to bind. bind stores the views in a new instance, or
 * throws for the first one that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailHaibaoNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Bound from R.id.iv_img_card as a CardView; any other view type at that ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView recodeImage;

  /**
   * Comes from R.id.rl_body_1, whose name in the error message is rlBody1.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout haibaoJietuView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shareButton;

  /**
   * Private; bind calls it only once all nine lookups succeed, and passes the views in the order
   * they were found.
   */
  private NewHouseDetailHaibaoNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull ImageView recodeImage,
      @NonNull RelativeLayout body, @NonNull RelativeLayout haibaoJietuView,
      @NonNull TextView address, @NonNull TextView buildingName, @NonNull TextView price,
      @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.recodeImage = recodeImage;
    this.body = body;
    this.haibaoJietuView = haibaoJietuView;
    this.address = address;
    this.buildingName = buildingName;
    this.price = price;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static NewHouseDetailHaibaoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout's root, and parent, if
   * given, only shapes its layout parameters. addView attaches it when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static NewHouseDetailHaibaoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_house_detail_haibao_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailHaibaoNormalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go from iv_img to tv_share_btn and stop at the first null, whose camel-case name the
    // throw reports; with tv_price absent the message ends with tvPrice even if tv_share_btn is
    // also absent.
    missingId: {
      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.iv_img_card;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        missingId = "ivImgCard";
        break missingId;
      }

      id = R.id.iv_recode_img;
      ImageView recodeImage = rootView.findViewById(id);
      if (recodeImage == null) {
        missingId = "ivRecodeImg";
        break missingId;
      }

      id = R.id.rl_body_1;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        missingId = "rlBody1";
        break missingId;
      }

      id = R.id.rl_detail_haibao_jietu_view;
      RelativeLayout haibaoJietuView = rootView.findViewById(id);
      if (haibaoJietuView == null) {
        missingId = "rlDetailHaibaoJietuView";
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        missingId = "tvAddress";
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        missingId = "tvBuildingName";
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_share_btn;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        missingId = "tvShareBtn";
        break missingId;
      }

      // ClassCastException if rootView is not a RelativeLayout.
      return new NewHouseDetailHaibaoNormalBinding((RelativeLayout) rootView, image, imageCard,
          recodeImage, body, haibaoJietuView, address, buildingName, price, shareButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
