/*
 * Attaches PreSaleInfoDialog's eleven detail TextViews to views found by id under a given root,
 * and sends taps on the see-details and close views to its onClick. unbind nulls every field and
 * detaches both listeners, and a second call throws.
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

public class PreSaleInfoDialog_ViewBinding implements Unbinder {
  private PreSaleInfoDialog target;

  private View viewSeeDetails;

  private View viewClose;

  /**
   * This is the only constructor, so the caller must pass the root view to search.
   */
  @UiThread
  public PreSaleInfoDialog_ViewBinding(final PreSaleInfoDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, naming the field from
    // the quoted text.
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.tvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_building_address, "field 'tvBuildingAddress'", TextView.class);
    target.tvDevelopmentCompany = Utils.findRequiredViewAsType(source, R.id.tv_development_company, "field 'tvDevelopmentCompany'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvDateOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_date_of_issue, "field 'tvDateOfIssue'", TextView.class);
    target.tvFloorArea = Utils.findRequiredViewAsType(source, R.id.tv_floor_area, "field 'tvFloorArea'", TextView.class);
    target.tvResidentialBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_residential_building_area, "field 'tvResidentialBuildingArea'", TextView.class);
    target.tvLicensedHouseUse = Utils.findRequiredViewAsType(source, R.id.tv_licensed_house_use, "field 'tvLicensedHouseUse'", TextView.class);
    target.tvNumberOfHouseUnits = Utils.findRequiredViewAsType(source, R.id.tv_number_of_housing_units, "field 'tvNumberOfHouseUnits'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The see-details and close views have no field on the dialog. They are held in viewSeeDetails
    // and viewClose only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_see_details, "method 'onClick'");
    viewSeeDetails = view;
    // Both listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleInfoDialog target = this.target;
    // The target is cleared before the fields, so a repeat unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuildingName = null;
    target.tvBuildingAddress = null;
    target.tvDevelopmentCompany = null;
    target.tvLicenseNumber = null;
    target.tvDateOfIssue = null;
    target.tvFloorArea = null;
    target.tvResidentialBuildingArea = null;
    target.tvLicensedHouseUse = null;
    target.tvNumberOfHouseUnits = null;
    target.tvRange = null;
    target.tvRemarks = null;

    // Detaching the listeners keeps later taps away from a dialog whose fields are now null.
    viewSeeDetails.setOnClickListener(null);
    viewSeeDetails = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
