/*
 * Wraps the dialog_house_success layout, whose LinearLayout root is the only view it references,
 * so the holder exposes nothing beyond getRoot. inflate builds the tree, and bind just checks and
 * casts the root.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogHouseSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_house_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseSuccessBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only thing that rejects a null root; a cast
    // alone would let null through and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DialogHouseSuccessBinding((LinearLayout) rootView);
  }
}
