/*
 * Binds the mine_service_expand_btn layout: a LinearLayout root holding two RelativeLayout
 * children under rl_expand_profit and rl_service_order. inflate produces the tree and bind
 * resolves the two children, failing with a NullPointerException that names the first absent id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A binding exists only if both children were found, so its fields are never null.
 */
public final class MineServiceExpandBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout expandProfit;

  @NonNull
  public final RelativeLayout serviceOrder;

  private MineServiceExpandBtnBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout expandProfit, @NonNull RelativeLayout serviceOrder) {
    this.root = root;
    this.expandProfit = expandProfit;
    this.serviceOrder = serviceOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineServiceExpandBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceExpandBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. The addView below attaches
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_service_expand_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceExpandBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_expand_profit;
      // The message uses rlExpandProfit, matching the id rl_expand_profit, while the field drops
      // the rl prefix.
      missingId = "rlExpandProfit";
      RelativeLayout expandProfit = rootView.findViewById(id);
      if (expandProfit == null) {
        break missingId;
      }

      id = R.id.rl_service_order;
      missingId = "rlServiceOrder";
      RelativeLayout serviceOrder = rootView.findViewById(id);
      if (serviceOrder == null) {
        break missingId;
      }

      // Runs once both lookups succeed. The cast needs the root to be a LinearLayout.
      return new MineServiceExpandBtnBinding((LinearLayout) rootView, expandProfit, serviceOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
