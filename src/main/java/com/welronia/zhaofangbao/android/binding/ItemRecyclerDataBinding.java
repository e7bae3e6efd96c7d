/*
 * Wraps the inflated item_recycler_data layout with a typed reference to its single text view; the
 * inflate overloads build the tree, and bind finds tv_data and throws if it is absent.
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

public final class ItemRecyclerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dataText;

  private ItemRecyclerDataBinding(@NonNull LinearLayout root, @NonNull TextView dataText) {
    this.root = root;
    this.dataText = dataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView and happens only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDataBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // With a single lookup, the error on failure can only name tvData.
    missingId: {
      missingId = "tvData";
      TextView dataText = rootView.findViewById(R.id.tv_data);
      if (dataText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRecyclerDataBinding((LinearLayout) rootView, dataText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
