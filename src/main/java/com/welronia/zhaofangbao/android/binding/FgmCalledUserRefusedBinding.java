/*
 * Binds the fgm_called_user_refused layout to its FrameLayout root, a RecyclerView and a
 * SwipeRefreshLayout from the support libraries. inflate builds the layout and calls bind, which
 * looks both views up by ID, throws naming the first missing one and otherwise constructs the
 * binding.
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

public final class FgmCalledUserRefusedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCalledUserRefused;

  @NonNull
  public final SwipeRefreshLayout srlCalledUserRefused;

  private FgmCalledUserRefusedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCalledUserRefused,
      @NonNull SwipeRefreshLayout srlCalledUserRefused) {
    this.rootView = rootView;
    this.rvCalledUserRefused = rvCalledUserRefused;
    this.srlCalledUserRefused = srlCalledUserRefused;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmCalledUserRefusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmCalledUserRefusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent; attaching happens
    // next only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fgm_called_user_refused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmCalledUserRefusedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_called_user_refused;
      missingId = "rvCalledUserRefused";
      // The generic findViewById result is cast to RecyclerView on assignment, so a different view
      // class under this ID throws ClassCastException rather than breaking out.
      RecyclerView rvCalledUserRefused = rootView.findViewById(id);
      if (rvCalledUserRefused == null) {
        break missingId;
      }

      id = R.id.srl_called_user_refused;
      missingId = "srlCalledUserRefused";
      SwipeRefreshLayout srlCalledUserRefused = rootView.findViewById(id);
      if (srlCalledUserRefused == null) {
        break missingId;
      }

      // Reached when both lookups succeed; the root must be a FrameLayout for this cast.
      return new FgmCalledUserRefusedBinding((FrameLayout) rootView, rvCalledUserRefused,
          srlCalledUserRefused);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
