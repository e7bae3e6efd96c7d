/*
 * Binds the activity_surround_facilities layout to twenty-one final fields: a FrameLayout root
 * holding an AMap MapView, a ScrollView, and ImageView, LinearLayout and TextView children. Both
 * inflate overloads hand the new root to bind. bind looks up every view by ID and calls the
 * private constructor only when all were found; otherwise it throws, naming the first gap. The
 * binding only stores references and drives none of the views.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.welronia.zhaofangbao.android.R;

public final class SurroundFacilitiesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Five ImageViews, five LinearLayouts and five TextViews share the stems hospital, restaurant,
   * school, shopping and traffic, each found under its own ID with an iv_, ll_ or tv_ prefix.
   */
  @NonNull
  public final ImageView hospitalImage;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final ImageView schoolImage;

  @NonNull
  public final ImageView shoppingImage;

  @NonNull
  public final ImageView trafficImage;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout hospitalLayout;

  @NonNull
  public final LinearLayout restaurantLayout;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final LinearLayout shoppingLayout;

  @NonNull
  public final LinearLayout trafficLayout;

  /**
   * Found under R.id.map_view; a view of another type under that ID makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Found under R.id.sv_content, separate from contentLayout under R.id.ll_content; findViewById
   * searches all descendants, so how the two are nested does not affect either lookup.
   */
  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView restaurantText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView shoppingText;

  /**
   * In bind this is looked up between hospitalText and restaurantText, while the constructor takes
   * it after shoppingText.
   */
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView trafficText;

  /**
   * Parameter order differs from the lookup order in bind; the call passes arguments by position,
   * and with seven TextViews in a row a misplaced one would compile and bind the wrong view.
   */
  private SurroundFacilitiesBinding(@NonNull FrameLayout root, @NonNull ImageView hospitalImage,
      @NonNull ImageView restaurantImage, @NonNull ImageView schoolImage,
      @NonNull ImageView shoppingImage, @NonNull ImageView trafficImage,
      @NonNull LinearLayout allLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout hospitalLayout, @NonNull LinearLayout restaurantLayout,
      @NonNull LinearLayout schoolLayout, @NonNull LinearLayout shoppingLayout,
      @NonNull LinearLayout trafficLayout, @NonNull MapView mapView,
      @NonNull ScrollView contentScrollView, @NonNull TextView hospitalText,
      @NonNull TextView restaurantText, @NonNull TextView schoolText,
      @NonNull TextView shoppingText, @NonNull TextView noDataText, @NonNull TextView tipText,
      @NonNull TextView trafficText) {
    this.root = root;
    this.hospitalImage = hospitalImage;
    this.restaurantImage = restaurantImage;
    this.schoolImage = schoolImage;
    this.shoppingImage = shoppingImage;
    this.trafficImage = trafficImage;
    this.allLayout = allLayout;
    this.contentLayout = contentLayout;
    this.hospitalLayout = hospitalLayout;
    this.restaurantLayout = restaurantLayout;
    this.schoolLayout = schoolLayout;
    this.shoppingLayout = shoppingLayout;
    this.trafficLayout = trafficLayout;
    this.mapView = mapView;
    this.contentScrollView = contentScrollView;
    this.hospitalText = hospitalText;
    this.restaurantText = restaurantText;
    this.schoolText = schoolText;
    this.shoppingText = shoppingText;
    this.noDataText = noDataText;
    this.tipText = tipText;
    this.trafficText = trafficText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SurroundFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurroundFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root returned is the FrameLayout itself.
    View root = inflater.inflate(R.layout.activity_surround_facilities, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, the view already added above stays in parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; it may be any tree carrying these IDs, not only one from
   * inflate.
   */
  @NonNull
  public static SurroundFacilitiesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_hospital;
      missingId = "ivHospital";
      ImageView hospitalImage = rootView.findViewById(id);
      if (hospitalImage == null) {
        break missingId;
      }

      id = R.id.iv_restaurant;
      missingId = "ivRestaurant";
      ImageView restaurantImage = rootView.findViewById(id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.iv_school;
      missingId = "ivSchool";
      ImageView schoolImage = rootView.findViewById(id);
      if (schoolImage == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      missingId = "ivShopping";
      ImageView shoppingImage = rootView.findViewById(id);
      if (shoppingImage == null) {
        break missingId;
      }

      id = R.id.iv_traffic;
      missingId = "ivTraffic";
      ImageView trafficImage = rootView.findViewById(id);
      if (trafficImage == null) {
        break missingId;
      }

      id = R.id.ll_all;
      missingId = "llAll";
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_hospital;
      missingId = "llHospital";
      LinearLayout hospitalLayout = rootView.findViewById(id);
      if (hospitalLayout == null) {
        break missingId;
      }

      id = R.id.ll_restaurant;
      missingId = "llRestaurant";
      LinearLayout restaurantLayout = rootView.findViewById(id);
      if (restaurantLayout == null) {
        break missingId;
      }

      id = R.id.ll_school;
      missingId = "llSchool";
      LinearLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.ll_shopping;
      missingId = "llShopping";
      LinearLayout shoppingLayout = rootView.findViewById(id);
      if (shoppingLayout == null) {
        break missingId;
      }

      id = R.id.ll_traffic;
      missingId = "llTraffic";
      LinearLayout trafficLayout = rootView.findViewById(id);
      if (trafficLayout == null) {
        break missingId;
      }

      // Example: if map_view is missing, the twelve lookups before it succeed, this one returns
      // null, and the exception reads Missing required view with ID: mapView.
      id = R.id.map_view;
      missingId = "mapView";
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sv_content;
      missingId = "svContent";
      ScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      missingId = "tvHospital";
      TextView hospitalText = rootView.findViewById(id);
      if (hospitalText == null) {
        break missingId;
      }

      // Looked up before tv_restaurant, so if both are absent the message names tvNoData.
      id = R.id.tv_no_data;
      missingId = "tvNoData";
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_restaurant;
      missingId = "tvRestaurant";
      TextView restaurantText = rootView.findViewById(id);
      if (restaurantText == null) {
        break missingId;
      }

      id = R.id.tv_school;
      missingId = "tvSchool";
      TextView schoolText = rootView.findViewById(id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      missingId = "tvShopping";
      TextView shoppingText = rootView.findViewById(id);
      if (shoppingText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      missingId = "tvTraffic";
      TextView trafficText = rootView.findViewById(id);
      if (trafficText == null) {
        break missingId;
      }

      // noDataText is passed after shoppingText here, not in lookup order; keep this list matched
      // to the constructor's parameters.
      return new SurroundFacilitiesBinding((FrameLayout) rootView, hospitalImage, restaurantImage,
          schoolImage, shoppingImage, trafficImage, allLayout, contentLayout, hospitalLayout,
          restaurantLayout, schoolLayout, shoppingLayout, trafficLayout, mapView, contentScrollView,
          hospitalText, restaurantText, schoolText, shoppingText, noDataText, tipText, trafficText);
    }
    // Reached only by a break, after which missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
