/*
 * Wraps the item_house_price_building layout, which exposes no child views, only its
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind only checks the root for
 * null before wrapping it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class ItemHousePriceBuildingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the root. No child lookups run, so binding cannot fail over a missing child view.
   */
  private ItemHousePriceBuildingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousePriceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousePriceBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_house_price_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousePriceBuildingBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is annotated non-null, so a null root fails with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
    return new ItemHousePriceBuildingBinding((RelativeLayout) rootView);
  }
}
