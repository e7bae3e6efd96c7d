/*
 * Binds the item_pre_sale_body layout, whose root is itself a RecyclerView, so the binding holds
 * only that root and bind performs no child lookups.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemPreSaleBodyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemPreSaleBodyBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it
    // directly.
    View root = inflater.inflate(R.layout.item_pre_sale_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleBodyBinding bind(@NonNull View rootView) {
    // A null root is the only case rejected by name; a non-null root of another type fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPreSaleBodyBinding((RecyclerView) rootView);
  }
}
