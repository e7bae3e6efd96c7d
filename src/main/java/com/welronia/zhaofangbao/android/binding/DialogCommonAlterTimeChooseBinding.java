/*
 * Binds the dialog_common_alter_time_choose layout: five TextViews and a ViewPager under a
 * LinearLayout root. Either inflate overload produces the tree and passes it to bind. bind
 * resolves each child by ID in a fixed order and hands them to the private constructor. Here the
 * root is kept in a field named rootView, which is what getRoot returns.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogCommonAlterTimeChooseBinding implements ViewBinding {
  /**
   * Shares its name with bind's parameter. bind is static, so inside it rootView always means the
   * parameter, never this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickerButton1;

  @NonNull
  public final TextView pickerButton2;

  @NonNull
  public final TextView pickerDateSet;

  @NonNull
  public final TextView pickerTimeSet;

  @NonNull
  public final TextView pickerTitle;

  /**
   * ViewPager from picker_viewpager; it is only bound here, and no adapter is set.
   */
  @NonNull
  public final ViewPager pickerPager;

  private DialogCommonAlterTimeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickerButton1, @NonNull TextView pickerButton2,
      @NonNull TextView pickerDateSet, @NonNull TextView pickerTimeSet,
      @NonNull TextView pickerTitle, @NonNull ViewPager pickerPager) {
    this.rootView = rootView;
    this.pickerButton1 = pickerButton1;
    this.pickerButton2 = pickerButton2;
    this.pickerDateSet = pickerDateSet;
    this.pickerTimeSet = pickerTimeSet;
    this.pickerTitle = pickerTitle;
    this.pickerPager = pickerPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlterTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlterTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout parameters of the inflated root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_alter_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlterTimeChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      // Reported names come from the IDs, not the fields. A missing picker_btn_1 is reported as
      // pickerBtn1 while the field is pickerButton1, and picker_viewpager as pickerViewpager for
      // pickerPager.
      missingId = "pickerBtn1";
      TextView pickerButton1 = rootView.findViewById(R.id.picker_btn_1);
      if (pickerButton1 == null) {
        break missingId;
      }

      missingId = "pickerBtn2";
      TextView pickerButton2 = rootView.findViewById(R.id.picker_btn_2);
      if (pickerButton2 == null) {
        break missingId;
      }

      missingId = "pickerDateSet";
      TextView pickerDateSet = rootView.findViewById(R.id.picker_date_set);
      if (pickerDateSet == null) {
        break missingId;
      }

      missingId = "pickerTimeSet";
      TextView pickerTimeSet = rootView.findViewById(R.id.picker_time_set);
      if (pickerTimeSet == null) {
        break missingId;
      }

      missingId = "pickerTitle";
      TextView pickerTitle = rootView.findViewById(R.id.picker_title);
      if (pickerTitle == null) {
        break missingId;
      }

      missingId = "pickerViewpager";
      ViewPager pickerPager = rootView.findViewById(R.id.picker_viewpager);
      if (pickerPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast requires a LinearLayout
      // root, or it throws ClassCastException.
      return new DialogCommonAlterTimeChooseBinding((LinearLayout) rootView, pickerButton1,
          pickerButton2, pickerDateSet, pickerTimeSet, pickerTitle, pickerPager);
    }
    // For example, with both picker buttons present but no picker_date_set, the third check breaks
    // and the message ends in pickerDateSet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
