/*
 * Binds the view_traffic_metro_title layout, which exposes no child views, so the binding holds
 * only its RelativeLayout root. inflate creates the tree and bind wraps the root directly, without
 * any lookups.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ViewTrafficMetroTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewTrafficMetroTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficMetroTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficMetroTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. The addView call below
    // attaches the root, so root is always this title view itself.
    View root = inflater.inflate(R.layout.view_traffic_metro_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficMetroTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only way bind rejects a missing root. The
    // message names the parameter instead of a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing below the root is inspected. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    return new ViewTrafficMetroTitleBinding((RelativeLayout) rootView);
  }
}
