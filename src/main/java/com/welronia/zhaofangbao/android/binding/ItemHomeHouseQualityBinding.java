/*
 * Binds the item_home_house_quality layout, exposing its RelativeLayout root and nine child views
 * as final fields, so a caller can fill a row without repeated findViewById calls. Callers either
 * inflate, which builds the view tree and then delegates to bind, or call bind directly on a tree
 * that already exists, such as a recycled row. bind looks the children up in a fixed order and
 * constructs the object only after all nine are found, so a returned binding never holds a null
 * child.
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

public final class ItemHomeHouseQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView unitPriceText;

  /**
   * Declared as plain View, so a caller that needs a subclass method must cast it; it is filled
   * from the view with id v_label.
   */
  @NonNull
  public final View labelView;

  @NonNull
  public final View verifyView;

  private ItemHomeHouseQualityBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPic,
      @NonNull ImageView picImage, @NonNull TextView areaText, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView priceUnitText,
      @NonNull TextView unitPriceText, @NonNull View labelView, @NonNull View verifyView) {
    this.rootView = rootView;
    this.cardPic = cardPic;
    this.picImage = picImage;
    this.areaText = areaText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.unitPriceText = unitPriceText;
    this.labelView = labelView;
    this.verifyView = verifyView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHouseQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so layout attributes
    // on the root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHouseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_house_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHouseQualityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order below and stop at the first miss, so if both tv_name and tv_price
    // are absent the message names only tvName. Reported names come from the ids, not the fields:
    // a missing v_verify is reported as vVerify although the field is verifyView.
    missingId: {
      id = R.id.cv_pic;
      missingId = "cvPic";
      CardView cvPic = rootView.findViewById(id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.v_label;
      missingId = "vLabel";
      View vLabel = rootView.findViewById(id);
      if (vLabel == null) {
        break missingId;
      }

      id = R.id.v_verify;
      missingId = "vVerify";
      View vVerify = rootView.findViewById(id);
      if (vVerify == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException after all children were found.
      return new ItemHomeHouseQualityBinding((RelativeLayout) rootView, cvPic, ivPic, tvArea,
              tvName, tvPrice, tvPriceUnit, tvUnitPrice, vLabel, vVerify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
