/*
 * Binds the dialog_select_sale_house_way_bottom_sheet layout: a LinearLayout root with two
 * required RelativeLayout children. The inflate overloads inflate the layout and pass it to bind,
 * which resolves both ids and either returns the binding or throws.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class SaleHouseWayBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as RelativeLayout although the id ends in _tv, so the view with id
   * sale_house_by_agency_tv must be a RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout saleHouseByAgency;

  @NonNull
  public final RelativeLayout saleHouse;

  private SaleHouseWayBottomSheetBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout saleHouseByAgency, @NonNull RelativeLayout saleHouse) {
    this.root = root;

    this.saleHouseByAgency = saleHouseByAgency;

    this.saleHouse = saleHouse;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SaleHouseWayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleHouseWayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot true needs a non-null parent, because attachment goes through addView rather
    // than the inflater.
    View view = inflater.inflate(R.layout.dialog_select_sale_house_way_bottom_sheet, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SaleHouseWayBottomSheetBinding bind(@NonNull View view) {
    String missingId;
    missingId: {
      // Checked before sale_house_tv, so if both are absent only "saleHouseByAgencyTv" is
      // reported.
      RelativeLayout saleHouseByAgency = view.findViewById(R.id.sale_house_by_agency_tv);
      if (saleHouseByAgency == null) {
        missingId = "saleHouseByAgencyTv";
        break missingId;
      }
      RelativeLayout saleHouse = view.findViewById(R.id.sale_house_tv);
      if (saleHouse == null) {
        missingId = "saleHouseTv";
        break missingId;
      }
      // The cast requires the passed view to be a LinearLayout.
      return new SaleHouseWayBottomSheetBinding((LinearLayout) view, saleHouseByAgency, saleHouse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
