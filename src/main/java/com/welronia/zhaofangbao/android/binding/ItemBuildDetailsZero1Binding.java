/*
 * Binds the item_build_details_zero1 layout, a LinearLayout root holding one required TextView.
 * inflate creates the tree and bind either wraps it, with itemLayer set, or throws a
 * NullPointerException naming itemLayer when item_layer is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemBuildDetailsZero1Binding implements ViewBinding {
  /**
   * getRoot returns this view. bind's cast means the layout root must be a LinearLayout, or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLayer;

  private ItemBuildDetailsZero1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLayer) {
    this.rootView = rootView;
    this.itemLayer = itemLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildDetailsZero1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildDetailsZero1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is added below only when
    // attachToParent is true. A null parent with that flag throws NullPointerException.
    View root = inflater.inflate(R.layout.item_build_details_zero1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildDetailsZero1Binding bind(@NonNull View rootView) {
    String missingId;
    // The label block gives one exit for failure. Here it can only report itemLayer, the field
    // name rather than the ID item_layer.
    missingId: {
      missingId = "itemLayer";
      TextView itemLayer = rootView.findViewById(R.id.item_layer);
      if (itemLayer == null) {
        break missingId;
      }

      return new ItemBuildDetailsZero1Binding((LinearLayout) rootView, itemLayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
