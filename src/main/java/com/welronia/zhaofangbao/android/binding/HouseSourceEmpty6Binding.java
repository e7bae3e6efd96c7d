/*
 * Wraps the item_house_source_empty6 layout, whose root LinearLayout is the only view it exposes.
 * With no child lookups, bind only checks for null and casts.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class HouseSourceEmpty6Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private HouseSourceEmpty6Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseSourceEmpty6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSourceEmpty6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root itself. addView attaches it
    // later when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_house_source_empty6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSourceEmpty6Binding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast and be stored, because
    // casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout fails here with a ClassCastException.
    return new HouseSourceEmpty6Binding((LinearLayout) rootView);
  }
}
