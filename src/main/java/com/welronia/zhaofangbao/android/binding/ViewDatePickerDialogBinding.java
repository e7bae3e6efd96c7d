/*
 * Binds a date picker dialog layout: a LinearLayout root holding a DatePicker, a button group
 * LinearLayout, a divider view, and cancel and OK Buttons. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves the five IDs in a fixed order and returns the
 * binding only when all are found, otherwise throwing with the first missing name. Fields are
 * final, so a binding stays tied to the tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button okButton;

  private ViewDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull View horizontalDivider,
      @NonNull Button cancelButton, @NonNull DatePicker datePicker, @NonNull Button okButton) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.horizontalDivider = horizontalDivider;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the view
    // when asked, and throws a NullPointerException if that parent is null.
    View root = inflater.inflate(R.layout.view_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      missingName = "buttonGroup";
      LinearLayout buttonGroup = rootView.findViewById(R.id.buttonGroup);
      if (buttonGroup == null) {
        break missingId;
      }

      // The reported name is "buttonHorizontalDivider", matching the ID, while the field is
      // horizontalDivider.
      missingName = "buttonHorizontalDivider";
      View horizontalDivider = rootView.findViewById(R.id.buttonHorizontalDivider);
      if (horizontalDivider == null) {
        break missingId;
      }

      missingName = "cancelButton";
      // Both button lookups require a Button or subclass under the ID; a plain TextView there
      // fails with a ClassCastException at the assignment.
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      missingName = "datePicker";
      DatePicker datePicker = rootView.findViewById(R.id.datePicker);
      if (datePicker == null) {
        break missingId;
      }

      missingName = "okButton";
      Button okButton = rootView.findViewById(R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      // The root element must be a LinearLayout; otherwise this cast throws a ClassCastException
      // after every lookup has passed.
      return new ViewDatePickerDialogBinding((LinearLayout) rootView, buttonGroup,
          horizontalDivider, cancelButton, datePicker, okButton);
    }
    // Only the first gap is reported. If R.id.datePicker and R.id.okButton are both missing, the
    // message reads "Missing required view with ID: datePicker", and okButton is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
