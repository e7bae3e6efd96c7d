/*
 * Binds the item_filter_pw1 layout, whose root is itself a TextView, to a typed field. inflate
 * builds the view and passes it to bind. bind looks up select_filter_tv and returns a binding or
 * throws if that lookup fails.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemFilterPw1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Comes from the lookup in bind. Because the root has no children, it is the root view itself.
   */
  @NonNull
  public final TextView selectFilter;

  private ItemFilterPw1Binding(@NonNull TextView rootView, @NonNull TextView selectFilter) {
    this.rootView = rootView;
    this.selectFilter = selectFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPw1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPw1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates a single TextView. The parent, when given, only sets its layout parameters.
    View root = inflater.inflate(R.layout.item_filter_pw1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPw1Binding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // A plain TextView has no children, and findViewById also tests the view it is called on. So
      // this succeeds only when the root itself carries select_filter_tv, and then selectFilter
      // and rootView are the same object.
      id = R.id.select_filter_tv;
      missingName = "selectFilterTv";
      TextView selectFilter = rootView.findViewById(id);
      if (selectFilter == null) {
        break missingId;
      }

      // The cast requires the root to be a TextView.
      return new ItemFilterPw1Binding((TextView) rootView, selectFilter);
    }
    // Example: if the root TextView has any ID other than select_filter_tv, the lookup returns
    // null and the message ends in selectFilterTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
