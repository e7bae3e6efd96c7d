/*
 * Wraps the views of the act_pay_success_page layout in one object. inflate builds the view tree
 * and hands its root to bind. bind finds the two required buttons by ID and returns a binding that
 * holds them, or throws if either is missing. Callers reach the buttons through the public fields
 * and the whole tree through getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class ActPaySuccessPageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backHouseDetail;

  @NonNull
  public final Button openEvaluateReport;

  private ActPaySuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button backHouseDetail, @NonNull Button openEvaluateReport) {
    this.rootView = rootView;
    this.backHouseDetail = backHouseDetail;
    this.openEvaluateReport = openEvaluateReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params and the returned
    // view stays the layout root; attaching happens on the next line, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_pay_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaySuccessPageBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_house_detail;
      missingId = "backHouseDetail";
      Button backHouseDetail = rootView.findViewById(id);
      if (backHouseDetail == null) {
        break missingId;
      }

      id = R.id.open_evaluate_report;
      missingId = "openEvaluateReport";
      Button openEvaluateReport = rootView.findViewById(id);
      if (openEvaluateReport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though both lookups succeeded.
      return new ActPaySuccessPageBinding((LinearLayout) rootView, backHouseDetail,
          openEvaluateReport);
    }
    // This line is reached only through a break, and missingId then names the first view not
    // found; for example, openEvaluateReport when only back_house_detail exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
