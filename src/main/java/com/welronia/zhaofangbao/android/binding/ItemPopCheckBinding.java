/*
 * Wraps the item_pop_check816 layout, whose root is a single TextView, and exposes that view both
 * as the root and as selectFilterTv. inflate builds the view and passes it to bind, which throws
 * NullPointerException if the lookup fails.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemPopCheckBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView selectFilterTv;

  private ItemPopCheckBinding(@NonNull TextView root, @NonNull TextView selectFilterTv) {
    this.root = root;
    this.selectFilterTv = selectFilterTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the TextView itself; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_check816, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCheckBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    missingId: {
      missingId = "selectFilterTv";
      // A TextView has no children, so this lookup succeeds only when the root itself carries
      // select_filter_tv; root and selectFilterTv are then the same object.
      TextView selectFilterTv = rootView.findViewById(R.id.select_filter_tv);
      if (selectFilterTv == null) {
        break missingId;
      }

      return new ItemPopCheckBinding((TextView) rootView, selectFilterTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
