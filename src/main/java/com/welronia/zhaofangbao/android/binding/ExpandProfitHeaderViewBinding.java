/*
 * Wraps the RelativeLayout root of the item_expand_profit_header_view layout, which exposes no
 * child views. inflate builds that layout and passes it to bind, which only checks and casts the
 * root.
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

public final class ExpandProfitHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ExpandProfitHeaderViewBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandProfitHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandProfitHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_expand_profit_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandProfitHeaderViewBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException naming the argument. A root that is
    // not a RelativeLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExpandProfitHeaderViewBinding((RelativeLayout) rootView);
  }
}
