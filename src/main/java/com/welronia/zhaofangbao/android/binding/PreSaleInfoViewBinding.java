/*
 * Gives typed references to a RelativeLayout and six TextViews of the pre_sale_info_view layout,
 * which callers fill with pre-sale figures such as ranges, average price, usage and counts. The
 * inflate overloads load the layout and pass its root to bind. bind resolves the seven views by id
 * in a fixed order and either returns a fully populated instance or throws, naming the first view
 * it could not find. The root is kept separately and returned by getRoot.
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

public final class PreSaleInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id, distinct in the code from rootView. findViewById also tests the
   * root view itself, so if the root carries the pre_sale_info id, this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout preSaleInfo;

  /**
   * The six TextViews below are plain text targets. Nothing here sets or formats their content, so
   * callers supply already formatted strings.
   */
  @NonNull
  public final TextView areaRange;

  @NonNull
  public final TextView avgTitlePrice;

  @NonNull
  public final TextView houseUsage;

  @NonNull
  public final TextView poolArea;

  @NonNull
  public final TextView preSaleSets;

  @NonNull
  public final TextView priceRange;

  private PreSaleInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout preSaleInfo, @NonNull TextView areaRange,
      @NonNull TextView avgTitlePrice, @NonNull TextView houseUsage, @NonNull TextView poolArea,
      @NonNull TextView preSaleSets, @NonNull TextView priceRange) {
    this.rootView = rootView;
    this.preSaleInfo = preSaleInfo;
    this.areaRange = areaRange;
    this.avgTitlePrice = avgTitlePrice;
    this.houseUsage = houseUsage;
    this.poolArea = poolArea;
    this.preSaleSets = preSaleSets;
    this.priceRange = priceRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSaleInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSaleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. Parent still
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.pre_sale_info_view, parent, false);
    // Manual attach after inflation. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSaleInfoViewBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    missingId: {
      // The first lookup. If it fails, none of the TextViews is looked up and the error names
      // preSaleInfo.
      missingId = "preSaleInfo";
      RelativeLayout preSaleInfo = rootView.findViewById(R.id.pre_sale_info);
      if (preSaleInfo == null) {
        break missingId;
      }

      missingId = "tvAreaRange";
      TextView areaRange = rootView.findViewById(R.id.tv_area_range);
      if (areaRange == null) {
        break missingId;
      }

      missingId = "tvAvgTitlePrice";
      TextView avgTitlePrice = rootView.findViewById(R.id.tv_avg_title_price);
      if (avgTitlePrice == null) {
        break missingId;
      }

      missingId = "tvHouseUsage";
      TextView houseUsage = rootView.findViewById(R.id.tv_house_usage);
      if (houseUsage == null) {
        break missingId;
      }

      missingId = "tvPoolArea";
      TextView poolArea = rootView.findViewById(R.id.tv_pool_area);
      if (poolArea == null) {
        break missingId;
      }

      missingId = "tvPreSaleSets";
      TextView preSaleSets = rootView.findViewById(R.id.tv_pre_sale_sets);
      if (preSaleSets == null) {
        break missingId;
      }

      missingId = "tvPriceRange";
      TextView priceRange = rootView.findViewById(R.id.tv_price_range);
      if (priceRange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Arguments follow the
      // constructor's order, which here matches the lookup order.
      return new PreSaleInfoViewBinding((RelativeLayout) rootView, preSaleInfo, areaRange,
          avgTitlePrice, houseUsage, poolArea, preSaleSets, priceRange);
    }
    // Reached only through a break. For example, a layout missing tv_pool_area but holding the
    // earlier views yields "Missing required view with ID: tvPoolArea".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
