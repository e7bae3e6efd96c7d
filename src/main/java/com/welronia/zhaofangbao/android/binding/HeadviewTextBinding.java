/*
 * Wraps the headview_text layout, whose RelativeLayout root has no child views bound. bind
 * therefore only checks the view for null and casts it before constructing the binding.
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

public final class HeadviewTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private HeadviewTextBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent, if any, only shapes layout params. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.headview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewTextBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast below unnoticed, so it is
    // checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeadviewTextBinding((RelativeLayout) rootView);
  }
}
