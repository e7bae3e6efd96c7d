/*
 * Binds the expand-profit button layout to a holder that keeps only its RelativeLayout root.
 * inflate creates the view, adds it to a parent if asked, and passes it to bind, which checks it
 * for null and casts it.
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
 * Based on file
 * layout/mine_expand_profit_btn.xml.
 */
public final class MineExpandProfitBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout root;

  private MineExpandProfitBinding(
      @NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineExpandProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineExpandProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the view is added exactly once, by
    // addView below.
    View root = inflater.inflate(R.layout.mine_expand_profit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineExpandProfitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout. No child IDs are checked.
    return new MineExpandProfitBinding((RelativeLayout) rootView);
  }
}
