/*
 * Binds R.layout.item_listing_form, whose RelativeLayout root holds three TextViews reached
 * through final fields. Callers either call inflate, which creates the tree and then binds it, or
 * call bind directly on a view that already exists, such as a reused row. bind looks the three IDs
 * up in a fixed order and stops at the first absent one, so only a fully populated tree yields an
 * instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ListingFormItem implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView availableForSale;

  @NonNull
  public final TextView availableForSaleAll;

  @NonNull
  public final TextView buildingNo;

  private ListingFormItem(@NonNull RelativeLayout rootView,
      @NonNull TextView availableForSale, @NonNull TextView availableForSaleAll,
      @NonNull TextView buildingNo) {
    this.root = rootView;
    this.availableForSale = availableForSale;
    this.availableForSaleAll = availableForSaleAll;
    this.buildingNo = buildingNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListingFormItem inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFormItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listing_form, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFormItem bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    // If R.id.tv_building_no is absent, the first two lookups succeed, missingId is left as
    // tvBuildingNo, and the throw reports that name.
    missingId: {
      missingId = "tvAvailableForSale";
      TextView availableForSale = rootView.findViewById(R.id.tv_available_for_sale);
      if (availableForSale == null) {
        break missingId;
      }

      missingId = "tvAvailableForSaleAll";
      TextView availableForSaleAll = rootView.findViewById(R.id.tv_available_for_sale_all);
      if (availableForSaleAll == null) {
        break missingId;
      }

      missingId = "tvBuildingNo";
      TextView buildingNo = rootView.findViewById(R.id.tv_building_no);
      if (buildingNo == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one casts the root to RelativeLayout, so
      // bind throws ClassCastException on any other root type.
      return new ListingFormItem((RelativeLayout) rootView, availableForSale, availableForSaleAll,
          buildingNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
