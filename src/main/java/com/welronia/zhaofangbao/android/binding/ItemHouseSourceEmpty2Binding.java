/*
 * Wraps the inflated item_house_source_empty2 layout, which has no children to look up; bind only
 * checks the root and casts it to a LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemHouseSourceEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemHouseSourceEmpty2Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHouseSourceEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSourceEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_house_source_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSourceEmpty2Binding bind(@NonNull View rootView) {
    // The one check bind makes: a null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ItemHouseSourceEmpty2Binding((LinearLayout) rootView);
  }
}
