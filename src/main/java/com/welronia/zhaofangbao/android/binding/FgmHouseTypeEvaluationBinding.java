/*
 * Binds the fgm_house_type_evaluation layout, a RelativeLayout root with a RecyclerView and a
 * SwipeRefreshLayout below it. inflate creates the tree and then calls bind. bind looks up both
 * views and builds the holder, or throws naming the first one that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class FgmHouseTypeEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHouseTypeEvaluation;

  @NonNull
  public final SwipeRefreshLayout srlHouseTypeEvaluation;

  /**
   * Private; bind is the only caller.
   */
  private FgmHouseTypeEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHouseTypeEvaluation,
      @NonNull SwipeRefreshLayout srlHouseTypeEvaluation) {
    this.rootView = rootView;
    this.rvHouseTypeEvaluation = rvHouseTypeEvaluation;
    this.srlHouseTypeEvaluation = srlHouseTypeEvaluation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmHouseTypeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmHouseTypeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the root; addView runs
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fgm_house_type_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmHouseTypeEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // The RecyclerView is checked before the SwipeRefreshLayout, so a layout missing both
      // reports rvHouseTypeEvaluation.
      id = R.id.rv_house_type_evaluation;
      RecyclerView rvHouseTypeEvaluation = rootView.findViewById(id);
      if (rvHouseTypeEvaluation == null) {
        missingId = "rvHouseTypeEvaluation";
        break missingId;
      }

      id = R.id.srl_house_type_evaluation;
      SwipeRefreshLayout srlHouseTypeEvaluation = rootView.findViewById(id);
      if (srlHouseTypeEvaluation == null) {
        missingId = "srlHouseTypeEvaluation";
        break missingId;
      }

      // The root must itself be a RelativeLayout, while the two children may sit anywhere below it
      // because findViewById searches all descendants.
      return new FgmHouseTypeEvaluationBinding((RelativeLayout) rootView, rvHouseTypeEvaluation,
          srlHouseTypeEvaluation);
    }
    // missingId is definitely assigned here, because the only way out of the block without
    // returning is a break that sets it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
