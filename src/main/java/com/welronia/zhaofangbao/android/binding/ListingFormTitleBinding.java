/*
 * Binds the item_listing_form_title layout, a FrameLayout root with two TextViews; inflate builds
 * it unattached, optionally adds it to a parent, and bind looks both views up and wraps them with
 * the root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ListingFormTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buildingNoTitleText;

  @NonNull
  public final TextView seeDetailsText;

  /**
   * Both text parameters are TextViews, so swapping them compiles; bind passes the view from
   * tv_building_no_title first and from tv_see_details second.
   */
  private ListingFormTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buildingNoTitleText, @NonNull TextView seeDetailsText) {
    this.rootView = rootView;
    this.buildingNoTitleText = buildingNoTitleText;
    this.seeDetailsText = seeDetailsText;
  }

  @NonNull
  public static ListingFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root that bind casts; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listing_form_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFormTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing tv_building_no_title stops the block before tv_see_details is looked up, so the
    // message names only tvBuildingNoTitle even if both are absent.
    missingId: {
      id = R.id.tv_building_no_title;
      missingId = "tvBuildingNoTitle";
      TextView tvBuildingNoTitle = rootView.findViewById(id);
      if (tvBuildingNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_details;
      missingId = "tvSeeDetails";
      TextView tvSeeDetails = rootView.findViewById(id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      return new ListingFormTitleBinding((FrameLayout) rootView, tvBuildingNoTitle, tvSeeDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
