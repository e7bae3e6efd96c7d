/*
 * Binds a layout whose root is itself a single TextView, and exposes it both as the root and as
 * itemText. The inflate overloads inflate the layout and pass its root to bind. bind performs the
 * one lookup and either builds the binding or throws.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class SelectQueryTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private SelectQueryTypeItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.itemText = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectQueryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectQueryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_query_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectQueryTypeItemBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only return the root itself, and only when
    // the root carries R.id.tv_item. On success, rootView and itemText are the same object.
    TextView tvItem = rootView.findViewById(R.id.tv_item);
    if (tvItem == null) {
      // With a single lookup, there is no labeled block; the failure throws at once with "Missing
      // required view with ID: tvItem".
      throw new NullPointerException("Missing required view with ID: ".concat("tvItem"));
    }

    return new SelectQueryTypeItemBinding((TextView) rootView, tvItem);
  }
}
