/*
 * Holds the root of a layout that exposes no child views, so binding comes down to checking the
 * root and casting it. The inflate overloads create the tree and pass it to bind, and the holder
 * only returns that LinearLayout from getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class EntryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  private EntryBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is rejected here with "rootView"
    // as the message. A root that is not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntryBinding((LinearLayout) rootView);
  }
}
