/*
 * Binds the fragment_home_jingang layout, a LinearLayout root holding five views kept only as
 * plain View and ten TextViews. inflate creates the tree unattached, optionally adds it to the
 * given parent and passes it to bind; bind looks up all fifteen views in a fixed order and builds
 * the binding only when each is found, so every public field is non-null afterwards. The
 * one-argument inflate delegates with a null parent and no attaching.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * 首页的金刚区
 */
public final class HomeJingangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under this ID and callers get only View methods
   * without a cast; the same holds for the other four icon fields.
   */
  @NonNull
  public final View checkAuthorityIcon;

  @NonNull
  public final View filesHallIcon;

  @NonNull
  public final View salePriceIcon;

  @NonNull
  public final View sellHouseIcon;

  @NonNull
  public final View serviceIcon;

  @NonNull
  public final TextView askAnchorText;

  @NonNull
  public final TextView consultantText;

  @NonNull
  public final TextView evaluateHouseText;

  @NonNull
  public final TextView fangbaoMallText;

  @NonNull
  public final TextView leaseHouseText;

  @NonNull
  public final TextView loanComputeText;

  @NonNull
  public final TextView mapHouseText;

  @NonNull
  public final TextView newHouseText;

  @NonNull
  public final TextView secondHouseText;

  @NonNull
  public final TextView smartHouseText;

  /**
   * Ten parameters share the TextView type and five share View, so a swapped argument compiles
   * silently and binds a field to the wrong widget; the order here must match the call at the end
   * of bind.
   */
  private HomeJingangBinding(@NonNull LinearLayout rootView, @NonNull View checkAuthorityIcon,
      @NonNull View filesHallIcon, @NonNull View salePriceIcon, @NonNull View sellHouseIcon,
      @NonNull View serviceIcon, @NonNull TextView askAnchorText, @NonNull TextView consultantText,
      @NonNull TextView evaluateHouseText, @NonNull TextView fangbaoMallText,
      @NonNull TextView leaseHouseText, @NonNull TextView loanComputeText,
      @NonNull TextView mapHouseText, @NonNull TextView newHouseText,
      @NonNull TextView secondHouseText, @NonNull TextView smartHouseText) {
    this.rootView = rootView;
    this.checkAuthorityIcon = checkAuthorityIcon;
    this.filesHallIcon = filesHallIcon;
    this.salePriceIcon = salePriceIcon;
    this.sellHouseIcon = sellHouseIcon;
    this.serviceIcon = serviceIcon;
    this.askAnchorText = askAnchorText;
    this.consultantText = consultantText;
    this.evaluateHouseText = evaluateHouseText;
    this.fangbaoMallText = fangbaoMallText;
    this.leaseHouseText = leaseHouseText;
    this.loanComputeText = loanComputeText;
    this.mapHouseText = mapHouseText;
    this.newHouseText = newHouseText;
    this.secondHouseText = secondHouseText;
    this.smartHouseText = smartHouseText;
  }

  @NonNull
  public static HomeJingangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeJingangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachToRoot false makes it return
    // the LinearLayout root that bind needs. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_jingang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeJingangBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the ID and its name before calling findViewById, which searches the root
    // and its descendants; the first null result breaks out with that name still set, so the
    // exception names only the earliest missing view. For example, if tv_ask_anchor and
    // tv_loan_compute are both absent, the message ends with tvAskAnchor.
    missingId: {
      id = R.id.iv_check_authority;
      missingId = "ivCheckAuthority";
      // findViewById infers its result type from the variable, so the View lookups never fail on
      // type, while a non-TextView under one of the tv_ IDs below would throw ClassCastException
      // at the assignment.
      View ivCheckAuthority = rootView.findViewById(id);
      if (ivCheckAuthority == null) {
        break missingId;
      }

      id = R.id.iv_files_hall;
      missingId = "ivFilesHall";
      View ivFilesHall = rootView.findViewById(id);
      if (ivFilesHall == null) {
        break missingId;
      }

      id = R.id.iv_sale_price;
      missingId = "ivSalePrice";
      View ivSalePrice = rootView.findViewById(id);
      if (ivSalePrice == null) {
        break missingId;
      }

      id = R.id.iv_sell_house;
      missingId = "ivSellHouse";
      View ivSellHouse = rootView.findViewById(id);
      if (ivSellHouse == null) {
        break missingId;
      }

      id = R.id.iv_service;
      missingId = "ivService";
      View ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_ask_anchor;
      missingId = "tvAskAnchor";
      TextView tvAskAnchor = rootView.findViewById(id);
      if (tvAskAnchor == null) {
        break missingId;
      }

      id = R.id.tv_consultant;
      missingId = "tvConsultant";
      TextView tvConsultant = rootView.findViewById(id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_house;
      missingId = "tvEvaluateHouse";
      TextView tvEvaluateHouse = rootView.findViewById(id);
      if (tvEvaluateHouse == null) {
        break missingId;
      }

      id = R.id.tv_fangbao_mall;
      missingId = "tvFangbaoMall";
      TextView tvFangbaoMall = rootView.findViewById(id);
      if (tvFangbaoMall == null) {
        break missingId;
      }

      id = R.id.tv_lease_house;
      missingId = "tvLeaseHouse";
      TextView tvLeaseHouse = rootView.findViewById(id);
      if (tvLeaseHouse == null) {
        break missingId;
      }

      id = R.id.tv_loan_compute;
      missingId = "tvLoanCompute";
      TextView tvLoanCompute = rootView.findViewById(id);
      if (tvLoanCompute == null) {
        break missingId;
      }

      id = R.id.tv_map_house;
      missingId = "tvMapHouse";
      TextView tvMapHouse = rootView.findViewById(id);
      if (tvMapHouse == null) {
        break missingId;
      }

      id = R.id.tv_new_house;
      missingId = "tvNewHouse";
      TextView tvNewHouse = rootView.findViewById(id);
      if (tvNewHouse == null) {
        break missingId;
      }

      id = R.id.tv_second_house;
      missingId = "tvSecondHouse";
      TextView tvSecondHouse = rootView.findViewById(id);
      if (tvSecondHouse == null) {
        break missingId;
      }

      id = R.id.tv_smart_house;
      missingId = "tvSmartHouse";
      TextView tvSmartHouse = rootView.findViewById(id);
      if (tvSmartHouse == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new HomeJingangBinding((LinearLayout) rootView, ivCheckAuthority, ivFilesHall,
          ivSalePrice, ivSellHouse, ivService, tvAskAnchor, tvConsultant, tvEvaluateHouse,
          tvFangbaoMall, tvLeaseHouse, tvLoanCompute, tvMapHouse, tvNewHouse, tvSecondHouse,
          tvSmartHouse);
    }
    // Only reachable through a break, so missingId holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
