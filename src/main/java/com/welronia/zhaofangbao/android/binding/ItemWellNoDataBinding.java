/*
 * Binds the item_well_no_data layout, exposing its RelativeLayout root and one RelativeLayout
 * child found by id, and throws a NullPointerException naming that id when the child is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemWellNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by rl_have_no_data; findViewById also checks the root itself, so if the root element
   * carries that id this field and the root are the same view.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  private ItemWellNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_well_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellNoDataBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // A failed lookup leaves the block with missingId set to rlHaveNoData, which becomes the
      // exception message.
      id = R.id.rl_have_no_data;
      missingId = "rlHaveNoData";
      RelativeLayout rlHaveNoData = rootView.findViewById(id);
      if (rlHaveNoData == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemWellNoDataBinding((RelativeLayout) rootView, rlHaveNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
