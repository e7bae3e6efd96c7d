/*
 * Wraps an inflated R.layout.infowindow_marker_main tree with a RelativeLayout root and exposes an
 * ImageView, a RelativeLayout and two TextViews as final fields. inflate builds the tree and calls
 * bind. bind resolves each ID and either constructs the holder or throws on the first ID not
 * found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class InfowindowMarkerMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Looked up from R.id.rl_t, so a missing view is reported as rlT, not by this field name.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  private InfowindowMarkerMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout titleLayout, @NonNull TextView address, @NonNull TextView name) {
    this.rootView = rootView;
    this.close = close;
    this.titleLayout = titleLayout;
    this.address = address;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowMarkerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowMarkerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the RelativeLayout root that bind
    // casts; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.infowindow_marker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowMarkerMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      // Lookups run close, title layout, address, then name; only the first failure is reported,
      // even if several views are absent.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rl_t;
      missingId = "rlT";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Argument order must match the constructor: close, titleLayout, address, name; the two
      // TextViews could be swapped without a compile error.
      return new InfowindowMarkerMainBinding((RelativeLayout) rootView, close, titleLayout, address,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
