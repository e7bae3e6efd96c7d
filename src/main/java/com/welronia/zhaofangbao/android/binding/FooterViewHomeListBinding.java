/*
 * Holds an inflated R.layout.footer_view_home_list whose root is a LinearLayout, with no child
 * views referenced; inflate builds the tree and bind only wraps its root.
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

public final class FooterViewHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterViewHomeListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_view_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewHomeListBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, so a null argument fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterViewHomeListBinding((LinearLayout) rootView);
  }
}
