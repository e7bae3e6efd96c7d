/*
 * Binds item_listing_form_empty, a LinearLayout root containing the TextView tv_building_empty, to
 * a typed wrapper. inflate builds the tree and delegates to bind, which performs the one lookup
 * and either returns the binding or throws naming the absent field.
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

public final class ListingFormEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvBuildingEmpty;

  private ListingFormEmptyBinding(@NonNull LinearLayout root, @NonNull TextView tvBuildingEmpty) {
    this.root = root;
    this.tvBuildingEmpty = tvBuildingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListingFormEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFormEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a non-null parent provide layout params; the manual addView below
    // means attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_listing_form_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFormEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvBuildingEmpty = rootView.findViewById(R.id.tv_building_empty);
      if (tvBuildingEmpty == null) {
        missingId = "tvBuildingEmpty";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListingFormEmptyBinding((LinearLayout) rootView, tvBuildingEmpty);
    }
    // Reached only when the lookup fails, giving "Missing required view with ID: tvBuildingEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
