/*
 * Wraps the item_vp_load_more layout, whose LinearLayout root is the only view it keeps; bind does
 * no child lookups.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class VpLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VpLoadMoreItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment comes from addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vp_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpLoadMoreItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only early failure, and it names
    // rootView in the exception if a null arrives despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VpLoadMoreItemBinding((LinearLayout) rootView);
  }
}
