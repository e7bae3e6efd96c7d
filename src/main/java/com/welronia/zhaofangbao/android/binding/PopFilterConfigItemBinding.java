/*
 * Binds the item_pop_filter_config2 layout, whose root is a LinearLayout, and exposes its one
 * TextView as filterText. Both inflate overloads delegate to bind, which throws with the id name
 * if that TextView is absent.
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

public final class PopFilterConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterText;

  private PopFilterConfigItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the item root, and the parent, if given, only
    // supplies layout params. A true flag then adds the root to that parent.
    View root = inflater.inflate(R.layout.item_pop_filter_config2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterConfigItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "selectFilterTv";
      TextView filterText = rootView.findViewById(R.id.select_filter_tv);
      if (filterText == null) {
        break missingId;
      }
      return new PopFilterConfigItemBinding((LinearLayout) rootView, filterText);
    }
    // For instance, a root lacking select_filter_tv yields a message ending in selectFilterTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
