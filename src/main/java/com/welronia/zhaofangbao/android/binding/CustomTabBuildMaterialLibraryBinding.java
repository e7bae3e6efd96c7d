/*
 * Binds the custom_tab_build_material_library layout, whose root is a TextView, and exposes one
 * required TextView reference. inflate creates the view and hands it to bind, which returns a
 * binding or throws NullPointerException when the lookup fails.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CustomTabBuildMaterialLibraryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomTabBuildMaterialLibraryBinding(@NonNull TextView rootView,
      @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBuildMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBuildMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. The view is attached solely by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_build_material_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBuildMaterialLibraryBinding bind(@NonNull View rootView) {
    // A plain TextView has no child views, so this lookup succeeds only if the root itself carries
    // custom_text. In that case customText and the root are the same object.
    TextView customText = rootView.findViewById(R.id.custom_text);
    if (customText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("customText"));
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new CustomTabBuildMaterialLibraryBinding((TextView) rootView, customText);
  }
}
