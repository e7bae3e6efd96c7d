/*
 * Wraps the empty_view3 layout. Its LinearLayout root has no child views that the binding needs,
 * so the binding carries only the root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyView3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView3Binding bind(@NonNull View rootView) {
    // There are no child lookups here to fail on a null root. Without this check, a null would
    // pass the cast and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyView3Binding((LinearLayout) rootView);
  }
}
