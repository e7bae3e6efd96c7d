/*
 * Binds the activity_edit_building_no layout, whose root is a LinearLayout. The binding holds
 * three TextViews (back, submit, title) and three EditTexts for building, unit and door numbers.
 * inflate creates the tree and delegates to bind. bind resolves all six children by ID and fails
 * fast with the first missing one, so a returned instance always has every field set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#activity_edit_building_no}.
 */
public final class ActivityEditBuildingNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText buildingNoEdit;

  @NonNull
  public final EditText doorNoEdit;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText unitNoEdit;

  /**
   * Private, so that a partly filled binding cannot exist; bind passes the six children in the
   * same order as the fields.
   */
  private ActivityEditBuildingNoBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull EditText buildingNoEdit, @NonNull EditText doorNoEdit, @NonNull TextView submit,
      @NonNull TextView titleText, @NonNull EditText unitNoEdit) {
    this.rootView = rootView;
    this.back = back;
    this.buildingNoEdit = buildingNoEdit;
    this.doorNoEdit = doorNoEdit;
    this.submit = submit;
    this.titleText = titleText;
    this.unitNoEdit = unitNoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBuildingNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBuildingNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view equal to the layout
    // root, which bind casts to LinearLayout. A true attachToParent with a null parent fails on
    // the addView call.
    View root = inflater.inflate(R.layout.activity_edit_building_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBuildingNoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // Lookups run in a fixed order: back, building_no_et, door_no_et, submit, tv_title,
    // unit_no_et. If several IDs are absent, only the first in this order is reported; for
    // example, missing door_no_et and unit_no_et gives "doorNoEt".
    missing: {
      missingId = "back";
      TextView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "buildingNoEt";
      EditText buildingNoEdit = rootView.findViewById(R.id.building_no_et);
      if (buildingNoEdit == null) {
        break missing;
      }

      missingId = "doorNoEt";
      EditText doorNoEdit = rootView.findViewById(R.id.door_no_et);
      if (doorNoEdit == null) {
        break missing;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missing;
      }

      missingId = "unitNoEt";
      EditText unitNoEdit = rootView.findViewById(R.id.unit_no_et);
      if (unitNoEdit == null) {
        break missing;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityEditBuildingNoBinding((LinearLayout) rootView, back, buildingNoEdit,
          doorNoEdit, submit, titleText, unitNoEdit);
    }
    // Reached only through a break; missingId is always assigned by then, because each break
    // follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
