/*
 * Binds the dialog_house_info layout, a LinearLayout whose fourteen required children are one
 * image view and thirteen text views. inflate creates the tree detached and, if asked, adds it to
 * the parent; it then hands the root to bind. bind finds every child by ID in the order the
 * constructor takes them, and either returns a complete binding or throws naming the first missing
 * view. Callers fill the text views through the public fields and use getRoot to show the whole
 * tree.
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

/**
 * Every field is final and non-null once constructed, so code holding a binding needs no null
 * checks on the views.
 */
public final class DialogHouseInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only non-text view bound here; every other field is a TextView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBalconyArea;

  @NonNull
  public final TextView tvBalconyType;

  @NonNull
  public final TextView tvHouseApplication;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseAreaAll;

  @NonNull
  public final TextView tvHouseAreaShare;

  @NonNull
  public final TextView tvHouseEngineeringStructure;

  @NonNull
  public final TextView tvHouseIsClose;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHousePurpose;

  @NonNull
  public final TextView tvHouseStatus;

  @NonNull
  public final TextView tvHouseType;

  /**
   * The argument order must match the order in which bind passes the views; all arguments after
   * ivClose are TextView, so swapped arguments still compile.
   */
  private DialogHouseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textTitle, @NonNull TextView tvBalconyArea,
      @NonNull TextView tvBalconyType, @NonNull TextView tvHouseApplication,
      @NonNull TextView tvHouseArea, @NonNull TextView tvHouseAreaAll,
      @NonNull TextView tvHouseAreaShare, @NonNull TextView tvHouseEngineeringStructure,
      @NonNull TextView tvHouseIsClose, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHousePurpose, @NonNull TextView tvHouseStatus,
      @NonNull TextView tvHouseType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textTitle = textTitle;
    this.tvBalconyArea = tvBalconyArea;
    this.tvBalconyType = tvBalconyType;
    this.tvHouseApplication = tvHouseApplication;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseAreaAll = tvHouseAreaAll;
    this.tvHouseAreaShare = tvHouseAreaShare;
    this.tvHouseEngineeringStructure = tvHouseEngineeringStructure;
    this.tvHouseIsClose = tvHouseIsClose;
    this.tvHousePrice = tvHousePrice;
    this.tvHousePurpose = tvHousePurpose;
    this.tvHouseStatus = tvHouseStatus;
    this.tvHouseType = tvHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses no parent and no attach, which leaves the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_house_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // Lookups run top to bottom, and the first missing ID ends the search, so later IDs are not
      // checked.
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_balcony_area;
      missingId = "tvBalconyArea";
      TextView tvBalconyArea = rootView.findViewById(id);
      if (tvBalconyArea == null) {
        break missingId;
      }

      id = R.id.tv_balcony_type;
      missingId = "tvBalconyType";
      TextView tvBalconyType = rootView.findViewById(id);
      if (tvBalconyType == null) {
        break missingId;
      }

      id = R.id.tv_house_application;
      missingId = "tvHouseApplication";
      TextView tvHouseApplication = rootView.findViewById(id);
      if (tvHouseApplication == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      missingId = "tvHouseArea";
      TextView tvHouseArea = rootView.findViewById(id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_area_all;
      missingId = "tvHouseAreaAll";
      TextView tvHouseAreaAll = rootView.findViewById(id);
      if (tvHouseAreaAll == null) {
        break missingId;
      }

      id = R.id.tv_house_area_share;
      missingId = "tvHouseAreaShare";
      TextView tvHouseAreaShare = rootView.findViewById(id);
      if (tvHouseAreaShare == null) {
        break missingId;
      }

      // missingId holds the field-style name, so the error reports tvHouseEngineeringStructure,
      // not the resource name tv_house_engineering_structure.
      id = R.id.tv_house_engineering_structure;
      missingId = "tvHouseEngineeringStructure";
      TextView tvHouseEngineeringStructure = rootView.findViewById(id);
      if (tvHouseEngineeringStructure == null) {
        break missingId;
      }

      id = R.id.tv_house_is_close;
      missingId = "tvHouseIsClose";
      TextView tvHouseIsClose = rootView.findViewById(id);
      if (tvHouseIsClose == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      missingId = "tvHousePrice";
      TextView tvHousePrice = rootView.findViewById(id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_purpose;
      missingId = "tvHousePurpose";
      TextView tvHousePurpose = rootView.findViewById(id);
      if (tvHousePurpose == null) {
        break missingId;
      }

      id = R.id.tv_house_status;
      missingId = "tvHouseStatus";
      TextView tvHouseStatus = rootView.findViewById(id);
      if (tvHouseStatus == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      missingId = "tvHouseType";
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all fourteen lookups succeed.
      return new DialogHouseInfoBinding((LinearLayout) rootView, ivClose, textTitle, tvBalconyArea,
          tvBalconyType, tvHouseApplication, tvHouseArea, tvHouseAreaAll, tvHouseAreaShare,
          tvHouseEngineeringStructure, tvHouseIsClose, tvHousePrice, tvHousePurpose, tvHouseStatus,
          tvHouseType);
    }
    // Example: if only tv_house_type is absent, thirteen lookups succeed and the message reads
    // Missing required view with ID: tvHouseType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
