/*
 * Binds the gift_dialog layout, exposing its ConstraintLayout root and one GridView, flowGrid,
 * found under ID gv_flow.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class GiftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView flowGrid;

  private GiftDialogBinding(@NonNull ConstraintLayout rootView, @NonNull GridView flowGrid) {
    this.rootView = rootView;
    this.flowGrid = flowGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogBinding bind(@NonNull View rootView) {
    // The only lookup. If gv_flow is absent, bind throws a NullPointerException naming gvFlow and
    // builds no binding.
    GridView gv_flow = rootView.findViewById(R.id.gv_flow);
    if (gv_flow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("gvFlow"));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new GiftDialogBinding((ConstraintLayout) rootView, gv_flow);
  }
}
