/*
 * Binds the new_house_detail_about_building_item_layout layout, exposing its two TextViews for a
 * building's name and price. inflate inflates the layout and passes the root to bind. bind finds
 * both views by id, throws naming the first one that is absent, and otherwise wraps them with the
 * RelativeLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: new_house_detail_about_building_item_layout.xml
 */
public final class NewHouseDetailAboutBuildingItemLayoutBinding implements ViewBinding {

  /**
   * The root type is RelativeLayout, and getRoot and the cast in bind both rely on this type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvBuildingPrice;

  /**
   * Private, so only bind creates instances, after both views have been found.
   */
  private NewHouseDetailAboutBuildingItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvBuildingName, @NonNull TextView tvBuildingPrice) {
    this.root = root;
    this.tvBuildingName = tvBuildingName;
    this.tvBuildingPrice = tvBuildingPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseDetailAboutBuildingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailAboutBuildingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_house_detail_about_building_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailAboutBuildingItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The lookups run name first, then price, so a layout lacking both is reported as missing
    // tvBuildingName.
    missingId: {
      missingId = "tvBuildingName";
      TextView tvBuildingName = rootView.findViewById(R.id.tv_building_name);
      if (tvBuildingName == null) {
        break missingId;
      }

      missingId = "tvBuildingPrice";
      TextView tvBuildingPrice = rootView.findViewById(R.id.tv_building_price);
      if (tvBuildingPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewHouseDetailAboutBuildingItemLayoutBinding((RelativeLayout) rootView,
          tvBuildingName, tvBuildingPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
