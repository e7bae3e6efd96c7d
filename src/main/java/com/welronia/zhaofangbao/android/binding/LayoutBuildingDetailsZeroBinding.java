/*
 * Binds the layout_building_details_zero layout's three text views, list and inner layout to typed
 * fields. Every construction path ends in bind, which finds each child by ID. It stops at the
 * first missing child with a NullPointerException naming it; otherwise it casts the root to
 * RelativeLayout and builds the instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBuildingDetailsZeroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once, so it keeps pointing at the view found at bind time
   * even if the tree later changes.
   */
  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView priceView;

  /**
   * The binding only locates the RecyclerView; no layout manager or adapter is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under ID relativeLayout; it is a separate field from rootView, though
   * findViewById would return the root itself if the root carried that ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private LayoutBuildingDetailsZeroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailsView, @NonNull TextView phoneView, @NonNull TextView priceView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.phoneView = phoneView;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingDetailsZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingDetailsZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below so the method can still
    // return the inflated root.
    View root = inflater.inflate(R.layout.layout_building_details_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingDetailsZeroBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.details;
      missingId = "details";
      TextView detailsView = rootView.findViewById(id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.phone;
      missingId = "phone";
      TextView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.price;
      missingId = "price";
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookup name and field name differ: the ID is relativeLayout, the field contentLayout, and
      // a failure reports "relativeLayout".
      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new LayoutBuildingDetailsZeroBinding((RelativeLayout) rootView, detailsView, phoneView,
          priceView, recyclerView, contentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
