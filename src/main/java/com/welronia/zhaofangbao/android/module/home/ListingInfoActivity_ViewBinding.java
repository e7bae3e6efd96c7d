/*
 * Binds ListingInfoActivity's seventeen text view fields and its back button to views found by id,
 * and undoes that in unbind. The constructor looks up each view under a source view, which is
 * either passed in or the window's decor view. It routes back-button clicks to the activity's
 * onClick. unbind nulls the same fields and removes the listener.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ListingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ListingInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener the constructor set.
   */
  private View backView;

  @UiThread
  public ListingInfoActivity_ViewBinding(ListingInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingInfoActivity_ViewBinding(final ListingInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view is not a TextView, so a layout that drops one of these ids fails here, at bind
    // time.
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.build_name, "field 'tvBuildName'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvForecastIndoorBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_forecast_indoor_building_area, "field 'tvForecastIndoorBuildingArea'", TextView.class);
    target.tvBalconyType = Utils.findRequiredViewAsType(source, R.id.tv_balcony_type, "field 'tvBalconyType'", TextView.class);
    target.tvWhetherMortgage = Utils.findRequiredViewAsType(source, R.id.tv_whether_mortgage, "field 'tvWhetherMortgage'", TextView.class);
    target.tvPredictedBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_predicted_building_area, "field 'tvPredictedBuildingArea'", TextView.class);
    target.tvUnitNumber = Utils.findRequiredViewAsType(source, R.id.tv_unit_number, "field 'tvUnitNumber'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.tvFloorNumber = Utils.findRequiredViewAsType(source, R.id.tv_floor_number, "field 'tvFloorNumber'", TextView.class);
    target.tvEngineeringStructure = Utils.findRequiredViewAsType(source, R.id.tv_engineering_structure, "field 'tvEngineeringStructure'", TextView.class);
    target.tvDeclarationUse = Utils.findRequiredViewAsType(source, R.id.tv_declaration_use, "field 'tvDeclarationUse'", TextView.class);
    target.tvForecastedAllocationArea = Utils.findRequiredViewAsType(source, R.id.tv_forecasted_allocation_area, "field 'tvForecastedAllocationArea'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.tvForecastPrice = Utils.findRequiredViewAsType(source, R.id.tv_forecast_price, "field 'tvForecastPrice'", TextView.class);
    target.tvForecastBalconyBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_forecast_balcony_building_area, "field 'tvForecastBalconyBuildingArea'", TextView.class);
    target.tvPlanningPurposes = Utils.findRequiredViewAsType(source, R.id.tv_planning_purposes, "field 'tvPlanningPurposes'", TextView.class);
    target.tvWhetherToSealUp = Utils.findRequiredViewAsType(source, R.id.tv_whether_to_seal_up, "field 'tvWhetherToSealUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingInfoActivity target = this.target;
    // A second unbind throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released, and any later use of them in the activity
    // then fails with a NullPointerException.
    target.tvBuildName = null;
    target.tvHouseType = null;
    target.tvForecastIndoorBuildingArea = null;
    target.tvBalconyType = null;
    target.tvWhetherMortgage = null;
    target.tvPredictedBuildingArea = null;
    target.tvUnitNumber = null;
    target.tvRoomNumber = null;
    target.tvFloorNumber = null;
    target.tvEngineeringStructure = null;
    target.tvDeclarationUse = null;
    target.tvForecastedAllocationArea = null;
    target.tvHouseStatus = null;
    target.tvForecastPrice = null;
    target.tvForecastBalconyBuildingArea = null;
    target.tvPlanningPurposes = null;
    target.tvWhetherToSealUp = null;

    // Removing the listener stops a late click from calling onClick on an activity whose bindings
    // are gone.
    backView.setOnClickListener(null);
    backView = null;
  }
}
