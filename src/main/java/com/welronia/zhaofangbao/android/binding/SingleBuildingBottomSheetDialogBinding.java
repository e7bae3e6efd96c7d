/*
 * Binds the single_building_bottom_sheet_dialog layout, a LinearLayout root holding a RecyclerView
 * and three TextViews. Either inflate overload hands the new tree to bind, which resolves rv_data,
 * tv_left, tv_right and tv_title in that order before constructing the binding. A missing id ends
 * in a NullPointerException that names it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * An instance exists only after all four lookups succeed, so every field refers to a live child of
 * the same root.
 */
public final class SingleBuildingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView data;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  private SingleBuildingBottomSheetDialogBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView data, @NonNull TextView left, @NonNull TextView right,
      @NonNull TextView title) {
    this.root = root;
    this.data = data;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleBuildingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBuildingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value. A requested attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_building_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBuildingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_data;
      // Reported names keep the id prefixes, such as rvData and tvLeft, while the fields drop
      // them.
      missingId = "rvData";
      RecyclerView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new SingleBuildingBottomSheetDialogBinding((LinearLayout) rootView, data, left, right,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
