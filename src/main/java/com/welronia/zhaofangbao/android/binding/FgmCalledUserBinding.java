/*
 * Binds the fgm_called_user layout: a RecyclerView and a SwipeRefreshLayout under a FrameLayout
 * root, exposed as typed final fields. inflate feeds the inflated root to bind, which looks up
 * both views and builds the binding. If either view is absent, bind throws a NullPointerException
 * naming it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FgmCalledUserBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout whose top element is of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCalledUser;

  @NonNull
  public final SwipeRefreshLayout srlCalledUser;

  private FgmCalledUserBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCalledUser,
      @NonNull SwipeRefreshLayout srlCalledUser) {
    this.rootView = rootView;
    this.rvCalledUser = rvCalledUser;
    this.srlCalledUser = srlCalledUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCalledUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCalledUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; the check below adds it only on
    // request, and that request with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fgm_called_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCalledUserBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so if both views are missing only rvCalledUser is reported,
    // because the break skips the second check.
    missingId: {
      missingId = "rvCalledUser";
      RecyclerView rvCalledUser = rootView.findViewById(R.id.rv_called_user);
      if (rvCalledUser == null) {
        break missingId;
      }

      missingId = "srlCalledUser";
      SwipeRefreshLayout srlCalledUser = rootView.findViewById(R.id.srl_called_user);
      if (srlCalledUser == null) {
        break missingId;
      }

      return new FgmCalledUserBinding((FrameLayout) rootView, rvCalledUser, srlCalledUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
