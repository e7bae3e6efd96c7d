/*
 * Binds the popupwindow_rent layout to seven typed views: two EditText inputs, two TextView
 * actions, a RecyclerView, a unit label and a divider. inflate builds the tree and passes its root
 * to bind. bind resolves each id in order and throws naming the first one it cannot find. Only
 * when all seven resolve does it build an instance whose fields are fixed from then on.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class PopupRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.et_high_input; lowInput below comes from a separate id, so the two fields are
   * never the same view.
   */
  @NonNull
  public final EditText highInput;

  @NonNull
  public final EditText lowInput;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView enterText;

  /**
   * This is the support-library RecyclerView, so the layout must declare that class under
   * R.id.recycler or the lookup's cast fails.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView customUnitText;

  /**
   * Read from the id R.id.view and kept as a plain View, so the layout may use any view class
   * there.
   */
  @NonNull
  public final View divider;

  private PopupRentBinding(@NonNull LinearLayout rootView, @NonNull EditText highInput,
      @NonNull EditText lowInput, @NonNull TextView clearText, @NonNull TextView enterText,
      @NonNull RecyclerView recycler, @NonNull TextView customUnitText, @NonNull View divider) {
    this.rootView = rootView;
    this.highInput = highInput;
    this.lowInput = lowInput;
    this.clearText = clearText;
    this.enterText = enterText;
    this.recycler = recycler;
    this.customUnitText = customUnitText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root when
    // asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.popupwindow_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRentBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message.
    int id;
    String missingId;
    // Each check breaks to the throw on a null result, so a half-built binding is never returned.
    missingId: {
      id = R.id.et_high_input;
      missingId = "etHighInput";
      // The high input is looked up first, so a layout missing both EditTexts reports
      // "etHighInput".
      EditText highInput = rootView.findViewById(id);
      if (highInput == null) {
        break missingId;
      }

      id = R.id.et_low_input;
      missingId = "etLowInput";
      EditText lowInput = rootView.findViewById(id);
      if (lowInput == null) {
        break missingId;
      }

      id = R.id.pop_check_clear;
      missingId = "popCheckClear";
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.pop_check_enter;
      missingId = "popCheckEnter";
      TextView enterText = rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_custom_unit;
      missingId = "tvCustomUnit";
      TextView customUnitText = rootView.findViewById(id);
      if (customUnitText == null) {
        break missingId;
      }

      // The error for this view reads "Missing required view with ID: view", because its id name
      // is simply view.
      id = R.id.view;
      missingId = "view";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // All seven views were found by this point; the cast then requires the root to be a
      // LinearLayout.
      return new PopupRentBinding((LinearLayout) rootView, highInput, lowInput, clearText,
          enterText, recycler, customUnitText, divider);
    }
    // The message names the camel-cased id, e.g. "popCheckEnter" for R.id.pop_check_enter, not the
    // field enterText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
