/*
 * Binds the item_second_house_near layout: a map image, a menu LinearLayout, a marker text and a
 * point view, held with the root LinearLayout. inflate builds the tree and calls bind, which looks
 * up the four ids in order and throws NullPointerException naming the first absent one.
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

import com.welronia.zhaofangbao.android.R;

public final class SecondHouseNearBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView map;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView markerBody;

  /**
   * Typed as plain View, so v_point_img may be any widget type, and it is the one lookup here that
   * cannot fail with ClassCastException.
   */
  @NonNull
  public final View pointImage;

  private SecondHouseNearBinding(@NonNull LinearLayout rootView, @NonNull ImageView map,
      @NonNull LinearLayout menu, @NonNull TextView markerBody, @NonNull View pointImage) {
    this.rootView = rootView;
    this.map = map;
    this.menu = menu;
    this.markerBody = markerBody;
    this.pointImage = pointImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_second_house_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseNearBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Example: if only tv_marker_body is missing, the map and menu lookups succeed, the third
      // fails, and the message reads "Missing required view with ID: tvMarkerBody".
      id = R.id.iv_near_map;
      ImageView map = rootView.findViewById(id);
      if (map == null) {
        missingId = "ivNearMap";
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        missingId = "llMenu";
        break missingId;
      }

      id = R.id.tv_marker_body;
      TextView markerBody = rootView.findViewById(id);
      if (markerBody == null) {
        missingId = "tvMarkerBody";
        break missingId;
      }

      id = R.id.v_point_img;
      View pointImage = rootView.findViewById(id);
      if (pointImage == null) {
        missingId = "vPointImg";
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new SecondHouseNearBinding((LinearLayout) rootView, map, menu, markerBody, pointImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
