/*
 * Holds references to a row layout made of a check box and a text view under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds both children by id and
 * only then calls the private constructor, so neither public field is ever null on an instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemPopCheckBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemPopCheckbox;

  @NonNull
  public final TextView selectFilterTv;

  private ItemPopCheckBinding2(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemPopCheckbox, @NonNull TextView selectFilterTv) {
    this.rootView = rootView;
    this.itemPopCheckbox = itemPopCheckbox;
    this.selectFilterTv = selectFilterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCheckBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCheckBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only derives layout params from parent. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCheckBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_pop_checkbox;
      missingId = "itemPopCheckbox";
      CheckBox itemPopCheckbox = rootView.findViewById(id);
      if (itemPopCheckbox == null) {
        break missingId;
      }

      // Reached only once the check box has been found; if both views are absent, the message
      // names itemPopCheckbox, the first one checked.
      id = R.id.select_filter_tv;
      missingId = "selectFilterTv";
      TextView selectFilterTv = rootView.findViewById(id);
      if (selectFilterTv == null) {
        break missingId;
      }

      return new ItemPopCheckBinding2((LinearLayout) rootView, itemPopCheckbox, selectFilterTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
