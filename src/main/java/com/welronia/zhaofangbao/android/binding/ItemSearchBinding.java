/*
 * Binds the item_search layout to its LinearLayout root and one TextView, itemSearchAreaTv. Both
 * inflate overloads delegate to bind on the inflated root, and bind fails with a
 * NullPointerException carrying the field name when that view cannot be found.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchAreaTv;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSearchAreaTv) {
    this.rootView = rootView;
    this.itemSearchAreaTv = itemSearchAreaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemSearchAreaTv";
      // The lookup covers rootView and its descendants; a view with this ID but of another type
      // makes the cast throw ClassCastException.
      TextView itemSearchAreaTv = (TextView) rootView.findViewById(R.id.item_search_area_tv);
      if (itemSearchAreaTv == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, itemSearchAreaTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
