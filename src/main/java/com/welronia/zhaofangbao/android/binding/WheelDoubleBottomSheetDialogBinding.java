/*
 * Gives typed references to the four views of the wheel_double_bottom_sheet_dialog layout: a
 * cancel-style TextView, two WheelView pickers and a submit TextView, under a LinearLayout root.
 * Either inflate overload loads the layout and passes its root to bind. bind finds all four by id
 * and returns an instance only when each exists, otherwise throwing with the name of the first one
 * missing. getRoot returns the root that bind received.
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

public final class WheelDoubleBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id mult_cacle. Failures are reported under that id-based name,
   * multCacle, not under this field's name.
   */
  @NonNull
  public final TextView multCancel;

  @NonNull
  public final WheelView wheelSelect1;

  @NonNull
  public final WheelView wheelSelect2;

  @NonNull
  public final TextView wheelSelectSubmitTv;

  private WheelDoubleBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multCancel, @NonNull WheelView wheelSelect1, @NonNull WheelView wheelSelect2,
      @NonNull TextView wheelSelectSubmitTv) {
    this.rootView = rootView;
    this.multCancel = multCancel;
    this.wheelSelect1 = wheelSelect1;
    this.wheelSelect2 = wheelSelect2;
    this.wheelSelectSubmitTv = wheelSelectSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDoubleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDoubleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. Attaching happens
    // only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.wheel_double_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDoubleBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    missingId: {
      // The first lookup. If mult_cacle is absent, the message is "Missing required view with ID:
      // multCacle" and the wheels are not looked up.
      missingId = "multCacle";
      TextView multCacle = rootView.findViewById(R.id.mult_cacle);
      if (multCacle == null) {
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

      missingId = "wheelSelectSubmitTv";
      TextView wheelSelectSubmitTv = rootView.findViewById(R.id.wheel_select_submit_tv);
      if (wheelSelectSubmitTv == null) {
        break missingId;
      }

      // The local multCacle becomes the field multCancel through the constructor. The cast
      // requires the layout root to be a LinearLayout.
      return new WheelDoubleBottomSheetDialogBinding((LinearLayout) rootView, multCacle,
          wheelSelect1, wheelSelect2, wheelSelectSubmitTv);
    }
    // Reached only through a break, with missingId naming the failed lookup. For example, a layout
    // lacking wheel_select_submit_tv yields "Missing required view with ID: wheelSelectSubmitTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
