/*
 * Holds typed references to the 27 named child views of layout item_second_house_info, which are
 * three LinearLayouts, one RelativeLayout and 23 TextViews under a LinearLayout root. Callers get
 * an instance from either inflate overload or from bind on an existing tree. bind looks up each
 * child by ID in alphabetical order of its name and constructs the binding only after all are
 * found. A single missing view aborts binding with a NullPointerException that names it, so a
 * half-filled binding is never built.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for use with the layout file {@code R.layout.item_second_house_info}. Use {@link
 * #inflate} or {@link #bind} to retrieve an instance.
 */
public final class SecondHouseInfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts its argument to LinearLayout, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The four container fields come first, followed by the TextViews, matching both the lookup
   * order in bind and the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlCommunity;

  /**
   * Each TextView field is filled from the ID of the same name in snake case, e.g.
   * tvConstructionTime from R.id.tv_construction_time.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBasement;

  @NonNull
  public final TextView tvBath;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvConstructionTime;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvElevator;

  @NonNull
  public final TextView tvEquityYears;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvGivenArea;

  @NonNull
  public final TextView tvGuaranty;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvHeating;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStructure;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Parameters must be passed in this exact order; since 23 of them share the type TextView,
   * swapping two at the call in bind would still compile but wire each field to the other's view.
   */
  private SecondHouseInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llSale, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlCommunity, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvBasement, @NonNull TextView tvBath, @NonNull TextView tvCommunity,
      @NonNull TextView tvConstructionTime, @NonNull TextView tvDecoration,
      @NonNull TextView tvElevator, @NonNull TextView tvEquityYears, @NonNull TextView tvFeatures,
      @NonNull TextView tvFlag, @NonNull TextView tvFloor, @NonNull TextView tvGivenArea,
      @NonNull TextView tvGuaranty, @NonNull TextView tvHall, @NonNull TextView tvHeating,
      @NonNull TextView tvHouseName, @NonNull TextView tvOrientation, @NonNull TextView tvParking,
      @NonNull TextView tvRoom, @NonNull TextView tvSalePrice, @NonNull TextView tvStructure,
      @NonNull TextView tvUnitPrice) {
    this.root = root;
    this.llArea = llArea;
    this.llSale = llSale;
    this.llType = llType;
    this.rlCommunity = rlCommunity;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBasement = tvBasement;
    this.tvBath = tvBath;
    this.tvCommunity = tvCommunity;
    this.tvConstructionTime = tvConstructionTime;
    this.tvDecoration = tvDecoration;
    this.tvElevator = tvElevator;
    this.tvEquityYears = tvEquityYears;
    this.tvFeatures = tvFeatures;
    this.tvFlag = tvFlag;
    this.tvFloor = tvFloor;
    this.tvGivenArea = tvGivenArea;
    this.tvGuaranty = tvGuaranty;
    this.tvHall = tvHall;
    this.tvHeating = tvHeating;
    this.tvHouseName = tvHouseName;
    this.tvOrientation = tvOrientation;
    this.tvParking = tvParking;
    this.tvRoom = tvRoom;
    this.tvSalePrice = tvSalePrice;
    this.tvStructure = tvStructure;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflating without a parent: no layout parameters from a container and no
   * attaching.
   */
  @NonNull
  public static SecondHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; passing parent only lets its layout parameters
    // apply to the root, and attaching happens below so one path serves both cases.
    View root = inflater.inflate(R.layout.item_second_house_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate; it only searches rootView's tree, which for findViewById includes
   * rootView itself, so it works on views inflated elsewhere.
   */
  @NonNull
  public static SecondHouseInfoBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up; reported if it is missing.
    String missingId;
    // missingId is set before each lookup so that whichever break fires, the throw after the block
    // reports the view being sought; the return at the end of the block means the throw runs only
    // after a break.
    missingId: {
      // Order matters only for errors: if several views are missing, the first in this sequence is
      // named, e.g. with tv_floor and tv_room both absent the message ends in "tvFloor".
      missingId = "llArea";
      LinearLayout llArea = rootView.findViewById(R.id.ll_area);
      if (llArea == null) {
        break missingId;
      }

      missingId = "llSale";
      LinearLayout llSale = rootView.findViewById(R.id.ll_sale);
      if (llSale == null) {
        break missingId;
      }

      missingId = "llType";
      LinearLayout llType = rootView.findViewById(R.id.ll_type);
      if (llType == null) {
        break missingId;
      }

      missingId = "rlCommunity";
      RelativeLayout rlCommunity = rootView.findViewById(R.id.rl_community);
      if (rlCommunity == null) {
        break missingId;
      }

      // From here on every lookup is assigned to a TextView; a view found under one of these IDs
      // with another type fails the assignment with ClassCastException rather than giving null.
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvBasement";
      TextView tvBasement = rootView.findViewById(R.id.tv_basement);
      if (tvBasement == null) {
        break missingId;
      }

      missingId = "tvBath";
      TextView tvBath = rootView.findViewById(R.id.tv_bath);
      if (tvBath == null) {
        break missingId;
      }

      missingId = "tvCommunity";
      TextView tvCommunity = rootView.findViewById(R.id.tv_community);
      if (tvCommunity == null) {
        break missingId;
      }

      missingId = "tvConstructionTime";
      TextView tvConstructionTime = rootView.findViewById(R.id.tv_construction_time);
      if (tvConstructionTime == null) {
        break missingId;
      }

      missingId = "tvDecoration";
      TextView tvDecoration = rootView.findViewById(R.id.tv_decoration);
      if (tvDecoration == null) {
        break missingId;
      }

      missingId = "tvElevator";
      TextView tvElevator = rootView.findViewById(R.id.tv_elevator);
      if (tvElevator == null) {
        break missingId;
      }

      missingId = "tvEquityYears";
      TextView tvEquityYears = rootView.findViewById(R.id.tv_equity_years);
      if (tvEquityYears == null) {
        break missingId;
      }

      missingId = "tvFeatures";
      TextView tvFeatures = rootView.findViewById(R.id.tv_features);
      if (tvFeatures == null) {
        break missingId;
      }

      missingId = "tvFlag";
      TextView tvFlag = rootView.findViewById(R.id.tv_flag);
      if (tvFlag == null) {
        break missingId;
      }

      missingId = "tvFloor";
      TextView tvFloor = rootView.findViewById(R.id.tv_floor);
      if (tvFloor == null) {
        break missingId;
      }

      missingId = "tvGivenArea";
      TextView tvGivenArea = rootView.findViewById(R.id.tv_given_area);
      if (tvGivenArea == null) {
        break missingId;
      }

      missingId = "tvGuaranty";
      TextView tvGuaranty = rootView.findViewById(R.id.tv_guaranty);
      if (tvGuaranty == null) {
        break missingId;
      }

      missingId = "tvHall";
      TextView tvHall = rootView.findViewById(R.id.tv_hall);
      if (tvHall == null) {
        break missingId;
      }

      missingId = "tvHeating";
      TextView tvHeating = rootView.findViewById(R.id.tv_heating);
      if (tvHeating == null) {
        break missingId;
      }

      missingId = "tvHouseName";
      TextView tvHouseName = rootView.findViewById(R.id.tv_house_name);
      if (tvHouseName == null) {
        break missingId;
      }

      missingId = "tvOrientation";
      TextView tvOrientation = rootView.findViewById(R.id.tv_orientation);
      if (tvOrientation == null) {
        break missingId;
      }

      missingId = "tvParking";
      TextView tvParking = rootView.findViewById(R.id.tv_parking);
      if (tvParking == null) {
        break missingId;
      }

      missingId = "tvRoom";
      TextView tvRoom = rootView.findViewById(R.id.tv_room);
      if (tvRoom == null) {
        break missingId;
      }

      missingId = "tvSalePrice";
      TextView tvSalePrice = rootView.findViewById(R.id.tv_sale_price);
      if (tvSalePrice == null) {
        break missingId;
      }

      missingId = "tvStructure";
      TextView tvStructure = rootView.findViewById(R.id.tv_structure);
      if (tvStructure == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 views were found.
      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(R.id.tv_unit_price);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one.
      return new SecondHouseInfoBinding((LinearLayout) rootView, llArea, llSale, llType,
          rlCommunity, tvAddress, tvArea, tvBasement, tvBath, tvCommunity, tvConstructionTime,
          tvDecoration, tvElevator, tvEquityYears, tvFeatures, tvFlag, tvFloor, tvGivenArea,
          tvGuaranty, tvHall, tvHeating, tvHouseName, tvOrientation, tvParking, tvRoom, tvSalePrice,
          tvStructure, tvUnitPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
