/*
 * Binds the item_pop_filter_config3 layout: its LinearLayout root and a single TextView,
 * selectFilterTv. inflate creates the tree detached, optionally adds it to the parent, then calls
 * bind. bind throws a NullPointerException naming selectFilterTv if that view is absent.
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

public final class ItemPopFilterConfig3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectFilterTv;

  private ItemPopFilterConfig3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView selectFilterTv) {
    this.rootView = rootView;
    this.selectFilterTv = selectFilterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFilterConfig3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFilterConfig3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the new root, not parent, because attachToRoot is false, and bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.item_pop_filter_config3, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFilterConfig3Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "selectFilterTv";
      TextView selectFilterTv = (TextView) rootView.findViewById(R.id.select_filter_tv);
      if (selectFilterTv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root view is not a LinearLayout.
      return new ItemPopFilterConfig3Binding((LinearLayout) rootView, selectFilterTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
