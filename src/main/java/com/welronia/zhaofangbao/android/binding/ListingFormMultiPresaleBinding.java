/*
 * Holds the views of the multi-presale listing form screen: two building text views, a container,
 * the form's RecyclerView and a SwipeRefreshLayout. Callers obtain an instance through inflate or
 * bind. bind checks the five ids in declaration order and throws rather than build a partial
 * binding, so a holder can read the public final fields directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ListingFormMultiPresaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView buildingPhone;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView listingForm;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ListingFormMultiPresaleBinding(@NonNull RelativeLayout root,
      @NonNull TextView buildingName, @NonNull TextView buildingPhone,
      @NonNull RelativeLayout container, @NonNull RecyclerView listingForm,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.buildingName = buildingName;
    this.buildingPhone = buildingPhone;
    this.container = container;
    this.listingForm = listingForm;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListingFormMultiPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFormMultiPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root. A true flag below attaches
    // it separately, and with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_listing_form_multi_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFormMultiPresaleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each reported name is the camelCase form of the layout id, not the field name. A missing
    // R.id.relativeLayout reports relativeLayout though the field is container, and a missing
    // rv_listing_form reports rvListingForm.
    missingId: {
      missingId = "buildingName";
      TextView buildingName = rootView.findViewById(R.id.buildingName);
      if (buildingName == null) {
        break missingId;
      }

      missingId = "buildingPhone";
      TextView buildingPhone = rootView.findViewById(R.id.buildingPhone);
      if (buildingPhone == null) {
        break missingId;
      }

      missingId = "relativeLayout";
      RelativeLayout container = rootView.findViewById(R.id.relativeLayout);
      if (container == null) {
        break missingId;
      }

      missingId = "rvListingForm";
      RecyclerView listingForm = rootView.findViewById(R.id.rv_listing_form);
      if (listingForm == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // The refresh layout is looked up last, so it is named in the error only when the four views
      // before it exist.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ListingFormMultiPresaleBinding((RelativeLayout) rootView, buildingName, buildingPhone, container, listingForm, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
