/*
 * Gives typed access to a RelativeLayout root and the five required views of the
 * common_dialog_map_navi layout: the rlMain container and four TextViews. Creation always ends in
 * bind, which walks the ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first absent field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A {@link ViewBinding} for {@link R.layout#common_dialog_map_navi}.
 */
public final class CommonDialogMapNaviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNavigationBd;

  @NonNull
  public final TextView tvNavigationGod;

  @NonNull
  public final TextView tvNavigationTc;

  private CommonDialogMapNaviBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvCancel, @NonNull TextView tvNavigationBd, @NonNull TextView tvNavigationGod,
      @NonNull TextView tvNavigationTc) {
    this.root = root;
    this.rlMain = rlMain;
    this.tvCancel = tvCancel;
    this.tvNavigationBd = tvNavigationBd;
    this.tvNavigationGod = tvNavigationGod;
    this.tvNavigationTc = tvNavigationTc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogMapNaviBinding from(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is unattached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogMapNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag below decides instead, and true
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.common_dialog_map_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogMapNaviBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // rlMain is checked first, so if it and tvCancel are both missing, the error reads Missing
      // required view with ID: rlMain.
      RelativeLayout rlMain = rootView.findViewById(R.id.rl_main);
      if (rlMain == null) {
        missingId = "rlMain";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }
      TextView tvNavigationBd = rootView.findViewById(R.id.tv_navigation_bd);
      if (tvNavigationBd == null) {
        missingId = "tvNavigationBd";
        break missingId;
      }
      TextView tvNavigationGod = rootView.findViewById(R.id.tv_navigation_god);
      if (tvNavigationGod == null) {
        missingId = "tvNavigationGod";
        break missingId;
      }
      TextView tvNavigationTc = rootView.findViewById(R.id.tv_navigation_tc);
      if (tvNavigationTc == null) {
        missingId = "tvNavigationTc";
        break missingId;
      }
      // The root passed in is stored as-is after a cast to RelativeLayout, which fails with
      // ClassCastException for any other view type.
      return new CommonDialogMapNaviBinding((RelativeLayout) rootView, rlMain, tvCancel,
          tvNavigationBd, tvNavigationGod, tvNavigationTc);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
