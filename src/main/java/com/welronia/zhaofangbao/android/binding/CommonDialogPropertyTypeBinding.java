/*
 * Binds the common_dialog_property_type layout: a RelativeLayout root with an outer
 * RelativeLayout, a LinearLayout group, two type rows and a cancel text. inflate creates the views
 * and bind resolves the five children in order before constructing the binding. getRoot returns
 * the root, and the fields give direct access to each row.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CommonDialogPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RelativeLayout outsideLayout;

  @NonNull
  public final RelativeLayout type1Layout;

  @NonNull
  public final RelativeLayout type2Layout;

  @NonNull
  public final TextView cancelText;

  private CommonDialogPropertyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull RelativeLayout outsideLayout,
      @NonNull RelativeLayout type1Layout, @NonNull RelativeLayout type2Layout,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.outsideLayout = outsideLayout;
    this.type1Layout = type1Layout;
    this.type2Layout = type2Layout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it size the root's LayoutParams.
    View root = inflater.inflate(R.layout.common_dialog_property_type, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go llGroup, rlOutside, rlType1, rlType2, tvCancel, and the first absent id is the one
   * reported.
   */
  @NonNull
  public static CommonDialogPropertyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "llGroup";
      LinearLayout groupLayout = rootView.findViewById(R.id.ll_group);
      if (groupLayout == null) {
        break missingId;
      }

      // rl_outside is a separate RelativeLayout found below the root, so it is not the same object
      // that getRoot returns.
      missingId = "rlOutside";
      RelativeLayout outsideLayout = rootView.findViewById(R.id.rl_outside);
      if (outsideLayout == null) {
        break missingId;
      }

      missingId = "rlType1";
      RelativeLayout type1Layout = rootView.findViewById(R.id.rl_type1);
      if (type1Layout == null) {
        break missingId;
      }

      missingId = "rlType2";
      RelativeLayout type2Layout = rootView.findViewById(R.id.rl_type2);
      if (type2Layout == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new CommonDialogPropertyTypeBinding((RelativeLayout) rootView, groupLayout,
          outsideLayout, type1Layout, type2Layout, cancelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
