/*
 * Wraps the item_filter_pw layout, whose root is itself a TextView. bind looks up one more
 * TextView by ID and throws if none is found, and otherwise builds the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemFilterPwBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * View.findViewById checks the view's own ID first, and a TextView has no children. This field
   * can therefore only be set when the root carries select_filter_tv, which makes it the same
   * object as root.
   */
  @NonNull
  public final TextView selectFilterTv;

  private ItemFilterPwBinding(@NonNull TextView root, @NonNull TextView selectFilterTv) {
    this.root = root;
    this.selectFilterTv = selectFilterTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFilterPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPwBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    missingId: {
      id = R.id.select_filter_tv;
      idName = "selectFilterTv";
      TextView selectFilterTv = rootView.findViewById(id);
      if (selectFilterTv == null) {
        break missingId;
      }

      // The cast needs a TextView root, which matches selectFilterTv since both refer to one view.
      return new ItemFilterPwBinding((TextView) rootView, selectFilterTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
