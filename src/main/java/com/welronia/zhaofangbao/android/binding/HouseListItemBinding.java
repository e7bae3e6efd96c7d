/*
 * Binds the item_house_list layout: inflate creates the RelativeLayout-rooted tree, optionally
 * attaches it and passes it to bind, which fetches five child views, including a CustomTextView
 * for the tag, and stores them in final public fields.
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
import com.welronia.zhaofangbao.android.widget.CustomTextView;

/**
 * 房源列表项ViewBinding的实现类
 */
public final class HouseListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView configText;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CustomTextView tagView;

  @NonNull
  public final TextView titleText;

  /**
   * Three parameters are TextViews, so their order must match the call in bind: configText,
   * priceText and titleText come from house_config, house_price and house_title.
   */
  private HouseListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView configText,
      @NonNull ImageView houseImage, @NonNull TextView priceText, @NonNull CustomTextView tagView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.configText = configText;
    this.houseImage = houseImage;
    this.priceText = priceText;
    this.tagView = tagView;
    this.titleText = titleText;
  }

  @NonNull
  public static HouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root; the manual
    // addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order decides which name the error reports: if house_img and house_tag are both
    // absent, missingId is houseImg when the block is left.
    missingId: {
      id = R.id.house_config;
      missingId = "houseConfig";
      TextView houseConfig = rootView.findViewById(id);
      if (houseConfig == null) {
        break missingId;
      }

      id = R.id.house_img;
      missingId = "houseImg";
      ImageView houseImg = rootView.findViewById(id);
      if (houseImg == null) {
        break missingId;
      }

      id = R.id.house_price;
      missingId = "housePrice";
      TextView housePrice = rootView.findViewById(id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_tag;
      missingId = "houseTag";
      // The view under house_tag must be a CustomTextView; any other class fails with
      // ClassCastException at this assignment rather than being reported as missing.
      CustomTextView houseTag = rootView.findViewById(id);
      if (houseTag == null) {
        break missingId;
      }

      id = R.id.house_title;
      missingId = "houseTitle";
      TextView houseTitle = rootView.findViewById(id);
      if (houseTitle == null) {
        break missingId;
      }

      return new HouseListItemBinding((RelativeLayout) rootView, houseConfig, houseImg, housePrice,
          houseTag, houseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
