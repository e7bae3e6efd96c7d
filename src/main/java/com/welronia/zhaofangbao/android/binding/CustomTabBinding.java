/*
 * Binds the custom_tab layout, whose root is a single TextView. The inflate overloads inflate the
 * layout and hand the view to bind, which checks for the custom_text id and builds the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class CustomTabBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private CustomTabBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;

    this.text = text;

  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot true requires a non-null parent, since attaching is done by addView rather than
    // by the inflater.
    View view = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View view) {
    String missingId;
    missingId: {
      // A TextView has no children, so this lookup can only match the view itself. On success,
      // text and the root are the same object.
      TextView text = view.findViewById(R.id.custom_text);
      if (text == null) {
        missingId = "customText";
        break missingId;
      }
      return new CustomTabBinding((TextView) view, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
