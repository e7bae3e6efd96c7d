/*
 * Gives typed access to the twenty-one child views of the activity_finance_form layout, whose root
 * is a RelativeLayout. The children are three CardViews, five EditTexts, four ImageViews, two
 * LinearLayouts, six TextViews and one plain View. Inflation goes through inflate, which hands the
 * new root to bind, or a caller can bind an existing view. bind looks up each ID in a fixed order
 * and stops at the first missing view with a NullPointerException that names it. Only when every
 * lookup succeeds does it build the binding through the private constructor. That makes the
 * binding all-or-nothing: no field is ever null.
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

public final class FinanceFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CardView agentCardView;

  @NonNull
  public final CardView backIdCardView;

  @NonNull
  public final CardView frontIdCardView;

  @NonNull
  public final EditText briefIntroductionInput;

  @NonNull
  public final EditText cardIdInput;

  @NonNull
  public final EditText checkNumInput;

  @NonNull
  public final EditText phoneNumInput;

  @NonNull
  public final EditText realNameInput;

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

  @NonNull
  public final TextView getCheckNumText;

  @NonNull
  public final TextView headPicHintText;

  @NonNull
  public final TextView tipText;

  /**
   * Declared as plain View, so any widget carrying the v_check ID satisfies this field. Every
   * other field requires a specific widget class.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final TextView checkText;

  /**
   * Takes the root and the children in exactly the order bind passes them. Many parameters share a
   * type, such as the five EditTexts and six TextViews, so two swapped arguments still compile and
   * simply label the wrong views.
   */
  private FinanceFormBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView agentCardView,
      @NonNull CardView backIdCardView, @NonNull CardView frontIdCardView,
      @NonNull EditText briefIntroductionInput, @NonNull EditText cardIdInput,
      @NonNull EditText checkNumInput, @NonNull EditText phoneNumInput,
      @NonNull EditText realNameInput, @NonNull ImageView agentCardImage,
      @NonNull ImageView backIdCardImage, @NonNull ImageView frontIdCardImage,
      @NonNull ImageView headPicImage, @NonNull LinearLayout checkNumLayout,
      @NonNull LinearLayout uploadHeadPicLayout, @NonNull TextView agreementText,
      @NonNull TextView commitText, @NonNull TextView getCheckNumText,
      @NonNull TextView headPicHintText, @NonNull TextView tipText, @NonNull View checkView,
      @NonNull TextView checkText) {
    this.rootLayout = rootLayout;
    this.agentCardView = agentCardView;
    this.backIdCardView = backIdCardView;
    this.frontIdCardView = frontIdCardView;
    this.briefIntroductionInput = briefIntroductionInput;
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
    this.getCheckNumText = getCheckNumText;
    this.headPicHintText = headPicHintText;
    this.tipText = tipText;
    this.checkView = checkView;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FinanceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are discarded, and the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false returns the inflated root itself,
    // which bind needs. Attaching to the parent would return the parent instead. The root still
    // gets layout params from the parent. If attachToParent is true, parent must not be null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_finance_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFormBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // findViewById is generic, so a view of the wrong class under one of these IDs fails at the
      // assignment with a ClassCastException. It does not go through the missing-view path.
      id = R.id.cv_agent_card;
      CardView agentCardView = rootView.findViewById(id);
      if (agentCardView == null) {
        // Reported names are the camelCase forms of the resource IDs. For example, cv_agent_card
        // is reported as "cvAgentCard", not as the field name agentCardView.
        missingId = "cvAgentCard";
        break missingId;
      }

      id = R.id.cv_back_idCard;
      CardView backIdCardView = rootView.findViewById(id);
      if (backIdCardView == null) {
        missingId = "cvBackIdCard";
        break missingId;
      }

      id = R.id.cv_front_idCard;
      CardView frontIdCardView = rootView.findViewById(id);
      if (frontIdCardView == null) {
        missingId = "cvFrontIdCard";
        break missingId;
      }

      id = R.id.et_brief_introduction;
      EditText briefIntroductionInput = rootView.findViewById(id);
      if (briefIntroductionInput == null) {
        missingId = "etBriefIntroduction";
        break missingId;
      }

      id = R.id.et_card_id;
      EditText cardIdInput = rootView.findViewById(id);
      if (cardIdInput == null) {
        missingId = "etCardId";
        break missingId;
      }

      id = R.id.et_check_num;
      EditText checkNumInput = rootView.findViewById(id);
      if (checkNumInput == null) {
        missingId = "etCheckNum";
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText phoneNumInput = rootView.findViewById(id);
      if (phoneNumInput == null) {
        missingId = "etPhoneNum";
        break missingId;
      }

      id = R.id.et_real_name;
      EditText realNameInput = rootView.findViewById(id);
      if (realNameInput == null) {
        missingId = "etRealName";
        break missingId;
      }

      id = R.id.iv_agent_card;
      ImageView agentCardImage = rootView.findViewById(id);
      if (agentCardImage == null) {
        missingId = "ivAgentCard";
        break missingId;
      }

      id = R.id.iv_back_idCard;
      ImageView backIdCardImage = rootView.findViewById(id);
      if (backIdCardImage == null) {
        missingId = "ivBackIdCard";
        break missingId;
      }

      id = R.id.iv_front_idCard;
      ImageView frontIdCardImage = rootView.findViewById(id);
      if (frontIdCardImage == null) {
        missingId = "ivFrontIdCard";
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView headPicImage = rootView.findViewById(id);
      if (headPicImage == null) {
        missingId = "ivHeadPic";
        break missingId;
      }

      id = R.id.ll_check_num;
      LinearLayout checkNumLayout = rootView.findViewById(id);
      if (checkNumLayout == null) {
        missingId = "llCheckNum";
        break missingId;
      }

      id = R.id.ll_upload_head_pic;
      LinearLayout uploadHeadPicLayout = rootView.findViewById(id);
      if (uploadHeadPicLayout == null) {
        missingId = "llUploadHeadPic";
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        missingId = "tvAgreement";
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tv_get_check_num;
      TextView getCheckNumText = rootView.findViewById(id);
      if (getCheckNumText == null) {
        missingId = "tvGetCheckNum";
        break missingId;
      }

      id = R.id.tv_head_pic_hint;
      TextView headPicHintText = rootView.findViewById(id);
      if (headPicHintText == null) {
        missingId = "tvHeadPicHint";
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        missingId = "tvTip";
        break missingId;
      }

      // The lookup is typed as View, so here only a missing ID can fail, never the view's class.
      id = R.id.v_check;
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        missingId = "vCheck";
        break missingId;
      }

      // Unlike v_check above, v_check_text must resolve to a TextView or a subclass of it.
      id = R.id.v_check_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        missingId = "vCheckText";
        break missingId;
      }

      // The root must be a RelativeLayout. Binding a view whose root is another class throws a
      // ClassCastException here even when all the children were found.
      return new FinanceFormBinding((RelativeLayout) rootView, agentCardView, backIdCardView,
          frontIdCardView, briefIntroductionInput, cardIdInput, checkNumInput, phoneNumInput,
          realNameInput, agentCardImage, backIdCardImage, frontIdCardImage, headPicImage,
          checkNumLayout, uploadHeadPicLayout, agreementText, commitText, getCheckNumText,
          headPicHintText, tipText, checkView, checkText);
    }
    // Only the break statements reach this line, so missingId is always set. If both et_card_id
    // and tv_tip are absent, the message names only "etCardId", the earlier lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
