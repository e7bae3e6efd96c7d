/*
 * Binds the dialog_select_add_house_bottom_sheet layout, exposing its rent_property_tv and
 * sale_property_tv children as typed fields. inflate creates the tree and can attach it to a
 * parent, then passes the root to bind. bind checks both ids in order and returns a binding only
 * when both exist; otherwise it throws, naming the missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogSelectAddHouseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite the Tv suffix, matching the lookup in bind, so TextView methods are
   * not available on it; salePropertyTv below has the same type.
   */
  @NonNull
  public final LinearLayout rentPropertyTv;

  @NonNull
  public final LinearLayout salePropertyTv;

  private DialogSelectAddHouseBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rentPropertyTv, @NonNull LinearLayout salePropertyTv) {
    this.rootView = rootView;
    this.rentPropertyTv = rentPropertyTv;
    this.salePropertyTv = salePropertyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddHouseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent-derived layout params;
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogSelectAddHouseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_add_house_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddHouseBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // If both ids are missing, only rentPropertyTv is named, because its lookup runs first and
    // breaks out at once.
    missing: {
      missingId = "rentPropertyTv";
      LinearLayout rentPropertyTv = rootView.findViewById(R.id.rent_property_tv);
      if (rentPropertyTv == null) {
        break missing;
      }

      missingId = "salePropertyTv";
      LinearLayout salePropertyTv = rootView.findViewById(R.id.sale_property_tv);
      if (salePropertyTv == null) {
        break missing;
      }

      // The root is cast to LinearLayout only after both lookups pass; any other root type throws
      // ClassCastException.
      return new DialogSelectAddHouseBottomSheetBinding((LinearLayout) rootView, rentPropertyTv,
          salePropertyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
