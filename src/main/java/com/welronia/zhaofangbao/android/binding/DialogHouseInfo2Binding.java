/*
 * Holds typed references to the twenty-one child views of the dialog_house_info2 layout: seventeen
 * TextViews, an ImageView, two LinearLayouts and a RelativeLayout, besides the RelativeLayout
 * root. Both inflate overloads end in bind, which looks each view up by ID in a fixed order. It
 * throws naming the first one absent, and otherwise passes all of them with the cast root to the
 * private constructor. Fields are final, so a binding keeps the views found at bind time, and a
 * caller that inflates the layout again needs a new binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseInfo2Binding implements ViewBinding {
  /**
   * The dialog's root view, returned by getRoot; bind casts it to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  /**
   * A child container found by ID, separate from the root field even though both are
   * RelativeLayouts. findViewById checks the root itself first, so if the root carried this ID
   * both fields would point at the same view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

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

  @NonNull
  public final TextView tvShejicenggao;

  @NonNull
  public final TextView tvShifoudiya;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null as its
   * annotation states.
   */
  private DialogHouseInfo2Binding(@NonNull RelativeLayout rootView, @NonNull TextView details,
      @NonNull ImageView imageView, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView phone, @NonNull TextView price, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvBalconyArea, @NonNull TextView tvBalconyType,
      @NonNull TextView tvHouseApplication, @NonNull TextView tvHouseArea,
      @NonNull TextView tvHouseAreaAll, @NonNull TextView tvHouseAreaShare,
      @NonNull TextView tvHouseEngineeringStructure, @NonNull TextView tvHouseIsClose,
      @NonNull TextView tvHousePrice, @NonNull TextView tvHousePurpose,
      @NonNull TextView tvHouseStatus, @NonNull TextView tvHouseType,
      @NonNull TextView tvShejicenggao, @NonNull TextView tvShifoudiya) {
    this.rootView = rootView;
    this.details = details;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.phone = phone;
    this.price = price;
    this.relativeLayout = relativeLayout;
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
    this.tvShejicenggao = tvShejicenggao;
    this.tvShifoudiya = tvShifoudiya;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects; had it been
    // true, the inflater would return the parent instead and the root cast in bind would act on
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_house_info2, parent, false);
    // Manual attach after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // A layout missing tv_house_price stops with "Missing required view with ID: tvHousePrice",
    // and the five lookups after it never run.
    missingId: {
      id = R.id.details;
      missingId = "details";
      // findViewById searches the tree under rootView depth-first and returns the first match, and
      // its generic result is cast to TextView on assignment; a non-TextView under this ID throws
      // ClassCastException instead of breaking out.
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout1;
      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      missingId = "layout2";
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.phone;
      missingId = "phone";
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      missingId = "price";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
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

      id = R.id.tv_shejicenggao;
      missingId = "tvShejicenggao";
      TextView tvShejicenggao = rootView.findViewById(id);
      if (tvShejicenggao == null) {
        break missingId;
      }

      id = R.id.tv_shifoudiya;
      missingId = "tvShifoudiya";
      TextView tvShifoudiya = rootView.findViewById(id);
      if (tvShifoudiya == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameter order, since many are TextViews and swapping two would compile yet
      // bind the wrong views.
      return new DialogHouseInfo2Binding((RelativeLayout) rootView, details, imageView, layout1,
          layout2, phone, price, relativeLayout, tvBalconyArea, tvBalconyType, tvHouseApplication,
          tvHouseArea, tvHouseAreaAll, tvHouseAreaShare, tvHouseEngineeringStructure,
          tvHouseIsClose, tvHousePrice, tvHousePurpose, tvHouseStatus, tvHouseType, tvShejicenggao,
          tvShifoudiya);
    }
    // NullPointerException is the type thrown for a missing view, and the message uses the field
    // name, not the resource ID integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
