/*
 * Binds the common_dialog_property_owner_id_type layout, exposing its RelativeLayout root and four
 * required children: a LinearLayout group, a nested RelativeLayout, a RecyclerView and a cancel
 * TextView. Inflation and binding share one path. Each inflate overload ends in bind, which
 * validates every id before the private constructor runs.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class PropertyOwnerIdTypeDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout group;

  /**
   * A child RelativeLayout with id rl_outside, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout outside;

  @NonNull
  public final RecyclerView idTypeList;

  @NonNull
  public final TextView cancel;

  private PropertyOwnerIdTypeDialogBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout group, @NonNull RelativeLayout outside,
      @NonNull RecyclerView idTypeList, @NonNull TextView cancel) {
    this.root = root;

    this.group = group;

    this.outside = outside;

    this.idTypeList = idTypeList;

    this.cancel = cancel;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyOwnerIdTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyOwnerIdTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent without attaching lets it provide layout parameters. The addView below
    // then attaches when requested and requires a non-null parent.
    View view = inflater.inflate(R.layout.common_dialog_property_owner_id_type, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PropertyOwnerIdTypeDialogBinding bind(@NonNull View view) {
    String missingId;
    // Lookups run in field order, and the first one returning null breaks out with its id name.
    // For example, a missing rv_id_type yields "Missing required view with ID: rvIdType" even
    // though ll_group and rl_outside were found.
    missingId: {
      LinearLayout group = view.findViewById(R.id.ll_group);
      if (group == null) {
        missingId = "llGroup";
        break missingId;
      }
      RelativeLayout outside = view.findViewById(R.id.rl_outside);
      if (outside == null) {
        missingId = "rlOutside";
        break missingId;
      }
      RecyclerView idTypeList = view.findViewById(R.id.rv_id_type);
      if (idTypeList == null) {
        missingId = "rvIdType";
        break missingId;
      }
      TextView cancel = view.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        missingId = "tvCancel";
        break missingId;
      }
      // The cast requires the given view itself to be a RelativeLayout.
      return new PropertyOwnerIdTypeDialogBinding((RelativeLayout) view, group, outside, idTypeList, cancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
