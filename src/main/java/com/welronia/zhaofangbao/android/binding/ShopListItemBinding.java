/*
 * Holds typed references to the four required children of the shop_list_item layout, whose root is
 * a RelativeLayout. inflate creates the layout and hands it to bind. bind looks up each child in
 * order and throws on the first one it cannot find, or else builds an instance with final fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ShopListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView priceDropBadge;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final TextView shopMoney;

  private ShopListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView priceDropBadge,
      @NonNull ImageView shopImage, @NonNull TextView buildName, @NonNull TextView shopMoney) {
    this.rootView = rootView;
    this.priceDropBadge = priceDropBadge;
    this.shopImage = shopImage;
    this.buildName = buildName;
    this.shopMoney = shopMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent; attaching happens
    // only on request below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivJiangjiezhong";
      // A missing view here is reported as "ivJiangjiezhong", the missingId string, not as the
      // field name priceDropBadge.
      ImageView priceDropBadge = rootView.findViewById(R.id.iv_jiangjiezhong);
      if (priceDropBadge == null) {
        break missingId;
      }

      missingId = "ivShopListImage";
      ImageView shopImage = rootView.findViewById(R.id.iv_shop_list_image);
      if (shopImage == null) {
        break missingId;
      }

      missingId = "tvBuildName";
      // The lookup casts to TextView, so a different widget class under tv_build_name throws
      // ClassCastException instead of a missing-view error.
      TextView buildName = rootView.findViewById(R.id.tv_build_name);
      if (buildName == null) {
        break missingId;
      }

      missingId = "tvShopMoney";
      TextView shopMoney = rootView.findViewById(R.id.tv_shop_money);
      if (shopMoney == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails if the bound root is any other class, even when all four
      // children exist.
      return new ShopListItemBinding((RelativeLayout) rootView, priceDropBadge, shopImage,
          buildName, shopMoney);
    }
    // Names only the first absent child; with both tv_build_name and tv_shop_money gone it ends in
    // "tvBuildName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
