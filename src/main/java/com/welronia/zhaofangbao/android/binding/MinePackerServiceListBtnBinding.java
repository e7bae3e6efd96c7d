/*
 * Binds layout mine_packer_service_list_btn, whose binding exposes only its RelativeLayout root,
 * so bind does no child lookups and only checks and casts the view it is given.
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

/**
 * A view binding for use with the layout file {@code R.layout.mine_packer_service_list_btn}. Use
 * {@link #inflate} or {@link #bind} to retrieve an instance.
 */
public final class MinePackerServiceListBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private MinePackerServiceListBtnBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MinePackerServiceListBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePackerServiceListBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the root; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mine_packer_service_list_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePackerServiceListBtnBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is "rootView"; a
    // non-null view that is not a RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MinePackerServiceListBtnBinding((RelativeLayout) rootView);
  }
}
