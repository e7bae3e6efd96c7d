/*
 * Wraps the recall_popup_layout tree: a LinearLayout root, two TextViews and three plain Views
 * kept in final fields. Both inflate overloads lead to bind. bind checks the five child ids in
 * order and constructs the object only when all are present. Callers then read the fields and show
 * getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class RecallPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final View vMidLine;

  @NonNull
  public final View vPointDown;

  @NonNull
  public final View vPointUp;

  private RecallPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvRecall, @NonNull View vMidLine, @NonNull View vPointDown,
      @NonNull View vPointUp) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvRecall = tvRecall;
    this.vMidLine = vMidLine;
    this.vPointDown = vPointDown;
    this.vPointUp = vPointUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container without
    // attaching it. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recall_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecallPopupLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is not found
    String missingId;
    // missingId is updated before each lookup, so the exception names the first child that is
    // absent. For example, a tree with tv_copy and tv_recall but no v_mid_line reports "vMidLine".
    missingId: {
      missingId = "tvCopy";
      TextView tvCopy = (TextView) rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvRecall";
      TextView tvRecall = (TextView) rootView.findViewById(R.id.tv_recall);
      if (tvRecall == null) {
        break missingId;
      }

      missingId = "vMidLine";
      // The three lines and points are typed as plain View, so these lookups check only that the
      // id exists, not the view type.
      View vMidLine = rootView.findViewById(R.id.v_mid_line);
      if (vMidLine == null) {
        break missingId;
      }

      missingId = "vPointDown";
      View vPointDown = rootView.findViewById(R.id.v_point_down);
      if (vPointDown == null) {
        break missingId;
      }

      missingId = "vPointUp";
      View vPointUp = rootView.findViewById(R.id.v_point_up);
      if (vPointUp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecallPopupLayoutBinding((LinearLayout) rootView, tvCopy, tvRecall, vMidLine,
          vPointDown, vPointUp);
    }
    // Reached only through a break, since the block ends with a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
