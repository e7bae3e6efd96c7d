/*
 * Binds a PreSaleInfoDialog to a caller-supplied root view in ButterKnife style. It looks up the
 * eleven required text views the dialog fills with presale data and stores them in the dialog's
 * fields. It routes clicks on the see-details text and the close icon to the dialog's onClick.
 * unbind clears the fields and detaches both listeners once; a second call throws.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PreSaleInfoDialog_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null target marks the binding as cleared.
     */
    private PreSaleInfoDialog target;
    /**
     * Both clickable views are kept only so unbind can remove their listeners.
     */
    private View seeDetailsView;
    private View closeView;

    @UiThread
    public PreSaleInfoDialog_ViewBinding(PreSaleInfoDialog target, View view) {
        this.target = target;
        View view1;
        // Each lookup throws if the id is missing from the root or is not a TextView; the quoted
        // field name appears in that error.
        target.tvBuildingName = Utils.findRequiredViewAsType(view, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
        target.tvBuildingAddress = Utils.findRequiredViewAsType(view, R.id.tv_building_address, "field 'tvBuildingAddress'", TextView.class);
        target.tvDevelopmentCompany = Utils.findRequiredViewAsType(view, R.id.tv_development_company, "field 'tvDevelopmentCompany'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(view, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvDateOfIssue = Utils.findRequiredViewAsType(view, R.id.tv_date_of_issue, "field 'tvDateOfIssue'", TextView.class);
        target.tvFloorArea = Utils.findRequiredViewAsType(view, R.id.tv_floor_area, "field 'tvFloorArea'", TextView.class);
        target.tvResidentialBuildingArea = Utils.findRequiredViewAsType(view, R.id.tv_residential_building_area, "field 'tvResidentialBuildingArea'", TextView.class);
        target.tvLicensedHouseUse = Utils.findRequiredViewAsType(view, R.id.tv_licensed_house_use, "field 'tvLicensedHouseUse'", TextView.class);
        target.tvNumberOfHouseUnits = Utils.findRequiredViewAsType(view, R.id.tv_number_of_housing_units, "field 'tvNumberOfHouseUnits'", TextView.class);
        target.tvRange = Utils.findRequiredViewAsType(view, R.id.tv_range, "field 'tvRange'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        // The same onClick receives both clickable views, and the dialog switches on the view id.
        view1 = Utils.findRequiredView(view, R.id.tv_see_details, "method 'onClick'");
        seeDetailsView = view1;
        // The debouncing listener ignores clicks that come too soon after an accepted one.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        closeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreSaleInfoDialog target = this.target;
        // Prevents a second unbind from running over references that are already cleared.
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
        // Listeners are removed before the references are dropped, so the views no longer reach
        // the dialog through them.
        seeDetailsView.setOnClickListener(null);
        seeDetailsView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
