/*
 * Binds an item_grid_equipment_tv row, whose root is a LinearLayout, to its single required
 * TextView; the inflate overloads build the tree and pass it to bind, which either returns the
 * binding or throws if that child is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class GridEquipmentTvBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView equipmentTv;

  private GridEquipmentTvBinding(@NonNull LinearLayout root, @NonNull TextView equipmentTv) {
    this.root = root;
    this.equipmentTv = equipmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridEquipmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridEquipmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the optional parent only supplies layout params; attaching
    // happens below and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_equipment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridEquipmentTvBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      // The exception reports the camel-cased ID, here "itemEquipmentTv", not the field name
      // equipmentTv.
      name = "itemEquipmentTv";
      TextView equipmentTv = rootView.findViewById(R.id.item_equipment_tv);
      if (equipmentTv == null) {
        break missingId;
      }

      return new GridEquipmentTvBinding((LinearLayout) rootView, equipmentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
