/*
 * Wraps the view tree of layout map_find_main so callers get typed references to its map view,
 * loading overlay, filter view, two image buttons and two underlined text views without repeated
 * lookups. Both inflate overloads build the tree and hand it to bind. bind finds every child by ID
 * and fails with a NullPointerException naming the first one absent. Otherwise it passes them all
 * to the private constructor, where each final field is set once.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.map.view.MapFilterView;
import com.welronia.zhaofangbao.android.map.view.UnderLineTextView;

/**
 * A view binding for use with the layout file {@code R.layout.map_find_main}. Use {@link #inflate}
 * or {@link #bind} to retrieve an instance.
 */
public final class MapFindBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MapView baiduMap;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MapFilterView mapFilter;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final UnderLineTextView newHouseText;

  @NonNull
  public final UnderLineTextView usedHouseText;

  private MapFindBinding(@NonNull FrameLayout root, @NonNull MapView baiDuMap,
      @NonNull FrameLayout flLoading, @NonNull MapFilterView mapFilter,
      @NonNull ImageView navBack, @NonNull ImageView navSearch, @NonNull UnderLineTextView newHouse,
      @NonNull UnderLineTextView usedHouse) {
    this.root = root;
    this.baiduMap = baiDuMap;
    this.loadingLayout = flLoading;
    this.mapFilter = mapFilter;
    this.backButton = navBack;
    this.searchButton = navSearch;
    this.newHouseText = newHouse;
    this.usedHouseText = usedHouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MapFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout parameters;
    // attaching is done by hand below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.map_find_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFindBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up; reported if it is missing.
    String missingId;
    // Each step records the name before its lookup, so a break reaches the throw with the name of
    // the view that failed; the return at the end of the block means the throw runs only after a
    // break.
    missingId: {
      missingId = "baiDuMap";
      MapView baiDuMap = rootView.findViewById(R.id.baiDu_map);
      if (baiDuMap == null) {
        break missingId;
      }

      missingId = "flLoading";
      FrameLayout flLoading = rootView.findViewById(R.id.fl_loading);
      if (flLoading == null) {
        break missingId;
      }

      missingId = "mapFilter";
      MapFilterView mapFilter = rootView.findViewById(R.id.map_filter);
      if (mapFilter == null) {
        break missingId;
      }

      // Reported names are the lookup names, not the public fields: a missing nav_back yields
      // "Missing required view with ID: navBack" although the field is backButton.
      missingId = "navBack";
      ImageView navBack = rootView.findViewById(R.id.nav_back);
      if (navBack == null) {
        break missingId;
      }

      missingId = "navSearch";
      ImageView navSearch = rootView.findViewById(R.id.nav_search);
      if (navSearch == null) {
        break missingId;
      }

      missingId = "newHouse";
      UnderLineTextView newHouse = rootView.findViewById(R.id.new_house);
      if (newHouse == null) {
        break missingId;
      }

      missingId = "usedHouse";
      UnderLineTextView usedHouse = rootView.findViewById(R.id.used_house);
      if (usedHouse == null) {
        break missingId;
      }

      return new MapFindBinding((FrameLayout) rootView, baiDuMap, flLoading, mapFilter, navBack,
          navSearch, newHouse, usedHouse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
