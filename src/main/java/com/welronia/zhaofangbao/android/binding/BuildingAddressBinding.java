/*
 * Gives typed access to the views of the activity_building_address layout: a LinearLayout root
 * holding three TextViews and three ImageViews. The inflate overloads inflate the layout and pass
 * the new root to bind, and callers that already have the inflated view can call bind directly.
 * bind looks up each child by resource ID and either returns a binding holding all six or throws,
 * naming the first one not found. The fields are final and set only in the private constructor,
 * which only bind calls, so a binding always refers to the views of a single inflated tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class BuildingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView buildingName2;

  @NonNull
  public final TextView buildingName3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  private BuildingAddressBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView buildingName, @NonNull TextView buildingName2,
      @NonNull TextView buildingName3, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3) {
    this.rootLayout = rootLayout;
    this.buildingName = buildingName;
    this.buildingName2 = buildingName2;
    this.buildingName3 = buildingName3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BuildingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. Passing false
    // makes the call return the inflated root rather than the parent, and bind needs that root.
    // Attaching is then done by hand. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_building_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingAddressBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // findViewById searches rootView and all its descendants. The lookups run in a fixed order,
      // and that order decides which name is reported when several views are missing.
      id = R.id.buildingName;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        missingId = "buildingName";
        break missingId;
      }

      id = R.id.buildingName2;
      TextView buildingName2 = rootView.findViewById(id);
      if (buildingName2 == null) {
        missingId = "buildingName2";
        break missingId;
      }

      id = R.id.buildingName3;
      TextView buildingName3 = rootView.findViewById(id);
      if (buildingName3 == null) {
        missingId = "buildingName3";
        break missingId;
      }

      id = R.id.img;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        missingId = "img";
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        missingId = "img2";
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        missingId = "img3";
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Calling bind on another kind of view
      // that happens to contain these IDs fails here with a ClassCastException.
      return new BuildingAddressBinding((LinearLayout) rootView, buildingName, buildingName2,
          buildingName3, image1, image2, image3);
    }
    // This line is reached only through a break, so missingId is always assigned. If both
    // buildingName2 and img are absent, only buildingName2 is reported. The message uses the ID's
    // name, for example "img", not the field name image1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
