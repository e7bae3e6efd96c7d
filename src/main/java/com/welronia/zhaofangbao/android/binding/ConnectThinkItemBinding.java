/*
 * Wraps the connect_think_item layout, whose root must be a TextView. inflate creates that view
 * and passes it to bind, which checks for the tv_item ID before building the holder.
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

public final class ConnectThinkItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView itemText;

  private ConnectThinkItemBinding(@NonNull TextView root, @NonNull TextView itemText) {
    this.root = root;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ConnectThinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectThinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.connect_think_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectThinkItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    missingId: {
      // bind succeeds only when the root is a TextView, which has no children, so this lookup can
      // succeed only by matching the root's own ID; itemText and getRoot() then return the same
      // object.
      TextView itemText = rootView.findViewById(R.id.tv_item);
      if (itemText == null) {
        missingId = "tvItem";
        break missingId;
      }

      return new ConnectThinkItemBinding((TextView) rootView, itemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
