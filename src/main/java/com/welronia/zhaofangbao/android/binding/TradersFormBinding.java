/*
 * Binds the traders form layout to typed references for its twenty-one views: three card
 * containers, five text inputs, four images, two linear layouts, six text views and one plain
 * View. Callers inflate through either inflate overload or pass an existing root to bind, which
 * fetches the views by id in a fixed order and returns a binding only if all are present. A
 * missing view stops binding with a NullPointerException naming its id. A root that is not a
 * RelativeLayout fails the final cast.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class TradersFormBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView agentCard;

  @NonNull
  public final CardView backIdCard;

  @NonNull
  public final CardView frontIdCard;

  @NonNull
  public final EditText briefIntroduction;

  @NonNull
  public final EditText cardIdInput;

  @NonNull
  public final EditText checkNumInput;

  @NonNull
  public final EditText phoneNumInput;

  @NonNull
  public final EditText realNameInput;

  /**
   * agentCard and agentCardImage come from separate ids, cv_agent_card and iv_agent_card; the
   * front and back card pairs are split the same way.
   */
  @NonNull
  public final ImageView agentCardImage;

  @NonNull
  public final ImageView backIdCardImage;

  @NonNull
  public final ImageView frontIdCardImage;

  @NonNull
  public final ImageView headPicImage;

  @NonNull
  public final LinearLayout checkNumLayout;

  @NonNull
  public final LinearLayout uploadHeadPicLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView commitText;

  /**
   * Read from R.id.tv_get_check_num. Only a TextView or a subclass is accepted there, since the
   * lookup casts to this type.
   */
  @NonNull
  public final TextView checkNumButton;

  @NonNull
  public final TextView headPicHint;

  @NonNull
  public final TextView tipText;

  /**
   * Plain View, so R.id.v_check may be any view class. checkText below comes from the separate id
   * R.id.v_check_text.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final TextView checkText;

  /**
   * Private; bind calls it once all twenty-one lookups succeed. Neighbouring parameters often
   * share a type (five EditTexts, four ImageViews), so argument order must match the field
   * assignments below.
   */
  private TradersFormBinding(@NonNull RelativeLayout rootView, @NonNull CardView agentCard,
      @NonNull CardView backIdCard, @NonNull CardView frontIdCard,
      @NonNull EditText briefIntroduction, @NonNull EditText cardIdInput,
      @NonNull EditText checkNumInput, @NonNull EditText phoneNumInput,
      @NonNull EditText realNameInput, @NonNull ImageView agentCardImage,
      @NonNull ImageView backIdCardImage, @NonNull ImageView frontIdCardImage,
      @NonNull ImageView headPicImage, @NonNull LinearLayout checkNumLayout,
      @NonNull LinearLayout uploadHeadPicLayout, @NonNull TextView agreementText,
      @NonNull TextView commitText, @NonNull TextView checkNumButton,
      @NonNull TextView headPicHint, @NonNull TextView tipText, @NonNull View checkView,
      @NonNull TextView checkText) {
    this.rootView = rootView;
    this.agentCard = agentCard;
    this.backIdCard = backIdCard;
    this.frontIdCard = frontIdCard;
    this.briefIntroduction = briefIntroduction;
    this.cardIdInput = cardIdInput;
    this.checkNumInput = checkNumInput;
    this.phoneNumInput = phoneNumInput;
    this.realNameInput = realNameInput;
    this.agentCardImage = agentCardImage;
    this.backIdCardImage = backIdCardImage;
    this.frontIdCardImage = frontIdCardImage;
    this.headPicImage = headPicImage;
    this.checkNumLayout = checkNumLayout;
    this.uploadHeadPicLayout = uploadHeadPicLayout;
    this.agreementText = agreementText;
    this.commitText = commitText;
    this.checkNumButton = checkNumButton;
    this.headPicHint = headPicHint;
    this.tipText = tipText;
    this.checkView = checkView;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradersFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind gets the layout's own root rather than parent.
    // Attachment is done separately below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_traders_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradersFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each step stores the camel-cased id before its lookup, so a break leaves the first missing
    // name. Example: with R.id.et_real_name absent, seven lookups succeed and the block exits with
    // "etRealName".
    missingId: {
      missingId = "cvAgentCard";
      CardView agentCard = rootView.findViewById(R.id.cv_agent_card);
      if (agentCard == null) {
        break missingId;
      }

      missingId = "cvBackIdCard";
      // The id mixes case (cv_back_idCard), while the reported name is "cvBackIdCard". Search for
      // the exact id when tracing a failure.
      CardView backIdCard = rootView.findViewById(R.id.cv_back_idCard);
      if (backIdCard == null) {
        break missingId;
      }

      missingId = "cvFrontIdCard";
      CardView frontIdCard = rootView.findViewById(R.id.cv_front_idCard);
      if (frontIdCard == null) {
        break missingId;
      }

      missingId = "etBriefIntroduction";
      EditText briefIntroduction = rootView.findViewById(R.id.et_brief_introduction);
      if (briefIntroduction == null) {
        break missingId;
      }

      missingId = "etCardId";
      EditText cardIdInput = rootView.findViewById(R.id.et_card_id);
      if (cardIdInput == null) {
        break missingId;
      }

      missingId = "etCheckNum";
      EditText checkNumInput = rootView.findViewById(R.id.et_check_num);
      if (checkNumInput == null) {
        break missingId;
      }

      missingId = "etPhoneNum";
      EditText phoneNumInput = rootView.findViewById(R.id.et_phone_num);
      if (phoneNumInput == null) {
        break missingId;
      }

      missingId = "etRealName";
      EditText realNameInput = rootView.findViewById(R.id.et_real_name);
      if (realNameInput == null) {
        break missingId;
      }

      missingId = "ivAgentCard";
      ImageView agentCardImage = rootView.findViewById(R.id.iv_agent_card);
      if (agentCardImage == null) {
        break missingId;
      }

      missingId = "ivBackIdCard";
      ImageView backIdCardImage = rootView.findViewById(R.id.iv_back_idCard);
      if (backIdCardImage == null) {
        break missingId;
      }

      missingId = "ivFrontIdCard";
      ImageView frontIdCardImage = rootView.findViewById(R.id.iv_front_idCard);
      if (frontIdCardImage == null) {
        break missingId;
      }

      missingId = "ivHeadPic";
      ImageView headPicImage = rootView.findViewById(R.id.iv_head_pic);
      if (headPicImage == null) {
        break missingId;
      }

      missingId = "llCheckNum";
      LinearLayout checkNumLayout = rootView.findViewById(R.id.ll_check_num);
      if (checkNumLayout == null) {
        break missingId;
      }

      missingId = "llUploadHeadPic";
      LinearLayout uploadHeadPicLayout = rootView.findViewById(R.id.ll_upload_head_pic);
      if (uploadHeadPicLayout == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView agreementText = rootView.findViewById(R.id.tv_agreement);
      if (agreementText == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView commitText = rootView.findViewById(R.id.tv_commit);
      if (commitText == null) {
        break missingId;
      }

      missingId = "tvGetCheckNum";
      TextView checkNumButton = rootView.findViewById(R.id.tv_get_check_num);
      if (checkNumButton == null) {
        break missingId;
      }

      missingId = "tvHeadPicHint";
      TextView headPicHint = rootView.findViewById(R.id.tv_head_pic_hint);
      if (headPicHint == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tipText = rootView.findViewById(R.id.tv_tip);
      if (tipText == null) {
        break missingId;
      }

      missingId = "vCheck";
      View checkView = rootView.findViewById(R.id.v_check);
      if (checkView == null) {
        break missingId;
      }

      missingId = "vCheckText";
      // findViewById matches by id within rootView and its descendants. A view of an incompatible
      // class at R.id.v_check_text throws ClassCastException here rather than counting as missing.
      TextView checkText = rootView.findViewById(R.id.v_check_text);
      if (checkText == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all lookups pass; another root type throws
      // ClassCastException here.
      return new TradersFormBinding((RelativeLayout) rootView, agentCard, backIdCard, frontIdCard,
          briefIntroduction, cardIdInput, checkNumInput, phoneNumInput, realNameInput,
          agentCardImage, backIdCardImage, frontIdCardImage, headPicImage, checkNumLayout,
          uploadHeadPicLayout, agreementText, commitText, checkNumButton, headPicHint, tipText,
          checkView, checkText);
    }
    // Only a break lands here. For example, an absent R.id.v_check_text gives "Missing required
    // view with ID: vCheckText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
