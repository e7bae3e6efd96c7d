/*
 * Inflates activity_publish_second_house_by_agency and binds its root LinearLayout together with
 * twenty-six required child views. These are text fields, labels, linear layouts, a RecyclerView,
 * a Button, a CountDownButton and two RadioButtons. Both inflate overloads hand the inflated root
 * to bind, which resolves the children one by one in a fixed order. It calls the private
 * constructor only after every lookup has succeeded. A missing child stops the lookups and raises
 * NullPointerException carrying that child's camel-cased id, so an instance is never partly
 * filled.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import androidx.viewbinding.ViewBinding;

public final class PublishSecondHouseByAgencyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). The cast in bind requires the bound root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildingNoText;

  @NonNull
  public final EditText communityNameEdit;

  /**
   * Typed as the app's CountDownButton widget. bind assigns whatever view holds
   * agency_pub_get_code_tv to this type, so that view must be a CountDownButton or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final CountDownButton getCodeButton;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final RecyclerView searchAreaRecycler;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText userCodeEdit;

  @NonNull
  public final LinearLayout userCodeLayout;

  @NonNull
  public final EditText userMobileEdit;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final TextView buildingText3;

  @NonNull
  public final EditText pubBuilding1Edit;

  @NonNull
  public final EditText pubBuilding2Edit;

  @NonNull
  public final EditText pubBuilding3Edit;

  @NonNull
  public final EditText chanquanCardNumEdit;

  @NonNull
  public final LinearLayout chanquanCardTypeLayout;

  @NonNull
  public final TextView chanquanCardTypeText;

  @NonNull
  public final EditText chanquanNameEdit;

  @NonNull
  public final EditText chanquanNumEdit;

  @NonNull
  public final LinearLayout chanquanTypeLayout;

  @NonNull
  public final TextView chanquanTypeText;

  @NonNull
  public final LinearLayout yanzhenLayout;

  /**
   * radioFalse and radioTrue are bound as two separate views. This class neither groups them nor
   * reads their checked state.
   */
  @NonNull
  public final RadioButton radioFalse;

  @NonNull
  public final RadioButton radioTrue;

  @NonNull
  public final LinearLayout xzqhTypeLayout;

  @NonNull
  public final TextView xzqhTypeText;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type
   * (EditText, LinearLayout, TextView), so a swap in the call from bind would compile yet bind the
   * wrong views.
   */
  private PublishSecondHouseByAgencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildingNoText, @NonNull EditText communityNameEdit,
      @NonNull CountDownButton getCodeButton, @NonNull EditText priceEdit,
      @NonNull RecyclerView searchAreaRecycler, @NonNull Button submitButton,
      @NonNull EditText userCodeEdit, @NonNull LinearLayout userCodeLayout,
      @NonNull EditText userMobileEdit, @NonNull EditText userNameEdit,
      @NonNull TextView buildingText3, @NonNull EditText pubBuilding1Edit,
      @NonNull EditText pubBuilding2Edit, @NonNull EditText pubBuilding3Edit,
      @NonNull EditText chanquanCardNumEdit, @NonNull LinearLayout chanquanCardTypeLayout,
      @NonNull TextView chanquanCardTypeText, @NonNull EditText chanquanNameEdit,
      @NonNull EditText chanquanNumEdit, @NonNull LinearLayout chanquanTypeLayout,
      @NonNull TextView chanquanTypeText, @NonNull LinearLayout yanzhenLayout,
      @NonNull RadioButton radioFalse, @NonNull RadioButton radioTrue,
      @NonNull LinearLayout xzqhTypeLayout, @NonNull TextView xzqhTypeText) {
    this.rootView = rootView;
    this.buildingNoText = buildingNoText;
    this.communityNameEdit = communityNameEdit;
    this.getCodeButton = getCodeButton;
    this.priceEdit = priceEdit;
    this.searchAreaRecycler = searchAreaRecycler;
    this.submitButton = submitButton;
    this.userCodeEdit = userCodeEdit;
    this.userCodeLayout = userCodeLayout;
    this.userMobileEdit = userMobileEdit;
    this.userNameEdit = userNameEdit;
    this.buildingText3 = buildingText3;
    this.pubBuilding1Edit = pubBuilding1Edit;
    this.pubBuilding2Edit = pubBuilding2Edit;
    this.pubBuilding3Edit = pubBuilding3Edit;
    this.chanquanCardNumEdit = chanquanCardNumEdit;
    this.chanquanCardTypeLayout = chanquanCardTypeLayout;
    this.chanquanCardTypeText = chanquanCardTypeText;
    this.chanquanNameEdit = chanquanNameEdit;
    this.chanquanNumEdit = chanquanNumEdit;
    this.chanquanTypeLayout = chanquanTypeLayout;
    this.chanquanTypeText = chanquanTypeText;
    this.yanzhenLayout = yanzhenLayout;
    this.radioFalse = radioFalse;
    this.radioTrue = radioTrue;
    this.xzqhTypeLayout = xzqhTypeLayout;
    this.xzqhTypeText = xzqhTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSecondHouseByAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSecondHouseByAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, which bind expects. With
    // true it would return parent. attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_publish_second_house_by_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSecondHouseByAgencyBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Every lookup sets missingId before searching, and a null result breaks to the throw. If
    // several views are missing, only the first in this order is reported.
    missingId: {
      // The reported names are camel-cased resource ids, not field names. A missing buildingNoText
      // reports "agencyPubBuildingNoTv".
      missingId = "agencyPubBuildingNoTv";
      TextView buildingNoText = rootView.findViewById(R.id.agency_pub_building_no_tv);
      if (buildingNoText == null) {
        break missingId;
      }

      missingId = "agencyPubCommunityNameEt";
      EditText communityNameEdit = rootView.findViewById(R.id.agency_pub_community_name_et);
      if (communityNameEdit == null) {
        break missingId;
      }

      missingId = "agencyPubGetCodeTv";
      // The id ends in _tv, but the declared type is CountDownButton, and the cast happens on
      // assignment, not in the null check.
      CountDownButton getCodeButton = rootView.findViewById(R.id.agency_pub_get_code_tv);
      if (getCodeButton == null) {
        break missingId;
      }

      missingId = "agencyPubPriceEt";
      EditText priceEdit = rootView.findViewById(R.id.agency_pub_price_et);
      if (priceEdit == null) {
        break missingId;
      }

      missingId = "agencyPubSearchAreaRecycler";
      RecyclerView searchAreaRecycler = rootView.findViewById(R.id.agency_pub_search_area_recycler);
      if (searchAreaRecycler == null) {
        break missingId;
      }

      missingId = "agencyPubSubmitBtn";
      Button submitButton = rootView.findViewById(R.id.agency_pub_submit_btn);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "agencyPubUserCodeEt";
      EditText userCodeEdit = rootView.findViewById(R.id.agency_pub_user_code_et);
      if (userCodeEdit == null) {
        break missingId;
      }

      missingId = "agencyPubUserCodeLl";
      LinearLayout userCodeLayout = rootView.findViewById(R.id.agency_pub_user_code_ll);
      if (userCodeLayout == null) {
        break missingId;
      }

      missingId = "agencyPubUserMobileEt";
      EditText userMobileEdit = rootView.findViewById(R.id.agency_pub_user_mobile_et);
      if (userMobileEdit == null) {
        break missingId;
      }

      missingId = "agencyPubUserNameEt";
      EditText userNameEdit = rootView.findViewById(R.id.agency_pub_user_name_et);
      if (userNameEdit == null) {
        break missingId;
      }

      missingId = "buildingText3";
      // This id has no agency or second prefix, and here the reported name happens to equal the
      // field name.
      TextView buildingText3 = rootView.findViewById(R.id.building_text3);
      if (buildingText3 == null) {
        break missingId;
      }

      missingId = "pubBuilding1Et";
      EditText pubBuilding1Edit = rootView.findViewById(R.id.pub_building1_et);
      if (pubBuilding1Edit == null) {
        break missingId;
      }

      missingId = "pubBuilding2Et";
      EditText pubBuilding2Edit = rootView.findViewById(R.id.pub_building2_et);
      if (pubBuilding2Edit == null) {
        break missingId;
      }

      missingId = "pubBuilding3Et";
      EditText pubBuilding3Edit = rootView.findViewById(R.id.pub_building3_et);
      if (pubBuilding3Edit == null) {
        break missingId;
      }

      missingId = "secondChanquanCardNumEt";
      // The id mixes cases (CardNum), yet the message still reads "secondChanquanCardNumEt". A
      // maintainer must look for second_chanquan_CardNum_et in the layout, not the message text.
      EditText chanquanCardNumEdit = rootView.findViewById(R.id.second_chanquan_CardNum_et);
      if (chanquanCardNumEdit == null) {
        break missingId;
      }

      missingId = "secondChanquanCardTypeLayout";
      // Same mixed-case id pattern. The message name "secondChanquanCardTypeLayout" corresponds to
      // second_chanquan_cardType_layout.
      LinearLayout chanquanCardTypeLayout = rootView.findViewById(R.id.second_chanquan_cardType_layout);
      if (chanquanCardTypeLayout == null) {
        break missingId;
      }

      missingId = "secondChanquanCardTypeText";
      TextView chanquanCardTypeText = rootView.findViewById(R.id.second_chanquan_cardType_text);
      if (chanquanCardTypeText == null) {
        break missingId;
      }

      missingId = "secondChanquanNameEt";
      EditText chanquanNameEdit = rootView.findViewById(R.id.second_chanquan_name_et);
      if (chanquanNameEdit == null) {
        break missingId;
      }

      missingId = "secondChanquanNumEt";
      EditText chanquanNumEdit = rootView.findViewById(R.id.second_chanquan_num_et);
      if (chanquanNumEdit == null) {
        break missingId;
      }

      missingId = "secondChanquanTypeLayout";
      LinearLayout chanquanTypeLayout = rootView.findViewById(R.id.second_chanquan_type_layout);
      if (chanquanTypeLayout == null) {
        break missingId;
      }

      missingId = "secondChanquanTypeText";
      TextView chanquanTypeText = rootView.findViewById(R.id.second_chanquan_type_text);
      if (chanquanTypeText == null) {
        break missingId;
      }

      missingId = "secondLinearYanzhen";
      LinearLayout yanzhenLayout = rootView.findViewById(R.id.second_linear_yanzhen);
      if (yanzhenLayout == null) {
        break missingId;
      }

      missingId = "secondRadioFalse";
      RadioButton radioFalse = rootView.findViewById(R.id.second_radio_false);
      if (radioFalse == null) {
        break missingId;
      }

      missingId = "secondRadioTrue";
      RadioButton radioTrue = rootView.findViewById(R.id.second_radio_true);
      if (radioTrue == null) {
        break missingId;
      }

      missingId = "secondXzqhTypeLayout";
      LinearLayout xzqhTypeLayout = rootView.findViewById(R.id.second_xzqh_type_layout);
      if (xzqhTypeLayout == null) {
        break missingId;
      }

      missingId = "secondXzqhTypeText";
      TextView xzqhTypeText = rootView.findViewById(R.id.second_xzqh_type_text);
      if (xzqhTypeText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The compiler
      // cannot catch two same-typed views being exchanged.
      return new PublishSecondHouseByAgencyBinding((LinearLayout) rootView, buildingNoText,
          communityNameEdit, getCodeButton, priceEdit, searchAreaRecycler, submitButton,
          userCodeEdit, userCodeLayout, userMobileEdit, userNameEdit, buildingText3,
          pubBuilding1Edit, pubBuilding2Edit, pubBuilding3Edit, chanquanCardNumEdit,
          chanquanCardTypeLayout, chanquanCardTypeText, chanquanNameEdit, chanquanNumEdit,
          chanquanTypeLayout, chanquanTypeText, yanzhenLayout, radioFalse, radioTrue,
          xzqhTypeLayout, xzqhTypeText);
    }
    // Only a break reaches this line, so missingId always holds the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
