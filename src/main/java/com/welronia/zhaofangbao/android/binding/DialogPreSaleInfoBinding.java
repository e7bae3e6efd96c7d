/*
 * Gives typed access to the dialog_pre_sale_info layout: a RelativeLayout root with twenty-four
 * required children, of which ivClose is an ImageView and the rest are TextViews. Most children
 * come in pairs: a label whose name ends in Title and a value view named with a tv prefix.
 * preSaleTv, tvBuildingName and tvSeeDetails have no partner. inflate builds the tree and calls
 * bind, which looks up every child in a fixed order, stops at the first absent one, and otherwise
 * passes all of them to the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogPreSaleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Label view whose value counterpart appears further down as tvBuildingAddress; the other Title
   * fields pair with their tv fields the same way.
   */
  @NonNull
  public final TextView buildingAddressTitle;

  @NonNull
  public final TextView dateOfIssueTitle;

  @NonNull
  public final TextView developmentCompanyTitle;

  @NonNull
  public final TextView floorAreaTitle;

  /**
   * The only ImageView among the children; every other field here is a TextView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView licenseNumberTitle;

  @NonNull
  public final TextView licensedHouseUseTitle;

  @NonNull
  public final TextView numberOfHousingUnitsTitle;

  /**
   * One of three text children without a Title or tv partner, together with tvBuildingName and
   * tvSeeDetails.
   */
  @NonNull
  public final TextView preSaleTv;

  @NonNull
  public final TextView rangeTitle;

  @NonNull
  public final TextView remarksTitle;

  @NonNull
  public final TextView residentialBuildingAreaTitle;

  /**
   * Value views start here; in bind, each of them is looked up only after the first twelve lookups
   * have succeeded.
   */
  @NonNull
  public final TextView tvBuildingAddress;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvDateOfIssue;

  @NonNull
  public final TextView tvDevelopmentCompany;

  @NonNull
  public final TextView tvFloorArea;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicensedHouseUse;

  @NonNull
  public final TextView tvNumberOfHousingUnits;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvResidentialBuildingArea;

  @NonNull
  public final TextView tvSeeDetails;

  /**
   * Takes twenty-three TextView parameters, so two swapped arguments still compile but wire a
   * field to the wrong view; the argument order in bind must match this list exactly.
   */
  private DialogPreSaleInfoBinding(@NonNull RelativeLayout root,
      @NonNull TextView buildingAddressTitle, @NonNull TextView dateOfIssueTitle,
      @NonNull TextView developmentCompanyTitle, @NonNull TextView floorAreaTitle,
      @NonNull ImageView ivClose, @NonNull TextView licenseNumberTitle,
      @NonNull TextView licensedHouseUseTitle, @NonNull TextView numberOfHousingUnitsTitle,
      @NonNull TextView preSaleTv, @NonNull TextView rangeTitle, @NonNull TextView remarksTitle,
      @NonNull TextView residentialBuildingAreaTitle, @NonNull TextView tvBuildingAddress,
      @NonNull TextView tvBuildingName, @NonNull TextView tvDateOfIssue,
      @NonNull TextView tvDevelopmentCompany, @NonNull TextView tvFloorArea,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvLicensedHouseUse,
      @NonNull TextView tvNumberOfHousingUnits, @NonNull TextView tvRange,
      @NonNull TextView tvRemarks, @NonNull TextView tvResidentialBuildingArea,
      @NonNull TextView tvSeeDetails) {
    this.root = root;
    this.buildingAddressTitle = buildingAddressTitle;
    this.dateOfIssueTitle = dateOfIssueTitle;
    this.developmentCompanyTitle = developmentCompanyTitle;
    this.floorAreaTitle = floorAreaTitle;
    this.ivClose = ivClose;
    this.licenseNumberTitle = licenseNumberTitle;
    this.licensedHouseUseTitle = licensedHouseUseTitle;
    this.numberOfHousingUnitsTitle = numberOfHousingUnitsTitle;
    this.preSaleTv = preSaleTv;
    this.rangeTitle = rangeTitle;
    this.remarksTitle = remarksTitle;
    this.residentialBuildingAreaTitle = residentialBuildingAreaTitle;
    this.tvBuildingAddress = tvBuildingAddress;
    this.tvBuildingName = tvBuildingName;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvDevelopmentCompany = tvDevelopmentCompany;
    this.tvFloorArea = tvFloorArea;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicensedHouseUse = tvLicensedHouseUse;
    this.tvNumberOfHousingUnits = tvNumberOfHousingUnits;
    this.tvRange = tvRange;
    this.tvRemarks = tvRemarks;
    this.tvResidentialBuildingArea = tvResidentialBuildingArea;
    this.tvSeeDetails = tvSeeDetails;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which is the top view of the layout, not
   * one of the nested children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPreSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater; addView below does the
    // actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pre_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-four lookups, each assigning id and then a local of the same name as its field; a
   * failure after many successful lookups still throws, and the views already found are not
   * returned.
   */
  @NonNull
  public static DialogPreSaleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups follow the alphabetical order of the ids, which is why ivClose and preSaleTv sit
      // among the titles; this order decides which name the exception reports.
      id = R.id.building_address_title;
      TextView buildingAddressTitle = rootView.findViewById(id);
      if (buildingAddressTitle == null) {
        missingId = "buildingAddressTitle";
        break missingId;
      }

      id = R.id.date_of_issue_title;
      TextView dateOfIssueTitle = rootView.findViewById(id);
      if (dateOfIssueTitle == null) {
        missingId = "dateOfIssueTitle";
        break missingId;
      }

      id = R.id.development_company_title;
      TextView developmentCompanyTitle = rootView.findViewById(id);
      if (developmentCompanyTitle == null) {
        missingId = "developmentCompanyTitle";
        break missingId;
      }

      id = R.id.floor_area_title;
      TextView floorAreaTitle = rootView.findViewById(id);
      if (floorAreaTitle == null) {
        missingId = "floorAreaTitle";
        break missingId;
      }

      // If iv_close and tv_remarks are both absent, ivClose is reported, since it is the fifth
      // lookup and tv_remarks is the twenty-second.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.license_number_title;
      TextView licenseNumberTitle = rootView.findViewById(id);
      if (licenseNumberTitle == null) {
        missingId = "licenseNumberTitle";
        break missingId;
      }

      id = R.id.licensed_house_use_title;
      TextView licensedHouseUseTitle = rootView.findViewById(id);
      if (licensedHouseUseTitle == null) {
        missingId = "licensedHouseUseTitle";
        break missingId;
      }

      id = R.id.number_of_housing_units_title;
      TextView numberOfHousingUnitsTitle = rootView.findViewById(id);
      if (numberOfHousingUnitsTitle == null) {
        missingId = "numberOfHousingUnitsTitle";
        break missingId;
      }

      // Ninth lookup; preSaleTv sorts among the titles because of its pre_sale_tv id, not with the
      // tv_ fields.
      id = R.id.pre_sale_tv;
      TextView preSaleTv = rootView.findViewById(id);
      if (preSaleTv == null) {
        missingId = "preSaleTv";
        break missingId;
      }

      id = R.id.range_title;
      TextView rangeTitle = rootView.findViewById(id);
      if (rangeTitle == null) {
        missingId = "rangeTitle";
        break missingId;
      }

      id = R.id.remarks_title;
      TextView remarksTitle = rootView.findViewById(id);
      if (remarksTitle == null) {
        missingId = "remarksTitle";
        break missingId;
      }

      id = R.id.residential_building_area_title;
      TextView residentialBuildingAreaTitle = rootView.findViewById(id);
      if (residentialBuildingAreaTitle == null) {
        missingId = "residentialBuildingAreaTitle";
        break missingId;
      }

      id = R.id.tv_building_address;
      TextView tvBuildingAddress = rootView.findViewById(id);
      if (tvBuildingAddress == null) {
        missingId = "tvBuildingAddress";
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = rootView.findViewById(id);
      if (tvBuildingName == null) {
        missingId = "tvBuildingName";
        break missingId;
      }

      id = R.id.tv_date_of_issue;
      TextView tvDateOfIssue = rootView.findViewById(id);
      if (tvDateOfIssue == null) {
        missingId = "tvDateOfIssue";
        break missingId;
      }

      id = R.id.tv_development_company;
      TextView tvDevelopmentCompany = rootView.findViewById(id);
      if (tvDevelopmentCompany == null) {
        missingId = "tvDevelopmentCompany";
        break missingId;
      }

      id = R.id.tv_floor_area;
      TextView tvFloorArea = rootView.findViewById(id);
      if (tvFloorArea == null) {
        missingId = "tvFloorArea";
        break missingId;
      }

      id = R.id.tv_license_number;
      TextView tvLicenseNumber = rootView.findViewById(id);
      if (tvLicenseNumber == null) {
        missingId = "tvLicenseNumber";
        break missingId;
      }

      id = R.id.tv_licensed_house_use;
      TextView tvLicensedHouseUse = rootView.findViewById(id);
      if (tvLicensedHouseUse == null) {
        missingId = "tvLicensedHouseUse";
        break missingId;
      }

      id = R.id.tv_number_of_housing_units;
      TextView tvNumberOfHousingUnits = rootView.findViewById(id);
      if (tvNumberOfHousingUnits == null) {
        missingId = "tvNumberOfHousingUnits";
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        missingId = "tvRange";
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        missingId = "tvRemarks";
        break missingId;
      }

      id = R.id.tv_residential_building_area;
      TextView tvResidentialBuildingArea = rootView.findViewById(id);
      if (tvResidentialBuildingArea == null) {
        missingId = "tvResidentialBuildingArea";
        break missingId;
      }

      // Last check; once tv_see_details resolves, every required child has been found and the
      // block falls through to the return.
      id = R.id.tv_see_details;
      TextView tvSeeDetails = rootView.findViewById(id);
      if (tvSeeDetails == null) {
        missingId = "tvSeeDetails";
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // here, after all the lookups have already succeeded.
      return new DialogPreSaleInfoBinding((RelativeLayout) rootView, buildingAddressTitle,
          dateOfIssueTitle, developmentCompanyTitle, floorAreaTitle, ivClose, licenseNumberTitle,
          licensedHouseUseTitle, numberOfHousingUnitsTitle, preSaleTv, rangeTitle, remarksTitle,
          residentialBuildingAreaTitle, tvBuildingAddress, tvBuildingName, tvDateOfIssue,
          tvDevelopmentCompany, tvFloorArea, tvLicenseNumber, tvLicensedHouseUse,
          tvNumberOfHousingUnits, tvRange, tvRemarks, tvResidentialBuildingArea, tvSeeDetails);
    }
    // Only the break statements lead here, so missingId is always assigned; a missing
    // tv_see_details view gives "Missing required view with ID: tvSeeDetails".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
