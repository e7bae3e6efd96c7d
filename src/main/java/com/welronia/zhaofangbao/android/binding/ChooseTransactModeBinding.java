/*
 * Inflates the activity_choose_transact_mode layout and holds typed references to its LinearLayout
 * root and two child LinearLayouts. Both inflate overloads lead into bind. bind looks up each
 * child by ID and calls the private constructor only once both are found, so a built binding never
 * has a null field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class ChooseTransactModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llRentProperty;

  @NonNull
  public final LinearLayout llSaleProperty;

  private ChooseTransactModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRentProperty, @NonNull LinearLayout llSaleProperty) {
    this.root = rootView;
    this.llRentProperty = llRentProperty;
    this.llSaleProperty = llSaleProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseTransactModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTransactModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // parameters. Attaching, when asked for, is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_transact_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTransactModeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    // A break leaves this block with missingId still holding the name of the lookup that failed.
    // That skips the return and reaches the throw.
    missingId: {
      id = R.id.ll_rent_property;
      missingId = "llRentProperty";
      LinearLayout llRentProperty = rootView.findViewById(id);
      if (llRentProperty == null) {
        break missingId;
      }

      id = R.id.ll_sale_property;
      missingId = "llSaleProperty";
      LinearLayout llSaleProperty = rootView.findViewById(id);
      if (llSaleProperty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // both children were found.
      return new ChooseTransactModeBinding((LinearLayout) rootView, llRentProperty, llSaleProperty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
