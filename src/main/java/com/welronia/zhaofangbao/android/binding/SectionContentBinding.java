/*
 * Binds item_section_content, whose root is a single TextView, and exposes it as cityName. inflate
 * builds the view and passes it to bind, which requires the root itself to carry the id city_name.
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

public final class SectionContentBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView cityName;

  private SectionContentBinding(@NonNull TextView root, @NonNull TextView cityName) {
    this.root = root;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static SectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the view stays detached until added by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionContentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A plain View searches only itself, so this succeeds only when the root TextView has the id
      // city_name. In that case cityName and root are the same object.
      TextView cityName = rootView.findViewById(R.id.city_name);
      if (cityName == null) {
        missingId = "cityName";
        break missingId;
      }

      // The root is cast to TextView, so a layout whose top view is another type fails here with
      // ClassCastException.
      return new SectionContentBinding((TextView) rootView, cityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
