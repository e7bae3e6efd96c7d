/*
 * Binds the property verification detail layout, rooted in a FrameLayout, to typed references for
 * an image, a failure layout, a success scroll view and sixteen text views. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up all nineteen views in a fixed order
 * and builds the instance only when each one exists. failLayout and successScroll are always bound
 * together, so holding a binding says nothing about which of them is visible. The first absent id
 * aborts binding with a NullPointerException.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class PropertyVerifyDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as FrameLayout; bind's cast is what guarantees this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final ScrollView successScroll;

  /**
   * Field names differ from the ids they come from; holderName, for example, is read from
   * R.id.tv_cqrxm. Search by id when mapping a field to the layout.
   */
  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView holderIdNumber;

  @NonNull
  public final TextView holderIdType;

  @NonNull
  public final TextView certificateNumber;

  @NonNull
  public final TextView certificateType;

  @NonNull
  public final TextView propertyType;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView layoutType;

  @NonNull
  public final TextView industryCode;

  @NonNull
  public final TextView buildingStructure;

  @NonNull
  public final TextView buildingArea;

  @NonNull
  public final TextView mortgageStatus;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView verifyAgain;

  @NonNull
  public final TextView estateName;

  /**
   * Many neighbouring parameters share a type, with sixteen TextViews in a row, so swapping two of
   * them still compiles. bind passes them in declaration order, matching the assignments below.
   */
  private PropertyVerifyDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout failLayout, @NonNull ScrollView successScroll,
      @NonNull TextView holderName, @NonNull TextView holderIdNumber,
      @NonNull TextView holderIdType, @NonNull TextView certificateNumber,
      @NonNull TextView certificateType, @NonNull TextView propertyType, @NonNull TextView floor,
      @NonNull TextView usage, @NonNull TextView layoutType, @NonNull TextView industryCode,
      @NonNull TextView buildingStructure, @NonNull TextView buildingArea,
      @NonNull TextView mortgageStatus, @NonNull TextView topTitle, @NonNull TextView verifyAgain,
      @NonNull TextView estateName) {
    this.rootView = rootView;
    this.image = image;
    this.failLayout = failLayout;
    this.successScroll = successScroll;
    this.holderName = holderName;
    this.holderIdNumber = holderIdNumber;
    this.holderIdType = holderIdType;
    this.certificateNumber = certificateNumber;
    this.certificateType = certificateType;
    this.propertyType = propertyType;
    this.floor = floor;
    this.usage = usage;
    this.layoutType = layoutType;
    this.industryCode = industryCode;
    this.buildingStructure = buildingStructure;
    this.buildingArea = buildingArea;
    this.mortgageStatus = mortgageStatus;
    this.topTitle = topTitle;
    this.verifyAgain = verifyAgain;
    this.estateName = estateName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no container layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind needs.
    // parent, if any, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_property_verify_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyVerifyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each lookup first records the id's camel-cased name in missingId, so a break leaves the name
    // of the failed view. Example: if R.id.tv_floor is missing, the first nine lookups succeed,
    // missingId is "tvFloor" at the break, and the remaining nine lookups never run.
    missingId: {
      missingId = "iv1";
      // findViewById searches rootView and its descendants. The declared type on the left adds a
      // cast, so a view with this id but an incompatible class throws ClassCastException rather
      // than yielding null.
      ImageView image = rootView.findViewById(R.id.iv_1);
      if (image == null) {
        break missingId;
      }

      missingId = "rlFail";
      RelativeLayout failLayout = rootView.findViewById(R.id.rl_fail);
      if (failLayout == null) {
        break missingId;
      }

      missingId = "svSuccess";
      ScrollView successScroll = rootView.findViewById(R.id.sv_success);
      if (successScroll == null) {
        break missingId;
      }

      missingId = "tvCqrxm";
      TextView holderName = rootView.findViewById(R.id.tv_cqrxm);
      if (holderName == null) {
        break missingId;
      }

      missingId = "tvCqrzjhm";
      TextView holderIdNumber = rootView.findViewById(R.id.tv_cqrzjhm);
      if (holderIdNumber == null) {
        break missingId;
      }

      missingId = "tvCqrzjlx";
      TextView holderIdType = rootView.findViewById(R.id.tv_cqrzjlx);
      if (holderIdType == null) {
        break missingId;
      }

      missingId = "tvCqzbh";
      TextView certificateNumber = rootView.findViewById(R.id.tv_cqzbh);
      if (certificateNumber == null) {
        break missingId;
      }

      missingId = "tvCqzlx";
      TextView certificateType = rootView.findViewById(R.id.tv_cqzlx);
      if (certificateType == null) {
        break missingId;
      }

      missingId = "tvCx";
      TextView propertyType = rootView.findViewById(R.id.tv_cx);
      if (propertyType == null) {
        break missingId;
      }

      missingId = "tvFloor";
      TextView floor = rootView.findViewById(R.id.tv_floor);
      if (floor == null) {
        break missingId;
      }

      missingId = "tvFwyt";
      TextView usage = rootView.findViewById(R.id.tv_fwyt);
      if (usage == null) {
        break missingId;
      }

      missingId = "tvHx";
      TextView layoutType = rootView.findViewById(R.id.tv_hx);
      if (layoutType == null) {
        break missingId;
      }

      missingId = "tvHybm";
      TextView industryCode = rootView.findViewById(R.id.tv_hybm);
      if (industryCode == null) {
        break missingId;
      }

      missingId = "tvJzjg";
      TextView buildingStructure = rootView.findViewById(R.id.tv_jzjg);
      if (buildingStructure == null) {
        break missingId;
      }

      missingId = "tvScjzmj";
      TextView buildingArea = rootView.findViewById(R.id.tv_scjzmj);
      if (buildingArea == null) {
        break missingId;
      }

      missingId = "tvSfdy";
      TextView mortgageStatus = rootView.findViewById(R.id.tv_sfdy);
      if (mortgageStatus == null) {
        break missingId;
      }

      missingId = "tvTop";
      TextView topTitle = rootView.findViewById(R.id.tv_top);
      if (topTitle == null) {
        break missingId;
      }

      missingId = "tvVerificationAgain";
      TextView verifyAgain = rootView.findViewById(R.id.tv_verification_again);
      if (verifyAgain == null) {
        break missingId;
      }

      missingId = "tvXqmc";
      TextView estateName = rootView.findViewById(R.id.tv_xqmc);
      if (estateName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a different root type fails this cast after all nineteen
      // lookups have succeeded.
      return new PropertyVerifyDetailBinding((FrameLayout) rootView, image, failLayout,
          successScroll, holderName, holderIdNumber, holderIdType, certificateNumber,
          certificateType, propertyType, floor, usage, layoutType, industryCode, buildingStructure,
          buildingArea, mortgageStatus, topTitle, verifyAgain, estateName);
    }
    // Only a break reaches here. For an absent R.id.tv_xqmc, for instance, the message reads
    // "Missing required view with ID: tvXqmc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
