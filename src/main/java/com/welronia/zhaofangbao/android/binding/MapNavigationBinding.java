/*
 * Binds the activity_map_navigation layout: a FrameLayout root holding an AMap MapView, a
 * navigation icon and two text views for a name and an address. inflate creates the view tree and
 * hands it to bind. bind resolves each child by ID and builds the binding only when all four are
 * present. The MapView is only referenced here; none of its lifecycle methods are called, so the
 * owner of the binding has to drive them.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class MapNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private MapNavigationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNavigation,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.root = rootView;
    this.ivNavigation = ivNavigation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a parent; the caller adds it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, so the FrameLayout itself is returned.
    // Attachment happens in the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_navigation;
      missingId = "ivNavigation";
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.map_view;
      missingId = "mapView";
      // The lookup is typed to the AMap MapView class. A view of another class with this ID fails
      // with ClassCastException rather than with the missing-view message.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MapNavigationBinding((FrameLayout) rootView, ivNavigation, mapView, tvAddress,
          tvName);
    }
    // missingId names the field of the first failed lookup, e.g. "mapView" when ivNavigation is
    // found but map_view is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
