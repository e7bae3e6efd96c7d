/*
 * Binds the fgm_building_evaluation layout: a RelativeLayout root holding one required ExtWebView.
 * inflate delegates to bind, which looks up the web view and fails at once if the layout lacks it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;

public final class BuildingEvaluationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ExtWebView evaluationWebView;

  private BuildingEvaluationBinding(@NonNull RelativeLayout root,
      @NonNull ExtWebView evaluationWebView) {
    this.root = root;

    this.evaluationWebView = evaluationWebView;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuildingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, if given, only supplies layout parameters during inflation. Attaching happens
    // through addView, so attachToRoot true with a null parent is not allowed.
    View view = inflater.inflate(R.layout.fgm_building_evaluation, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BuildingEvaluationBinding bind(@NonNull View view) {
    String missingId;
    missingId: {
      ExtWebView evaluationWebView = view.findViewById(R.id.wv_evaluation);
      if (evaluationWebView == null) {
        missingId = "wvEvaluation";
        break missingId;
      }
      // The cast assumes the passed view is itself a RelativeLayout; any other type throws
      // ClassCastException here.
      return new BuildingEvaluationBinding((RelativeLayout) view, evaluationWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
