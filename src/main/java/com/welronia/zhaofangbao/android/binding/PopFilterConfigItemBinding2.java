/*
 * Holds one item_pop_filter_config row: inflate builds it, and bind finds its single text view and
 * keeps it beside the LinearLayout root.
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

public final class PopFilterConfigItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectFilterTv;

  private PopFilterConfigItemBinding2(@NonNull LinearLayout rootView,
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
  public static PopFilterConfigItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterConfigItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params, because attachToRoot is false. A
    // true attachToParent then adds the root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_filter_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterConfigItemBinding2 bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    // With one lookup, the block is a single check: a missing select_filter_tv gives a message
    // ending in selectFilterTv.
    missingId: {
      missingId = "selectFilterTv";
      TextView selectFilterTv = rootView.findViewById(R.id.select_filter_tv);
      if (selectFilterTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // succeeds.
      return new PopFilterConfigItemBinding2((LinearLayout) rootView, selectFilterTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
