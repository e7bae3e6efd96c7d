/*
 * Gives typed references to the five views of the three_bottom_sheet_dialog layout: a cancel
 * TextView, three WheelView pickers and a submit TextView, under a LinearLayout root. The inflate
 * overloads load the layout and pass its root to bind. bind finds each view by id and throws,
 * naming the first one absent, so a returned instance always holds all five. The three wheels are
 * independent fields, and nothing here links their selections; callers coordinate them.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.WheelView;

public final class ThreeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The wheels are numbered by their ids wheel_select1 to wheel_select3. The same ids are also
   * looked up by WheelDoubleBottomSheetDialogBinding in its own layout.
   */
  @NonNull
  public final WheelView wheelSelect1;

  @NonNull
  public final WheelView wheelSelect2;

  @NonNull
  public final WheelView wheelSelect3;

  @NonNull
  public final TextView wheelSelectSubmitTv;

  private ThreeBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView wheelSelect1, @NonNull WheelView wheelSelect2,
      @NonNull WheelView wheelSelect3, @NonNull TextView wheelSelectSubmitTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.wheelSelect1 = wheelSelect1;
    this.wheelSelect2 = wheelSelect2;
    this.wheelSelect3 = wheelSelect3;
    this.wheelSelectSubmitTv = wheelSelectSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root itself for bind to cast.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.three_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    missingId: {
      // Lookups run in id order: cancel, then the three wheels, then the submit text. An absent
      // cancel view is reported before any wheel.
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "wheelSelect1";
      WheelView wheelSelect1 = rootView.findViewById(R.id.wheel_select1);
      if (wheelSelect1 == null) {
        break missingId;
      }

      missingId = "wheelSelect2";
      WheelView wheelSelect2 = rootView.findViewById(R.id.wheel_select2);
      if (wheelSelect2 == null) {
        break missingId;
      }

      missingId = "wheelSelect3";
      WheelView wheelSelect3 = rootView.findViewById(R.id.wheel_select3);
      if (wheelSelect3 == null) {
        break missingId;
      }

      missingId = "wheelSelectSubmitTv";
      TextView wheelSelectSubmitTv = rootView.findViewById(R.id.wheel_select_submit_tv);
      if (wheelSelectSubmitTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments follow constructor order, which matches
      // the lookup order.
      return new ThreeBottomSheetDialogBinding((LinearLayout) rootView, cancel, wheelSelect1,
          wheelSelect2, wheelSelect3, wheelSelectSubmitTv);
    }
    // Reached only through a break. For example, a layout with only two wheels fails at
    // wheel_select3 with "Missing required view with ID: wheelSelect3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
