/*
 * Binds the wheel_bottom_sheet_dialog layout, a LinearLayout root holding a cancel text, five
 * WheelView widgets and a submit text. Both inflate paths end in bind, which checks the seven
 * children in order and builds an instance only when all of them are present. getRoot hands back
 * the LinearLayout for whatever container shows the sheet.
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

public final class WheelBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * The five wheels are separate fields under the IDs wheel_select1 to wheel_select5. This class
   * holds no array or list of them, so each one is reached by its own field.
   */
  @NonNull
  public final WheelView wheelSelect1;

  @NonNull
  public final WheelView wheelSelect2;

  @NonNull
  public final WheelView wheelSelect3;

  @NonNull
  public final WheelView wheelSelect4;

  @NonNull
  public final WheelView wheelSelect5;

  @NonNull
  public final TextView wheelSelectSubmitTv;

  /**
   * Private, so bind is the only way to build an instance, after every lookup has returned
   * non-null.
   */
  private WheelBottomSheetDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvCancel,
      @NonNull WheelView wheelSelect1, @NonNull WheelView wheelSelect2,
      @NonNull WheelView wheelSelect3, @NonNull WheelView wheelSelect4,
      @NonNull WheelView wheelSelect5, @NonNull TextView wheelSelectSubmitTv) {
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.wheelSelect1 = wheelSelect1;
    this.wheelSelect2 = wheelSelect2;
    this.wheelSelect3 = wheelSelect3;
    this.wheelSelect4 = wheelSelect4;
    this.wheelSelect5 = wheelSelect5;
    this.wheelSelectSubmitTv = wheelSelectSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WheelBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.wheel_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // With the wheels up to wheel_select3 present and wheel_select4 missing, the exception names
    // wheelSelect4, and wheel_select5 and the submit text are never looked up.
    missingView: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingView;
      }

      missingId = "wheelSelect1";
      WheelView wheelSelect1 = rootView.findViewById(R.id.wheel_select1);
      if (wheelSelect1 == null) {
        break missingView;
      }

      missingId = "wheelSelect2";
      WheelView wheelSelect2 = rootView.findViewById(R.id.wheel_select2);
      if (wheelSelect2 == null) {
        break missingView;
      }

      missingId = "wheelSelect3";
      WheelView wheelSelect3 = rootView.findViewById(R.id.wheel_select3);
      if (wheelSelect3 == null) {
        break missingView;
      }

      missingId = "wheelSelect4";
      WheelView wheelSelect4 = rootView.findViewById(R.id.wheel_select4);
      if (wheelSelect4 == null) {
        break missingView;
      }

      missingId = "wheelSelect5";
      WheelView wheelSelect5 = rootView.findViewById(R.id.wheel_select5);
      if (wheelSelect5 == null) {
        break missingView;
      }

      missingId = "wheelSelectSubmitTv";
      TextView wheelSelectSubmitTv = rootView.findViewById(R.id.wheel_select_submit_tv);
      if (wheelSelectSubmitTv == null) {
        break missingView;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new WheelBottomSheetDialogBinding((LinearLayout) rootView, tvCancel, wheelSelect1,
          wheelSelect2, wheelSelect3, wheelSelect4, wheelSelect5, wheelSelectSubmitTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
