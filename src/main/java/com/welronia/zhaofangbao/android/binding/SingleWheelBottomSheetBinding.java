/*
 * Gives typed access to the single_wheel_bottom_sheet_dialog layout: a LinearLayout root holding
 * the app's WheelView and three TextViews. inflate builds the tree and passes its root to bind,
 * which can also bind a tree inflated elsewhere. bind looks up the four IDs in order. It throws,
 * naming the first one missing; otherwise it constructs a binding whose final fields are all
 * non-null.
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

public final class SingleWheelBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final WheelView wheelSelect;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  private SingleWheelBottomSheetBinding(@NonNull LinearLayout rootLayout,
      @NonNull WheelView wheelSelect, @NonNull TextView cancelText, @NonNull TextView submitText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.wheelSelect = wheelSelect;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SingleWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent but not attaching gives the root proper layout params while still
    // returning the root itself to bind. When attachToParent is true, the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.single_wheel_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleWheelBottomSheetBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // The lookup is typed to WheelView. A different view class under wheel_select fails at this
      // assignment with a ClassCastException, not through the missing-view path.
      id = R.id.wheel_select;
      WheelView wheelSelect = rootView.findViewById(id);
      if (wheelSelect == null) {
        missingId = "wheelSelect";
        break missingId;
      }

      // The IDs keep their wheel_select_ prefix in messages. For example, wheel_select_cancel_tv
      // is reported as "wheelSelectCancelTv", not as the field name cancelText.
      id = R.id.wheel_select_cancel_tv;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        missingId = "wheelSelectCancelTv";
        break missingId;
      }

      id = R.id.wheel_select_submit_tv;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        missingId = "wheelSelectSubmitTv";
        break missingId;
      }

      id = R.id.wheel_select_title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "wheelSelectTitleTv";
        break missingId;
      }

      // The root must be a LinearLayout. A root of any other class throws a ClassCastException
      // here.
      return new SingleWheelBottomSheetBinding((LinearLayout) rootView, wheelSelect, cancelText,
          submitText, titleText);
    }
    // Only a break reaches this line, so missingId is set. If both the cancel and title views are
    // missing, only "wheelSelectCancelTv" is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
