/*
 * Wraps a layout whose root is a SquareFrameLayout and which exposes no child views, so bind makes
 * no id lookups and only checks and casts the root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.SquareFrameLayout;

public final class ItemListPicMultiCameraBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  private ItemListPicMultiCameraBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPicMultiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicMultiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_pic_multi_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicMultiCameraBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation. A null root fails
    // here rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SquareFrameLayout fails here with ClassCastException.
    return new ItemListPicMultiCameraBinding((SquareFrameLayout) rootView);
  }
}
