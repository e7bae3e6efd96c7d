/*
 * Wraps the item_house_source_empty layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate builds the tree, and bind merely checks and casts the root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class HouseSourceEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  private HouseSourceEmptyBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseSourceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSourceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_house_source_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSourceEmptyBinding bind(@NonNull View rootView) {
    // There are no id lookups to fail, so this is the only null guard; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HouseSourceEmptyBinding((LinearLayout) rootView);
  }
}
