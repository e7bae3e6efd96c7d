/*
 * Wraps an inflated listing-information layout whose root is a LinearLayout. It exposes a back
 * ImageView plus eighteen TextViews, one for each shown attribute such as floor number, house
 * type, forecast price and mortgage or seal-up status. bind looks up all nineteen children by
 * resource ID in a fixed order and passes them to the private constructor, while the inflate
 * overloads only create the root and defer to bind. Any absent child stops binding with a
 * NullPointerException naming it, so no field of a returned instance is null. The class sets no
 * text, so every value shown in these views is written by callers.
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

public final class ListingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView balconyTypeText;

  /**
   * Found under build_name, the only child ID here without an iv_ or tv_ prefix, so its error name
   * is "buildName".
   */
  @NonNull
  public final TextView buildNameText;

  @NonNull
  public final TextView declarationUseText;

  @NonNull
  public final TextView engineeringStructureText;

  @NonNull
  public final TextView floorNumberText;

  /**
   * Each area figure has its own TextView and resource ID. Nothing here links or computes them, so
   * a caller fills each one independently.
   */
  @NonNull
  public final TextView forecastBalconyBuildingAreaText;

  @NonNull
  public final TextView forecastIndoorBuildingAreaText;

  @NonNull
  public final TextView forecastPriceText;

  @NonNull
  public final TextView forecastedAllocationAreaText;

  @NonNull
  public final TextView houseStatusText;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final TextView planningPurposesText;

  @NonNull
  public final TextView predictedBuildingAreaText;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitNumberText;

  @NonNull
  public final TextView whetherMortgageText;

  @NonNull
  public final TextView whetherToSealUpText;

  /**
   * The parameter order differs from the lookup order in bind; for example, backImage is second
   * here but is found after buildNameText. 18 of the 20 parameters are TextView, so swapping two
   * of them in the call from bind would still compile and put text in the wrong view.
   */
  private ListingInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView balconyTypeText, @NonNull TextView buildNameText,
      @NonNull TextView declarationUseText, @NonNull TextView engineeringStructureText,
      @NonNull TextView floorNumberText, @NonNull TextView forecastBalconyBuildingAreaText,
      @NonNull TextView forecastIndoorBuildingAreaText, @NonNull TextView forecastPriceText,
      @NonNull TextView forecastedAllocationAreaText, @NonNull TextView houseStatusText,
      @NonNull TextView houseTypeText, @NonNull TextView planningPurposesText,
      @NonNull TextView predictedBuildingAreaText, @NonNull TextView roomNumberText,
      @NonNull TextView titleText, @NonNull TextView unitNumberText,
      @NonNull TextView whetherMortgageText, @NonNull TextView whetherToSealUpText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.balconyTypeText = balconyTypeText;
    this.buildNameText = buildNameText;
    this.declarationUseText = declarationUseText;
    this.engineeringStructureText = engineeringStructureText;
    this.floorNumberText = floorNumberText;
    this.forecastBalconyBuildingAreaText = forecastBalconyBuildingAreaText;
    this.forecastIndoorBuildingAreaText = forecastIndoorBuildingAreaText;
    this.forecastPriceText = forecastPriceText;
    this.forecastedAllocationAreaText = forecastedAllocationAreaText;
    this.houseStatusText = houseStatusText;
    this.houseTypeText = houseTypeText;
    this.planningPurposesText = planningPurposesText;
    this.predictedBuildingAreaText = predictedBuildingAreaText;
    this.roomNumberText = roomNumberText;
    this.titleText = titleText;
    this.unitNumberText = unitNumberText;
    this.whetherMortgageText = whetherMortgageText;
    this.whetherToSealUpText = whetherToSealUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind rather than parent;
    // parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.activity_listing_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is absent.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw; only a full set of
    // nineteen views returns from inside it.
    missingId: {
      // build_name is checked first and tv_whether_to_seal_up last. A layout missing both
      // build_name and tv_title therefore reports "buildName", and later IDs are never looked up.
      missingId = "buildName";
      // findViewById searches rootView and its descendants. If the found view is not a TextView,
      // the cast throws ClassCastException instead of reaching the null check.
      TextView buildNameText = (TextView) rootView.findViewById(R.id.build_name);
      if (buildNameText == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView backImage = (ImageView) rootView.findViewById(R.id.iv_back);
      if (backImage == null) {
        break missingId;
      }

      missingId = "tvBalconyType";
      TextView balconyTypeText = (TextView) rootView.findViewById(R.id.tv_balcony_type);
      if (balconyTypeText == null) {
        break missingId;
      }

      missingId = "tvDeclarationUse";
      TextView declarationUseText = (TextView) rootView.findViewById(R.id.tv_declaration_use);
      if (declarationUseText == null) {
        break missingId;
      }

      missingId = "tvEngineeringStructure";
      TextView engineeringStructureText = (TextView) rootView.findViewById(R.id.tv_engineering_structure);
      if (engineeringStructureText == null) {
        break missingId;
      }

      missingId = "tvFloorNumber";
      TextView floorNumberText = (TextView) rootView.findViewById(R.id.tv_floor_number);
      if (floorNumberText == null) {
        break missingId;
      }

      missingId = "tvForecastBalconyBuildingArea";
      TextView forecastBalconyBuildingAreaText = (TextView) rootView.findViewById(R.id.tv_forecast_balcony_building_area);
      if (forecastBalconyBuildingAreaText == null) {
        break missingId;
      }

      missingId = "tvForecastIndoorBuildingArea";
      TextView forecastIndoorBuildingAreaText = (TextView) rootView.findViewById(R.id.tv_forecast_indoor_building_area);
      if (forecastIndoorBuildingAreaText == null) {
        break missingId;
      }

      missingId = "tvForecastPrice";
      TextView forecastPriceText = (TextView) rootView.findViewById(R.id.tv_forecast_price);
      if (forecastPriceText == null) {
        break missingId;
      }

      missingId = "tvForecastedAllocationArea";
      TextView forecastedAllocationAreaText = (TextView) rootView.findViewById(R.id.tv_forecasted_allocation_area);
      if (forecastedAllocationAreaText == null) {
        break missingId;
      }

      missingId = "tvHouseStatus";
      TextView houseStatusText = (TextView) rootView.findViewById(R.id.tv_house_status);
      if (houseStatusText == null) {
        break missingId;
      }

      missingId = "tvHouseType";
      TextView houseTypeText = (TextView) rootView.findViewById(R.id.tv_house_type);
      if (houseTypeText == null) {
        break missingId;
      }

      missingId = "tvPlanningPurposes";
      TextView planningPurposesText = (TextView) rootView.findViewById(R.id.tv_planning_purposes);
      if (planningPurposesText == null) {
        break missingId;
      }

      missingId = "tvPredictedBuildingArea";
      TextView predictedBuildingAreaText = (TextView) rootView.findViewById(R.id.tv_predicted_building_area);
      if (predictedBuildingAreaText == null) {
        break missingId;
      }

      missingId = "tvRoomNumber";
      TextView roomNumberText = (TextView) rootView.findViewById(R.id.tv_room_number);
      if (roomNumberText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvUnitNumber";
      TextView unitNumberText = (TextView) rootView.findViewById(R.id.tv_unit_number);
      if (unitNumberText == null) {
        break missingId;
      }

      missingId = "tvWhetherMortgage";
      TextView whetherMortgageText = (TextView) rootView.findViewById(R.id.tv_whether_mortgage);
      if (whetherMortgageText == null) {
        break missingId;
      }

      missingId = "tvWhetherToSealUp";
      TextView whetherToSealUpText = (TextView) rootView.findViewById(R.id.tv_whether_to_seal_up);
      if (whetherToSealUpText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all children are found, and it throws
      // ClassCastException for a root of another class.
      return new ListingInfoBinding((LinearLayout) rootView, backImage, balconyTypeText,
          buildNameText, declarationUseText, engineeringStructureText, floorNumberText,
          forecastBalconyBuildingAreaText, forecastIndoorBuildingAreaText, forecastPriceText,
          forecastedAllocationAreaText, houseStatusText, houseTypeText, planningPurposesText,
          predictedBuildingAreaText, roomNumberText, titleText, unitNumberText,
          whetherMortgageText, whetherToSealUpText);
    }
    // Reached only by a break; missingId names the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
