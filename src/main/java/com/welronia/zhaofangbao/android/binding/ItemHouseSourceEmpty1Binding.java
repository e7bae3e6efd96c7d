/*
 * Wraps the item_house_source_empty1 layout, a LinearLayout root holding one TextView. inflate
 * builds the tree and bind either returns a binding or throws when that TextView is missing.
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

public final class ItemHouseSourceEmpty1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tiwenText;

  private ItemHouseSourceEmpty1Binding(@NonNull LinearLayout root, @NonNull TextView tiwenText) {
    this.root = root;
    this.tiwenText = tiwenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHouseSourceEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSourceEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root; addView below attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house_source_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSourceEmpty1Binding bind(@NonNull View rootView) {
    // With one child, a direct check replaces the labeled block. The message names the resource id
    // rather than the field, giving "Missing required view with ID: tiwen".
    TextView tiwenText = rootView.findViewById(R.id.tiwen);
    if (tiwenText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tiwen"));
    }
    // Succeeds only if rootView is a LinearLayout; any other root class throws ClassCastException
    // here.
    return new ItemHouseSourceEmpty1Binding((LinearLayout) rootView, tiwenText);
  }
}
