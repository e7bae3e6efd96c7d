/*
 * Wraps the inflated item_fragment_unit layout with typed references to a RecyclerView and a name
 * text. Both inflate overloads end in bind, which finds the two children and returns a binding, or
 * throws naming the first one that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemFragmentUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView unitList;

  @NonNull
  public final TextView unitNameText;

  private ItemFragmentUnitBinding(@NonNull LinearLayout root, @NonNull RecyclerView unitList,
      @NonNull TextView unitNameText) {
    this.root = root;
    this.unitList = unitList;
    this.unitNameText = unitNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentUnitBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // rv_unit_item is checked before tv_unit_name, so if both are missing the message names
    // rvUnitItem.
    missingId: {
      missingId = "rvUnitItem";
      RecyclerView unitList = rootView.findViewById(R.id.rv_unit_item);
      if (unitList == null) {
        break missingId;
      }

      missingId = "tvUnitName";
      TextView unitNameText = rootView.findViewById(R.id.tv_unit_name);
      if (unitNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFragmentUnitBinding((LinearLayout) rootView, unitList, unitNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
