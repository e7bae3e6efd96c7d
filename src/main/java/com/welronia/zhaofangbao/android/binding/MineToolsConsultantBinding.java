/*
 * Gives typed access to the sixteen TextViews of the mine_tools_consultant layout, which sits
 * under a FrameLayout root. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the IDs one at a time in a fixed
 * order. On the first one that is absent it throws, naming that ID. Otherwise it passes every view
 * to the private constructor, so a returned binding never holds a null field. The error names
 * follow the resource IDs, which differ from several field names.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MineToolsConsultantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView apartmentEvaluation;

  @NonNull
  public final TextView beginnerGuide;

  @NonNull
  public final TextView buildingAddress;

  @NonNull
  public final TextView businessLoanData;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView integralPlay;

  @NonNull
  public final TextView languageSettings;

  @NonNull
  public final TextView previousHome;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView buildingMaterialLibrary;

  @NonNull
  public final TextView mineLoanCalculator;

  @NonNull
  public final TextView mineTaxCalculator;

  @NonNull
  public final TextView replaceBuilding;

  @NonNull
  public final TextView userFeedback;

  @NonNull
  public final TextView weChatAccount;

  @NonNull
  public final TextView yifangyijia;

  /**
   * All sixteen children share the TextView type, so the compiler cannot catch a misordered
   * argument. The order here must match the order of the call at the end of bind.
   */
  private MineToolsConsultantBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView apartmentEvaluation, @NonNull TextView beginnerGuide,
      @NonNull TextView buildingAddress, @NonNull TextView businessLoanData,
      @NonNull TextView customerService, @NonNull TextView integralPlay,
      @NonNull TextView languageSettings, @NonNull TextView previousHome, @NonNull TextView income,
      @NonNull TextView buildingMaterialLibrary, @NonNull TextView mineLoanCalculator,
      @NonNull TextView mineTaxCalculator, @NonNull TextView replaceBuilding,
      @NonNull TextView userFeedback, @NonNull TextView weChatAccount,
      @NonNull TextView yifangyijia) {
    this.rootLayout = rootLayout;
    this.apartmentEvaluation = apartmentEvaluation;
    this.beginnerGuide = beginnerGuide;
    this.buildingAddress = buildingAddress;
    this.businessLoanData = businessLoanData;
    this.customerService = customerService;
    this.integralPlay = integralPlay;
    this.languageSettings = languageSettings;
    this.previousHome = previousHome;
    this.income = income;
    this.buildingMaterialLibrary = buildingMaterialLibrary;
    this.mineLoanCalculator = mineLoanCalculator;
    this.mineTaxCalculator = mineTaxCalculator;
    this.replaceBuilding = replaceBuilding;
    this.userFeedback = userFeedback;
    this.weChatAccount = weChatAccount;
    this.yifangyijia = yifangyijia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MineToolsConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineToolsConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params. Passing false keeps the
    // return value as the inflated root instead of the parent, and bind requires that root. When
    // attachToParent is true the parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.mine_tools_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineToolsConsultantBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // The field is apartmentEvaluation but the ID is apartmentEvaluat, and the error message
      // reports the ID's spelling, "apartmentEvaluat".
      id = R.id.apartmentEvaluat;
      TextView apartmentEvaluation = rootView.findViewById(id);
      if (apartmentEvaluation == null) {
        missingId = "apartmentEvaluat";
        break missingId;
      }

      id = R.id.beginnerGuide;
      TextView beginnerGuide = rootView.findViewById(id);
      if (beginnerGuide == null) {
        missingId = "beginnerGuide";
        break missingId;
      }

      id = R.id.buildingAddress;
      TextView buildingAddress = rootView.findViewById(id);
      if (buildingAddress == null) {
        missingId = "buildingAddress";
        break missingId;
      }

      id = R.id.businessLoanData;
      TextView businessLoanData = rootView.findViewById(id);
      if (businessLoanData == null) {
        missingId = "businessLoanData";
        break missingId;
      }

      // The ID customer backs the field customerService, so a missing view is reported as
      // "customer".
      id = R.id.customer;
      TextView customerService = rootView.findViewById(id);
      if (customerService == null) {
        missingId = "customer";
        break missingId;
      }

      id = R.id.integralPlay;
      TextView integralPlay = rootView.findViewById(id);
      if (integralPlay == null) {
        missingId = "integralPlay";
        break missingId;
      }

      id = R.id.languageSet;
      TextView languageSettings = rootView.findViewById(id);
      if (languageSettings == null) {
        missingId = "languageSet";
        break missingId;
      }

      id = R.id.previousHome;
      TextView previousHome = rootView.findViewById(id);
      if (previousHome == null) {
        missingId = "previousHome";
        break missingId;
      }

      // The ID shouru backs the field income, and the message reports "shouru".
      id = R.id.shouru;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        missingId = "shouru";
        break missingId;
      }

      // Underscored IDs are reported in camelCase. For example, tv_building_material_library is
      // reported as "tvBuildingMaterialLibrary".
      id = R.id.tv_building_material_library;
      TextView buildingMaterialLibrary = rootView.findViewById(id);
      if (buildingMaterialLibrary == null) {
        missingId = "tvBuildingMaterialLibrary";
        break missingId;
      }

      id = R.id.tv_mine_loan_calculator;
      TextView mineLoanCalculator = rootView.findViewById(id);
      if (mineLoanCalculator == null) {
        missingId = "tvMineLoanCalculator";
        break missingId;
      }

      id = R.id.tv_mine_tax_calculator;
      TextView mineTaxCalculator = rootView.findViewById(id);
      if (mineTaxCalculator == null) {
        missingId = "tvMineTaxCalculator";
        break missingId;
      }

      id = R.id.tv_replace_building;
      TextView replaceBuilding = rootView.findViewById(id);
      if (replaceBuilding == null) {
        missingId = "tvReplaceBuilding";
        break missingId;
      }

      id = R.id.tv_user_feedback;
      TextView userFeedback = rootView.findViewById(id);
      if (userFeedback == null) {
        missingId = "tvUserFeedback";
        break missingId;
      }

      id = R.id.weChatAccount;
      TextView weChatAccount = rootView.findViewById(id);
      if (weChatAccount == null) {
        missingId = "weChatAccount";
        break missingId;
      }

      id = R.id.yifangyijia;
      TextView yifangyijia = rootView.findViewById(id);
      if (yifangyijia == null) {
        missingId = "yifangyijia";
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root class throws a
      // ClassCastException even after all sixteen lookups succeed.
      return new MineToolsConsultantBinding((FrameLayout) rootView, apartmentEvaluation,
          beginnerGuide, buildingAddress, businessLoanData, customerService, integralPlay,
          languageSettings, previousHome, income, buildingMaterialLibrary, mineLoanCalculator,
          mineTaxCalculator, replaceBuilding, userFeedback, weChatAccount, yifangyijia);
    }
    // Only a break reaches this line, so missingId is set. With beginnerGuide and weChatAccount
    // both absent, the message names only "beginnerGuide", which is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
