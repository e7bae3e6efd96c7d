/*
 * Binds the headview_my_coins_text layout, which has no child views to look up, so the binding
 * holds only its FrameLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * 我的币页面头部ViewBinding的实现类
 */
public final class MyCoinsHeaderBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private MyCoinsHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MyCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.headview_my_coins_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCoinsHeaderBinding bind(@NonNull View rootView) {
    // With no lookups there is no missingId; a null root is rejected here with the message
    // rootView, and a root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyCoinsHeaderBinding((FrameLayout) rootView);
  }
}
