/*
 * Wraps an inflated special-offer housing layout rooted in a LinearLayout whose single required
 * child is a RecyclerView. With only one lookup, bind checks it directly instead of using a
 * labeled block. It throws a NullPointerException naming "rvSpecialOfferHousingRes" when that
 * child is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SpecialOfferHousingResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resourceList;

  private SpecialOfferHousingResourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resourceList) {
    this.rootView = rootView;
    this.resourceList = resourceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOfferHousingResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOfferHousingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_offer_housing_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOfferHousingResourceBinding bind(@NonNull View rootView) {
    RecyclerView resourceList = (RecyclerView) rootView.findViewById(R.id.rv_special_offer_housing_res);
    if (resourceList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvSpecialOfferHousingRes"));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new SpecialOfferHousingResourceBinding((LinearLayout) rootView, resourceList);
  }
}
