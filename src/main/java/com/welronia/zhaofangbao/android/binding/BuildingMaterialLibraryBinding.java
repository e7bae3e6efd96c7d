/*
 * Holds typed references to the views of the building material library layout: a LinearLayout root
 * that contains a SmartTabLayout and a ViewPager. Callers either inflate the layout through one of
 * the inflate methods, which pass the new root to bind, or call bind on a view tree they already
 * have. bind looks up each child by ID and stores them in final fields, so each binding is tied to
 * one view tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welronia.zhaofangbao.android.R;

/**
 * Based on file
 * layout/activity_building_material_library.xml.
 */
public final class BuildingMaterialLibraryBinding implements ViewBinding {
  
  /**
   * Returned by getRoot, and set by bind from the view it is given.
   */
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final SmartTabLayout tabLayout;
  
  @NonNull
  public final ViewPager viewPager;

  private BuildingMaterialLibraryBinding(
      @NonNull LinearLayout root,
      @NonNull SmartTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static BuildingMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attaching to addView below. Without that, the view would be added twice.
    View root = inflater.inflate(R.layout.activity_building_material_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingMaterialLibraryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // Labeled block: each step sets missingId before its lookup, so a break leaves the name of the
    // view that failed for the throw below. For example, a missing ViewPager breaks with missingId
    // "viewPager".
    missingId: {
      missingId = "tabLayout";
      SmartTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new BuildingMaterialLibraryBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
