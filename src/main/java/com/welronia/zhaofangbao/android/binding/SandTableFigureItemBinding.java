/*
 * Gives typed access to two TextViews inside the sand_table_figure_item layout, rooted at a
 * LinearLayout. inflate creates the layout, and bind looks up both children, returning a binding
 * or throwing if either is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class SandTableFigureItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuildingNum;

  @NonNull
  public final TextView tvBuildingState;

  private SandTableFigureItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuildingNum, @NonNull TextView tvBuildingState) {
    this.rootView = rootView;
    this.tvBuildingNum = tvBuildingNum;
    this.tvBuildingState = tvBuildingState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandTableFigureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandTableFigureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.sand_table_figure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandTableFigureItemBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block with its field name.
    int id;
    String missingId;
    missingId: {
      // tvBuildingNum is checked first, so if both views are missing the exception names
      // tvBuildingNum and the second lookup never runs.
      id = R.id.tv_building_num;
      TextView tvBuildingNum = rootView.findViewById(id);
      if (tvBuildingNum == null) {
        missingId = "tvBuildingNum";
        break missingId;
      }

      id = R.id.tv_building_state;
      TextView tvBuildingState = rootView.findViewById(id);
      if (tvBuildingState == null) {
        missingId = "tvBuildingState";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SandTableFigureItemBinding((LinearLayout) rootView, tvBuildingNum,
          tvBuildingState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
