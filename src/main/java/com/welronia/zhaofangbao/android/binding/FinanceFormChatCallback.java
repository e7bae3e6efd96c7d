/*
 * Binds the 63 child views of one inflated layout to typed final fields, so callers can reach each
 * view without their own findViewById calls. Both inflate overloads inflate the layout, attach it
 * to the parent if asked, and then pass its root to bind. bind looks up every child view in a
 * fixed order. It stops at the first one that is missing and throws, and only when all are found
 * does it call the private constructor with the views in one long positional list. Once built, an
 * instance holds only references to views in the tree under its root, set once and never
 * reassigned.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

/**
 * View binding for the {@code activity_publish_second_house} layout. Holds the root
 * {@code View} and gives access to the child views with {@code public final} fields.
 */
public final class FinanceFormChatCallback implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. Its RelativeLayout type comes from the cast at the end
   * of bind, so the layout's outermost element must be a RelativeLayout or a subclass for binding
   * to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout budongchan;

  @NonNull
  public final LinearLayout buildInfo;

  @NonNull
  public final LinearLayout chanquanzhengbianhaoLayout;

  @NonNull
  public final TextView fangwu;

  /**
   * ivBtn1 to ivBtn8 are bound as separate RadioButton fields alongside the four rgSelect groups.
   * Nothing here links a button to a group, so which group holds which button is decided only by
   * the layout.
   */
  @NonNull
  public final RadioButton ivBtn1;

  @NonNull
  public final RadioButton ivBtn2;

  @NonNull
  public final RadioButton ivBtn3;

  @NonNull
  public final RadioButton ivBtn4;

  @NonNull
  public final RadioButton ivBtn5;

  @NonNull
  public final RadioButton ivBtn6;

  @NonNull
  public final RadioButton ivBtn7;

  @NonNull
  public final RadioButton ivBtn8;

  @NonNull
  public final LinearLayout llPropertyTestTrue;

  @NonNull
  public final EditText pubAreaEt;

  @NonNull
  public final TextView pubBiaoqiantezhengTv;

  @NonNull
  public final TextView pubBuildingNoTv;

  @NonNull
  public final TextView pubBuildingTimeTv;

  @NonNull
  public final TextView pubBuildingTypeTv;

  /**
   * Declared as TextView even though the name ends in Et, so calls that exist only on EditText
   * need a cast. Reading it as a TextView also accepts an EditText at that id, since EditText
   * extends TextView.
   */
  @NonNull
  public final TextView pubCommunityNameEt;

  @NonNull
  public final TextView pubDecorateTv;

  /**
   * CountDownButton is the app's own widget class, and bind fetches it with that exact type. The
   * layout element at pub_get_code_tv must therefore be that class or a subclass, or the lookup
   * fails with a cast error instead of the missing-view message.
   */
  @NonNull
  public final CountDownButton pubGetCodeTv;

  @NonNull
  public final TextView pubLoucengTv;

  @NonNull
  public final TextView pubModelTv;

  @NonNull
  public final TextView pubMortgageTv;

  @NonNull
  public final EditText pubPriceEt;

  @NonNull
  public final TextView pubPropertyTv;

  @NonNull
  public final TextView pubSelectImage;

  @NonNull
  public final EditText pubSourceTitleEt;

  /**
   * Typed as TextView despite the Et suffix, like pubCommunityNameEt, with the same need for a
   * cast before EditText-only calls.
   */
  @NonNull
  public final TextView pubSourceTuijianliyouEt;

  @NonNull
  public final Button pubSubmitBtn;

  @NonNull
  public final TextView pubSuozaidiquTv;

  @NonNull
  public final TextView pubTowardTv;

  @NonNull
  public final EditText pubUserCodeEt;

  @NonNull
  public final LinearLayout pubUserCodeLl;

  @NonNull
  public final ImageButton pubUserDeleteMobileBtn;

  @NonNull
  public final EditText pubUserEt;

  @NonNull
  public final EditText pubUserMobileEt;

  @NonNull
  public final EditText pubZengsongEt;

  @NonNull
  public final LinearLayout pubZengsongLayout;

  @NonNull
  public final TextView pubZengsongMi;

  @NonNull
  public final TextView pubZengsongTv;

  @NonNull
  public final TextView pubZengsongTv2;

  @NonNull
  public final RadioGroup rgSelect1;

  @NonNull
  public final RadioGroup rgSelect2;

  @NonNull
  public final RadioGroup rgSelect3;

  @NonNull
  public final RadioGroup rgSelect4;

  @NonNull
  public final EditText secondChanquanCardNumEt;

  @NonNull
  public final LinearLayout secondChanquanCardTypeLayout;

  @NonNull
  public final TextView secondChanquanCardTypeText;

  @NonNull
  public final EditText secondChanquanNameEt;

  @NonNull
  public final EditText secondChanquanNumEt;

  @NonNull
  public final EditText secondChanquanNumEt2;

  @NonNull
  public final LinearLayout secondChanquanTypeLayout;

  @NonNull
  public final TextView secondChanquanTypeText;

  @NonNull
  public final LinearLayout secondLinearYanzhen;

  /**
   * secondRadioFalse, secondRadioGroup and secondRadioTrue are three separate lookups. No code
   * here checks that the two buttons sit inside that group.
   */
  @NonNull
  public final RadioButton secondRadioFalse;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final RadioButton secondRadioTrue;

  @NonNull
  public final LinearLayout secondXzqhTypeLayout;

  @NonNull
  public final TextView secondXzqhTypeText;

  @NonNull
  public final TextView tvUploadFinish;

  @NonNull
  public final TextView valuation;

  @NonNull
  public final LinearLayout valuationLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument arrives already
   * checked for null. Many parameters share a type, so the argument list in bind must follow this
   * order exactly: swapping ivBtn3 and ivBtn4 there would still compile but would wire each field
   * to the other's view.
   */
  private FinanceFormChatCallback(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout budongchan, @NonNull LinearLayout buildInfo,
      @NonNull LinearLayout chanquanzhengbianhaoLayout, @NonNull TextView fangwu,
      @NonNull RadioButton ivBtn1, @NonNull RadioButton ivBtn2, @NonNull RadioButton ivBtn3,
      @NonNull RadioButton ivBtn4, @NonNull RadioButton ivBtn5, @NonNull RadioButton ivBtn6,
      @NonNull RadioButton ivBtn7, @NonNull RadioButton ivBtn8,
      @NonNull LinearLayout llPropertyTestTrue, @NonNull EditText pubAreaEt,
      @NonNull TextView pubBiaoqiantezhengTv, @NonNull TextView pubBuildingNoTv,
      @NonNull TextView pubBuildingTimeTv, @NonNull TextView pubBuildingTypeTv,
      @NonNull TextView pubCommunityNameEt, @NonNull TextView pubDecorateTv,
      @NonNull CountDownButton pubGetCodeTv, @NonNull TextView pubLoucengTv,
      @NonNull TextView pubModelTv, @NonNull TextView pubMortgageTv, @NonNull EditText pubPriceEt,
      @NonNull TextView pubPropertyTv, @NonNull TextView pubSelectImage,
      @NonNull EditText pubSourceTitleEt, @NonNull TextView pubSourceTuijianliyouEt,
      @NonNull Button pubSubmitBtn, @NonNull TextView pubSuozaidiquTv,
      @NonNull TextView pubTowardTv, @NonNull EditText pubUserCodeEt,
      @NonNull LinearLayout pubUserCodeLl, @NonNull ImageButton pubUserDeleteMobileBtn,
      @NonNull EditText pubUserEt, @NonNull EditText pubUserMobileEt,
      @NonNull EditText pubZengsongEt, @NonNull LinearLayout pubZengsongLayout,
      @NonNull TextView pubZengsongMi, @NonNull TextView pubZengsongTv,
      @NonNull TextView pubZengsongTv2, @NonNull RadioGroup rgSelect1,
      @NonNull RadioGroup rgSelect2, @NonNull RadioGroup rgSelect3, @NonNull RadioGroup rgSelect4,
      @NonNull EditText secondChanquanCardNumEt,
      @NonNull LinearLayout secondChanquanCardTypeLayout,
      @NonNull TextView secondChanquanCardTypeText, @NonNull EditText secondChanquanNameEt,
      @NonNull EditText secondChanquanNumEt, @NonNull EditText secondChanquanNumEt2,
      @NonNull LinearLayout secondChanquanTypeLayout, @NonNull TextView secondChanquanTypeText,
      @NonNull LinearLayout secondLinearYanzhen, @NonNull RadioButton secondRadioFalse,
      @NonNull RadioGroup secondRadioGroup, @NonNull RadioButton secondRadioTrue,
      @NonNull LinearLayout secondXzqhTypeLayout, @NonNull TextView secondXzqhTypeText,
      @NonNull TextView tvUploadFinish, @NonNull TextView valuation,
      @NonNull LinearLayout valuationLayout) {
    // Only assignments happen here. No view is configured, so listeners, text, visibility and
    // checked state are all left for the caller to set after binding.
    this.rootView = rootView;
    this.budongchan = budongchan;
    this.buildInfo = buildInfo;
    this.chanquanzhengbianhaoLayout = chanquanzhengbianhaoLayout;
    this.fangwu = fangwu;
    this.ivBtn1 = ivBtn1;
    this.ivBtn2 = ivBtn2;
    this.ivBtn3 = ivBtn3;
    this.ivBtn4 = ivBtn4;
    this.ivBtn5 = ivBtn5;
    this.ivBtn6 = ivBtn6;
    this.ivBtn7 = ivBtn7;
    this.ivBtn8 = ivBtn8;
    this.llPropertyTestTrue = llPropertyTestTrue;
    this.pubAreaEt = pubAreaEt;
    this.pubBiaoqiantezhengTv = pubBiaoqiantezhengTv;
    this.pubBuildingNoTv = pubBuildingNoTv;
    this.pubBuildingTimeTv = pubBuildingTimeTv;
    this.pubBuildingTypeTv = pubBuildingTypeTv;
    this.pubCommunityNameEt = pubCommunityNameEt;
    this.pubDecorateTv = pubDecorateTv;
    this.pubGetCodeTv = pubGetCodeTv;
    this.pubLoucengTv = pubLoucengTv;
    this.pubModelTv = pubModelTv;
    this.pubMortgageTv = pubMortgageTv;
    this.pubPriceEt = pubPriceEt;
    this.pubPropertyTv = pubPropertyTv;
    this.pubSelectImage = pubSelectImage;
    this.pubSourceTitleEt = pubSourceTitleEt;
    this.pubSourceTuijianliyouEt = pubSourceTuijianliyouEt;
    this.pubSubmitBtn = pubSubmitBtn;
    this.pubSuozaidiquTv = pubSuozaidiquTv;
    this.pubTowardTv = pubTowardTv;
    this.pubUserCodeEt = pubUserCodeEt;
    this.pubUserCodeLl = pubUserCodeLl;
    this.pubUserDeleteMobileBtn = pubUserDeleteMobileBtn;
    this.pubUserEt = pubUserEt;
    this.pubUserMobileEt = pubUserMobileEt;
    this.pubZengsongEt = pubZengsongEt;
    this.pubZengsongLayout = pubZengsongLayout;
    this.pubZengsongMi = pubZengsongMi;
    this.pubZengsongTv = pubZengsongTv;
    this.pubZengsongTv2 = pubZengsongTv2;
    this.rgSelect1 = rgSelect1;
    this.rgSelect2 = rgSelect2;
    this.rgSelect3 = rgSelect3;
    this.rgSelect4 = rgSelect4;
    this.secondChanquanCardNumEt = secondChanquanCardNumEt;
    this.secondChanquanCardTypeLayout = secondChanquanCardTypeLayout;
    this.secondChanquanCardTypeText = secondChanquanCardTypeText;
    this.secondChanquanNameEt = secondChanquanNameEt;
    this.secondChanquanNumEt = secondChanquanNumEt;
    this.secondChanquanNumEt2 = secondChanquanNumEt2;
    this.secondChanquanTypeLayout = secondChanquanTypeLayout;
    this.secondChanquanTypeText = secondChanquanTypeText;
    this.secondLinearYanzhen = secondLinearYanzhen;
    this.secondRadioFalse = secondRadioFalse;
    this.secondRadioGroup = secondRadioGroup;
    this.secondRadioTrue = secondRadioTrue;
    this.secondXzqhTypeLayout = secondXzqhTypeLayout;
    this.secondXzqhTypeText = secondXzqhTypeText;
    this.tvUploadFinish = tvUploadFinish;
    this.valuation = valuation;
    this.valuationLayout = valuationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout instead of the View that ViewBinding declares. Callers
    // of this class can then use RelativeLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FinanceFormChatCallback inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater has no container to build layout params
    // from. The layout_* attributes on the root element therefore take effect only once the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFormChatCallback inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. With attachToRoot false,
    // LayoutInflater returns the layout's own root instead of the parent, and that root is what
    // bind has to search and cast. The parent is still passed so LayoutInflater can give the root
    // layout params matching that parent.
    View root = inflater.inflate(R.layout.activity_publish_second_house, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent the addView call below
    // throws NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both inflate overloads
    // report a missing view with the same exception.
    return bind(root);
  }

  @NonNull
  public static FinanceFormChatCallback bind(@NonNull View rootView) {
    // Each missing view records its field name and leaves the block for the error below.
    int id;
    // Java's definite-assignment rule accepts the use of missingId after the block because the
    // only way out of it is a break, and every break comes right after an assignment to missingId.
    String missingId;
    // The success path returns from inside this labelled block, so control falls out of it only
    // through one of the breaks.
    missingId: {
      // id is reused for every lookup. After a break it still holds the failed id, but only
      // missingId goes into the exception message.
      id = R.id.budongchan;
      // findViewById searches rootView and all its descendants and returns the first match it
      // finds. The generic result is cast to the variable's type on assignment, so a view that
      // exists but has a different class throws ClassCastException instead of reaching the null
      // check.
      LinearLayout budongchan = rootView.findViewById(id);
      if (budongchan == null) {
        missingId = "budongchan";
        break missingId;
      }

      // The error names the field, not the resource id: a failure here reports "buildInfo", while
      // the layout id is build_info. To find the resource, split the camel case back into
      // underscored parts.
      id = R.id.build_info;
      LinearLayout buildInfo = rootView.findViewById(id);
      if (buildInfo == null) {
        missingId = "buildInfo";
        break missingId;
      }

      // Lookups run in alphabetical order of field name and stop at the first null. If both
      // chanquanzhengbianhao_layout and fangwu were absent, the message would name only
      // chanquanzhengbianhaoLayout. fangwu would be reported only on the next run, after the first
      // is restored.
      id = R.id.chanquanzhengbianhao_layout;
      LinearLayout chanquanzhengbianhaoLayout = rootView.findViewById(id);
      if (chanquanzhengbianhaoLayout == null) {
        missingId = "chanquanzhengbianhaoLayout";
        break missingId;
      }

      id = R.id.fangwu;
      TextView fangwu = rootView.findViewById(id);
      if (fangwu == null) {
        missingId = "fangwu";
        break missingId;
      }

      // The digit in iv_btn_1 loses its underscore in the field name ivBtn1, and the same holds
      // for the seven buttons after it and for rgSelect1 to rgSelect4.
      id = R.id.iv_btn_1;
      RadioButton ivBtn1 = rootView.findViewById(id);
      if (ivBtn1 == null) {
        missingId = "ivBtn1";
        break missingId;
      }

      id = R.id.iv_btn_2;
      RadioButton ivBtn2 = rootView.findViewById(id);
      if (ivBtn2 == null) {
        missingId = "ivBtn2";
        break missingId;
      }

      id = R.id.iv_btn_3;
      RadioButton ivBtn3 = rootView.findViewById(id);
      if (ivBtn3 == null) {
        missingId = "ivBtn3";
        break missingId;
      }

      id = R.id.iv_btn_4;
      RadioButton ivBtn4 = rootView.findViewById(id);
      if (ivBtn4 == null) {
        missingId = "ivBtn4";
        break missingId;
      }

      id = R.id.iv_btn_5;
      RadioButton ivBtn5 = rootView.findViewById(id);
      if (ivBtn5 == null) {
        missingId = "ivBtn5";
        break missingId;
      }

      id = R.id.iv_btn_6;
      RadioButton ivBtn6 = rootView.findViewById(id);
      if (ivBtn6 == null) {
        missingId = "ivBtn6";
        break missingId;
      }

      id = R.id.iv_btn_7;
      RadioButton ivBtn7 = rootView.findViewById(id);
      if (ivBtn7 == null) {
        missingId = "ivBtn7";
        break missingId;
      }

      id = R.id.iv_btn_8;
      RadioButton ivBtn8 = rootView.findViewById(id);
      if (ivBtn8 == null) {
        missingId = "ivBtn8";
        break missingId;
      }

      id = R.id.ll_property_test_true;
      LinearLayout llPropertyTestTrue = rootView.findViewById(id);
      if (llPropertyTestTrue == null) {
        missingId = "llPropertyTestTrue";
        break missingId;
      }

      id = R.id.pub_area_et;
      EditText pubAreaEt = rootView.findViewById(id);
      if (pubAreaEt == null) {
        missingId = "pubAreaEt";
        break missingId;
      }

      id = R.id.pub_biaoqiantezheng_tv;
      TextView pubBiaoqiantezhengTv = rootView.findViewById(id);
      if (pubBiaoqiantezhengTv == null) {
        missingId = "pubBiaoqiantezhengTv";
        break missingId;
      }

      id = R.id.pub_building_no_tv;
      TextView pubBuildingNoTv = rootView.findViewById(id);
      if (pubBuildingNoTv == null) {
        missingId = "pubBuildingNoTv";
        break missingId;
      }

      id = R.id.pub_building_time_tv;
      TextView pubBuildingTimeTv = rootView.findViewById(id);
      if (pubBuildingTimeTv == null) {
        missingId = "pubBuildingTimeTv";
        break missingId;
      }

      id = R.id.pub_building_type_tv;
      TextView pubBuildingTypeTv = rootView.findViewById(id);
      if (pubBuildingTypeTv == null) {
        missingId = "pubBuildingTypeTv";
        break missingId;
      }

      // The lookup for pub_community_name_et asks only for a TextView, so it succeeds whether the
      // layout puts a TextView or an EditText at this id.
      id = R.id.pub_community_name_et;
      TextView pubCommunityNameEt = rootView.findViewById(id);
      if (pubCommunityNameEt == null) {
        missingId = "pubCommunityNameEt";
        break missingId;
      }

      id = R.id.pub_decorate_tv;
      TextView pubDecorateTv = rootView.findViewById(id);
      if (pubDecorateTv == null) {
        missingId = "pubDecorateTv";
        break missingId;
      }

      // A plain Button at pub_get_code_tv would pass the null check but fail the cast to
      // CountDownButton on this assignment.
      id = R.id.pub_get_code_tv;
      CountDownButton pubGetCodeTv = rootView.findViewById(id);
      if (pubGetCodeTv == null) {
        missingId = "pubGetCodeTv";
        break missingId;
      }

      id = R.id.pub_louceng_tv;
      TextView pubLoucengTv = rootView.findViewById(id);
      if (pubLoucengTv == null) {
        missingId = "pubLoucengTv";
        break missingId;
      }

      id = R.id.pub_model_tv;
      TextView pubModelTv = rootView.findViewById(id);
      if (pubModelTv == null) {
        missingId = "pubModelTv";
        break missingId;
      }

      id = R.id.pub_mortgage_tv;
      TextView pubMortgageTv = rootView.findViewById(id);
      if (pubMortgageTv == null) {
        missingId = "pubMortgageTv";
        break missingId;
      }

      id = R.id.pub_price_et;
      EditText pubPriceEt = rootView.findViewById(id);
      if (pubPriceEt == null) {
        missingId = "pubPriceEt";
        break missingId;
      }

      id = R.id.pub_property_tv;
      TextView pubPropertyTv = rootView.findViewById(id);
      if (pubPropertyTv == null) {
        missingId = "pubPropertyTv";
        break missingId;
      }

      id = R.id.pub_select_image;
      TextView pubSelectImage = rootView.findViewById(id);
      if (pubSelectImage == null) {
        missingId = "pubSelectImage";
        break missingId;
      }

      id = R.id.pub_source_title_et;
      EditText pubSourceTitleEt = rootView.findViewById(id);
      if (pubSourceTitleEt == null) {
        missingId = "pubSourceTitleEt";
        break missingId;
      }

      id = R.id.pub_source_tuijianliyou_et;
      TextView pubSourceTuijianliyouEt = rootView.findViewById(id);
      if (pubSourceTuijianliyouEt == null) {
        missingId = "pubSourceTuijianliyouEt";
        break missingId;
      }

      id = R.id.pub_submit_btn;
      Button pubSubmitBtn = rootView.findViewById(id);
      if (pubSubmitBtn == null) {
        missingId = "pubSubmitBtn";
        break missingId;
      }

      id = R.id.pub_suozaidiqu_tv;
      TextView pubSuozaidiquTv = rootView.findViewById(id);
      if (pubSuozaidiquTv == null) {
        missingId = "pubSuozaidiquTv";
        break missingId;
      }

      id = R.id.pub_toward_tv;
      TextView pubTowardTv = rootView.findViewById(id);
      if (pubTowardTv == null) {
        missingId = "pubTowardTv";
        break missingId;
      }

      id = R.id.pub_user_code_et;
      EditText pubUserCodeEt = rootView.findViewById(id);
      if (pubUserCodeEt == null) {
        missingId = "pubUserCodeEt";
        break missingId;
      }

      id = R.id.pub_user_code_ll;
      LinearLayout pubUserCodeLl = rootView.findViewById(id);
      if (pubUserCodeLl == null) {
        missingId = "pubUserCodeLl";
        break missingId;
      }

      id = R.id.pub_user_delete_mobile_btn;
      ImageButton pubUserDeleteMobileBtn = rootView.findViewById(id);
      if (pubUserDeleteMobileBtn == null) {
        missingId = "pubUserDeleteMobileBtn";
        break missingId;
      }

      id = R.id.pub_user_et;
      EditText pubUserEt = rootView.findViewById(id);
      if (pubUserEt == null) {
        missingId = "pubUserEt";
        break missingId;
      }

      id = R.id.pub_user_mobile_et;
      EditText pubUserMobileEt = rootView.findViewById(id);
      if (pubUserMobileEt == null) {
        missingId = "pubUserMobileEt";
        break missingId;
      }

      id = R.id.pub_zengsong_et;
      EditText pubZengsongEt = rootView.findViewById(id);
      if (pubZengsongEt == null) {
        missingId = "pubZengsongEt";
        break missingId;
      }

      id = R.id.pub_zengsong_layout;
      LinearLayout pubZengsongLayout = rootView.findViewById(id);
      if (pubZengsongLayout == null) {
        missingId = "pubZengsongLayout";
        break missingId;
      }

      id = R.id.pub_zengsong_mi;
      TextView pubZengsongMi = rootView.findViewById(id);
      if (pubZengsongMi == null) {
        missingId = "pubZengsongMi";
        break missingId;
      }

      id = R.id.pub_zengsong_tv;
      TextView pubZengsongTv = rootView.findViewById(id);
      if (pubZengsongTv == null) {
        missingId = "pubZengsongTv";
        break missingId;
      }

      id = R.id.pub_zengsong_tv2;
      TextView pubZengsongTv2 = rootView.findViewById(id);
      if (pubZengsongTv2 == null) {
        missingId = "pubZengsongTv2";
        break missingId;
      }

      // The four RadioGroup lookups are independent of the eight RadioButton lookups above.
      // Removing a group from the layout breaks binding even if its buttons remain.
      id = R.id.rg_select_1;
      RadioGroup rgSelect1 = rootView.findViewById(id);
      if (rgSelect1 == null) {
        missingId = "rgSelect1";
        break missingId;
      }

      id = R.id.rg_select_2;
      RadioGroup rgSelect2 = rootView.findViewById(id);
      if (rgSelect2 == null) {
        missingId = "rgSelect2";
        break missingId;
      }

      id = R.id.rg_select_3;
      RadioGroup rgSelect3 = rootView.findViewById(id);
      if (rgSelect3 == null) {
        missingId = "rgSelect3";
        break missingId;
      }

      id = R.id.rg_select_4;
      RadioGroup rgSelect4 = rootView.findViewById(id);
      if (rgSelect4 == null) {
        missingId = "rgSelect4";
        break missingId;
      }

      // This resource id keeps mixed case (CardNum). Its field name secondChanquanCardNumEt is the
      // same words with the underscores removed and each part capitalized, so a reported
      // "secondChanquanCardNumEt" leads back to second_chanquan_CardNum_et.
      id = R.id.second_chanquan_CardNum_et;
      EditText secondChanquanCardNumEt = rootView.findViewById(id);
      if (secondChanquanCardNumEt == null) {
        missingId = "secondChanquanCardNumEt";
        break missingId;
      }

      id = R.id.second_chanquan_cardType_layout;
      LinearLayout secondChanquanCardTypeLayout = rootView.findViewById(id);
      if (secondChanquanCardTypeLayout == null) {
        missingId = "secondChanquanCardTypeLayout";
        break missingId;
      }

      id = R.id.second_chanquan_cardType_text;
      TextView secondChanquanCardTypeText = rootView.findViewById(id);
      if (secondChanquanCardTypeText == null) {
        missingId = "secondChanquanCardTypeText";
        break missingId;
      }

      id = R.id.second_chanquan_name_et;
      EditText secondChanquanNameEt = rootView.findViewById(id);
      if (secondChanquanNameEt == null) {
        missingId = "secondChanquanNameEt";
        break missingId;
      }

      id = R.id.second_chanquan_num_et;
      EditText secondChanquanNumEt = rootView.findViewById(id);
      if (secondChanquanNumEt == null) {
        missingId = "secondChanquanNumEt";
        break missingId;
      }

      // second_chanquan_num_et2 is a separate view from second_chanquan_num_et, and both must
      // exist for binding to succeed.
      id = R.id.second_chanquan_num_et2;
      EditText secondChanquanNumEt2 = rootView.findViewById(id);
      if (secondChanquanNumEt2 == null) {
        missingId = "secondChanquanNumEt2";
        break missingId;
      }

      id = R.id.second_chanquan_type_layout;
      LinearLayout secondChanquanTypeLayout = rootView.findViewById(id);
      if (secondChanquanTypeLayout == null) {
        missingId = "secondChanquanTypeLayout";
        break missingId;
      }

      id = R.id.second_chanquan_type_text;
      TextView secondChanquanTypeText = rootView.findViewById(id);
      if (secondChanquanTypeText == null) {
        missingId = "secondChanquanTypeText";
        break missingId;
      }

      id = R.id.second_linear_yanzhen;
      LinearLayout secondLinearYanzhen = rootView.findViewById(id);
      if (secondLinearYanzhen == null) {
        missingId = "secondLinearYanzhen";
        break missingId;
      }

      id = R.id.second_radio_false;
      RadioButton secondRadioFalse = rootView.findViewById(id);
      if (secondRadioFalse == null) {
        missingId = "secondRadioFalse";
        break missingId;
      }

      // The group is looked up between its two buttons only because lookups follow alphabetical
      // field order: False, Group, True. That order need not match where these views sit in the
      // layout.
      id = R.id.second_radio_group;
      RadioGroup secondRadioGroup = rootView.findViewById(id);
      if (secondRadioGroup == null) {
        missingId = "secondRadioGroup";
        break missingId;
      }

      id = R.id.second_radio_true;
      RadioButton secondRadioTrue = rootView.findViewById(id);
      if (secondRadioTrue == null) {
        missingId = "secondRadioTrue";
        break missingId;
      }

      id = R.id.second_xzqh_type_layout;
      LinearLayout secondXzqhTypeLayout = rootView.findViewById(id);
      if (secondXzqhTypeLayout == null) {
        missingId = "secondXzqhTypeLayout";
        break missingId;
      }

      id = R.id.second_xzqh_type_text;
      TextView secondXzqhTypeText = rootView.findViewById(id);
      if (secondXzqhTypeText == null) {
        missingId = "secondXzqhTypeText";
        break missingId;
      }

      id = R.id.tv_upload_finish;
      TextView tvUploadFinish = rootView.findViewById(id);
      if (tvUploadFinish == null) {
        missingId = "tvUploadFinish";
        break missingId;
      }

      // The id valuation is a single lowercase word, so resource name and field name are identical
      // here.
      id = R.id.valuation;
      TextView valuation = rootView.findViewById(id);
      if (valuation == null) {
        missingId = "valuation";
        break missingId;
      }

      // The id is already camel case, so the field name valuationLayout matches the resource name
      // exactly, unlike the underscored ids above.
      id = R.id.valuationLayout;
      LinearLayout valuationLayout = rootView.findViewById(id);
      if (valuationLayout == null) {
        missingId = "valuationLayout";
        break missingId;
      }

      // This line is reached only after all 63 lookups have succeeded. The cast still throws
      // ClassCastException if the root is not a RelativeLayout. Arguments are passed in the
      // constructor's parameter order, so adding a view means adding it to the fields, the
      // constructor and this call at matching positions.
      return new FinanceFormChatCallback((RelativeLayout) rootView, budongchan, buildInfo,
          chanquanzhengbianhaoLayout, fangwu, ivBtn1, ivBtn2, ivBtn3, ivBtn4, ivBtn5, ivBtn6, ivBtn7,
          ivBtn8, llPropertyTestTrue, pubAreaEt, pubBiaoqiantezhengTv, pubBuildingNoTv,
          pubBuildingTimeTv, pubBuildingTypeTv, pubCommunityNameEt, pubDecorateTv, pubGetCodeTv,
          pubLoucengTv, pubModelTv, pubMortgageTv, pubPriceEt, pubPropertyTv, pubSelectImage,
          pubSourceTitleEt, pubSourceTuijianliyouEt, pubSubmitBtn, pubSuozaidiquTv, pubTowardTv,
          pubUserCodeEt, pubUserCodeLl, pubUserDeleteMobileBtn, pubUserEt, pubUserMobileEt,
          pubZengsongEt, pubZengsongLayout, pubZengsongMi, pubZengsongTv, pubZengsongTv2, rgSelect1,
          rgSelect2, rgSelect3, rgSelect4, secondChanquanCardNumEt, secondChanquanCardTypeLayout,
          secondChanquanCardTypeText, secondChanquanNameEt, secondChanquanNumEt,
          secondChanquanNumEt2, secondChanquanTypeLayout, secondChanquanTypeText,
          secondLinearYanzhen, secondRadioFalse, secondRadioGroup, secondRadioTrue,
          secondXzqhTypeLayout, secondXzqhTypeText, tvUploadFinish, valuation, valuationLayout);
    }
    // Reached only through a break, with missingId naming the first missing field: when
    // pub_submit_btn is absent the message reads "Missing required view with ID: pubSubmitBtn". No
    // instance has been built at this point, so a partly bound object never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
