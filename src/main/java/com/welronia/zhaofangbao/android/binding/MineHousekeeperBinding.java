/*
 * Inflates the mine_housekeeper layout or binds a view the caller supplies, then finds two
 * required text views and keeps them with the FrameLayout root. bind checks them in a fixed order
 * and stops at the first one that is absent, so an instance exists only when both were found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MineHousekeeperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvServiceOrder;

  @NonNull
  public final TextView tvUnregister;

  private MineHousekeeperBinding(@NonNull FrameLayout rootView, @NonNull TextView tvServiceOrder,
      @NonNull TextView tvUnregister) {
    this.rootView = rootView;
    this.tvServiceOrder = tvServiceOrder;
    this.tvUnregister = tvUnregister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_housekeeper, parent, false);
    // When attachToParent is true the parent must be non-null. The view is added after inflation,
    // so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHousekeeperBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvServiceOrder";
      TextView tvServiceOrder = rootView.findViewById(R.id.tv_service_order);
      if (tvServiceOrder == null) {
        break missingId;
      }

      // Reassigned before each lookup so that a break reports the view that failed. For example,
      // with tv_service_order present and tv_unregister absent, the message ends in
      // "tvUnregister".
      missingId = "tvUnregister";
      TextView tvUnregister = rootView.findViewById(R.id.tv_unregister);
      if (tvUnregister == null) {
        break missingId;
      }

      // The bound root must be a FrameLayout; a root of any other class throws ClassCastException
      // here.
      return new MineHousekeeperBinding((FrameLayout) rootView, tvServiceOrder, tvUnregister);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
