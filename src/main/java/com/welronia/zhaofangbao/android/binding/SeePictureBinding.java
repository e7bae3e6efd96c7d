/*
 * Inflates activity_see_picture and wraps only its root ConstraintLayout. No child views are
 * looked up, so the binding holds nothing but the root returned by getRoot().
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class SeePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SeePictureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeePictureBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This test turns a null argument into a
    // NullPointerException with message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new SeePictureBinding((ConstraintLayout) rootView);
  }
}
