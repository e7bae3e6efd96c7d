/*
 * Binds the item_info_sort layout, a LinearLayout root holding one TextView, so callers get
 * itemInfoSort directly. inflate creates the tree and bind looks the view up, throwing a
 * NullPointerException with its name when it is absent.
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

public final class ItemInfoSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInfoSort;

  private ItemInfoSortBinding(@NonNull LinearLayout rootView, @NonNull TextView itemInfoSort) {
    this.rootView = rootView;
    this.itemInfoSort = itemInfoSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoSortBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemInfoSort";
      TextView itemInfoSort = (TextView) rootView.findViewById(R.id.item_info_sort);
      if (itemInfoSort == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInfoSortBinding((LinearLayout) rootView, itemInfoSort);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
