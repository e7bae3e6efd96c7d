/*
 * Gives typed access to a form layout under a RelativeLayout root: three EditText inputs, a
 * LinearLayout for adding photos and a TextView join control. inflate creates the view tree and
 * passes the root to bind. bind resolves the five IDs in a fixed order and either builds the
 * holder or throws NullPointerException naming the first ID it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Based on file
 * layout/activity_join_owner_group2.xml.
 */
public final class JoinOwnerGroup2Binding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout root;
  
  /**
   * The five public child views are final and are set once by the constructor, which only bind
   * calls.
   */
  @NonNull
  public final EditText buildingInput;
  
  @NonNull
  public final EditText houseNumInput;
  
  @NonNull
  public final EditText unitInput;
  
  @NonNull
  public final LinearLayout addPhotoLayout;
  
  @NonNull
  public final TextView join;

  /**
   * Private, so an instance comes only from bind, after every child has been found.
   */
  private JoinOwnerGroup2Binding(
      @NonNull RelativeLayout root,
      @NonNull EditText buildingInput,
      @NonNull EditText houseNumInput,
      @NonNull EditText unitInput,
      @NonNull LinearLayout addPhotoLayout,
      @NonNull TextView join) {
    this.root = root;
    this.buildingInput = buildingInput;
    this.houseNumInput = houseNumInput;
    this.unitInput = unitInput;
    this.addPhotoLayout = addPhotoLayout;
    this.join = join;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static JoinOwnerGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinOwnerGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. The addView below does the attaching, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_join_owner_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinOwnerGroup2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // The lookup order matters only for the error message. If both et_unit and tv_join are absent,
    // the message names "etUnit", because the block breaks at the first failure and never reaches
    // the later lookup.
    missingId: {
      missingId = "etBuilding";
      EditText buildingInput = rootView.findViewById(R.id.et_building);
      if (buildingInput == null) {
        break missingId;
      }

      missingId = "etHouseNum";
      EditText houseNumInput = rootView.findViewById(R.id.et_house_num);
      if (houseNumInput == null) {
        break missingId;
      }

      missingId = "etUnit";
      EditText unitInput = rootView.findViewById(R.id.et_unit);
      if (unitInput == null) {
        break missingId;
      }

      missingId = "llAddPhoto";
      LinearLayout addPhotoLayout = rootView.findViewById(R.id.ll_add_photo);
      if (addPhotoLayout == null) {
        break missingId;
      }

      missingId = "tvJoin";
      TextView join = rootView.findViewById(R.id.tv_join);
      if (join == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new JoinOwnerGroup2Binding((RelativeLayout) rootView, buildingInput, houseNumInput,
          unitInput, addPhotoLayout, join);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
