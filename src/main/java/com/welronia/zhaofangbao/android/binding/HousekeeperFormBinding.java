/*
 * Binds the activity_housekeeper_form layout, exposing 29 required child views under a
 * RelativeLayout root: cards, text inputs, images, containers and labels. The inflate overloads
 * build the tree and pass it to bind, which looks up every child in a fixed sequence. If any
 * lookup returns null, bind stops and throws with that child's name, so a binding is constructed
 * only when all 29 references are non-null. The private constructor only stores what bind found,
 * and getRoot hands back the root it was given.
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

/**
 * A view binding class representing the file {@code R.layout.activity_housekeeper_form}.
 */
public final class HousekeeperFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view passed to
   * it, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each of the three CardView fields has an ImageView field with a matching prefix
   * (agentCardImage, backIdCardImage, frontIdCardImage). bind looks these up under separate IDs,
   * so a card and its image are distinct views.
   */
  @NonNull
  public final CardView agentCard;

  @NonNull
  public final CardView backIdCard;

  @NonNull
  public final CardView frontIdCard;

  /**
   * Seven EditText fields follow here and are looked up one after another in bind; the eighth,
   * zfbNumInput, is declared and looked up last.
   */
  @NonNull
  public final EditText bankCardNumInput;

  @NonNull
  public final EditText bankNameInput;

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

  /**
   * These six containers are required even if a caller hides them, since a hidden view stays in
   * the tree and findViewById still finds it.
   */
  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final LinearLayout bankNumLayout;

  @NonNull
  public final LinearLayout checkNumLayout;

  @NonNull
  public final LinearLayout selectorAccountLayout;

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
  public final TextView selectorAccountText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any widget class under
   * v_check satisfies the lookup.
   */
  @NonNull
  public final View checkView;

  /**
   * Looked up under v_check_text. Despite the v_ prefix it must be a TextView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText zfbNumInput;

  /**
   * Private, so instances are created only through bind. It stores the references without checking
   * them and relies on bind having rejected every null.
   */
  private HousekeeperFormBinding(@NonNull RelativeLayout root, @NonNull CardView agentCard,
      @NonNull CardView backIdCard, @NonNull CardView frontIdCard,
      @NonNull EditText bankCardNumInput, @NonNull EditText bankNameInput,
      @NonNull EditText briefIntroductionInput, @NonNull EditText cardIdInput,
      @NonNull EditText checkNumInput, @NonNull EditText phoneNumInput,
      @NonNull EditText realNameInput, @NonNull ImageView agentCardImage,
      @NonNull ImageView backIdCardImage, @NonNull ImageView frontIdCardImage,
      @NonNull ImageView headPicImage, @NonNull LinearLayout alipayLayout,
      @NonNull LinearLayout bankNameLayout, @NonNull LinearLayout bankNumLayout,
      @NonNull LinearLayout checkNumLayout, @NonNull LinearLayout selectorAccountLayout,
      @NonNull LinearLayout uploadHeadPicLayout, @NonNull TextView agreementText,
      @NonNull TextView commitText, @NonNull TextView getCheckNumText,
      @NonNull TextView headPicHintText, @NonNull TextView selectorAccountText,
      @NonNull TextView tipText, @NonNull View checkView, @NonNull TextView checkText,
      @NonNull EditText zfbNumInput) {
    this.root = root;
    this.agentCard = agentCard;
    this.backIdCard = backIdCard;
    this.frontIdCard = frontIdCard;
    this.bankCardNumInput = bankCardNumInput;
    this.bankNameInput = bankNameInput;
    this.briefIntroductionInput = briefIntroductionInput;
    this.cardIdInput = cardIdInput;
    this.checkNumInput = checkNumInput;
    this.phoneNumInput = phoneNumInput;
    this.realNameInput = realNameInput;
    this.agentCardImage = agentCardImage;
    this.backIdCardImage = backIdCardImage;
    this.frontIdCardImage = frontIdCardImage;
    this.headPicImage = headPicImage;
    this.alipayLayout = alipayLayout;
    this.bankNameLayout = bankNameLayout;
    this.bankNumLayout = bankNumLayout;
    this.checkNumLayout = checkNumLayout;
    this.selectorAccountLayout = selectorAccountLayout;
    this.uploadHeadPicLayout = uploadHeadPicLayout;
    this.agreementText = agreementText;
    this.commitText = commitText;
    this.getCheckNumText = getCheckNumText;
    this.headPicHintText = headPicHintText;
    this.selectorAccountText = selectorAccountText;
    this.tipText = tipText;
    this.checkView = checkView;
    this.checkText = checkText;
    this.zfbNumInput = zfbNumInput;
  }

  @NonNull
  public static HousekeeperFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout parameters from it; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_housekeeper_form, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, so callers need no cast. It is the same view that
    // was passed to bind.
    return root;
  }

  @NonNull
  public static HousekeeperFormBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    // With 29 required children, the first missing one in this sequence decides the message. If
    // everything up to et_phone_num is present but et_real_name is absent, the exception reads
    // "Missing required view with ID: etRealName" and the remaining 19 lookups are skipped.
    missingId: {
      // The reported name is the camel-case form of the resource name, as cv_agent_card gives
      // cvAgentCard, so search the layout for the underscored form.
      missingId = "cvAgentCard";
      CardView agentCard = rootView.findViewById(R.id.cv_agent_card);
      if (agentCard == null) {
        break missingId;
      }

      missingId = "cvBackIdCard";
      // Mixed-case IDs such as cv_back_idCard must match the layout exactly; the reported name
      // capitalises each segment, giving cvBackIdCard.
      CardView backIdCard = rootView.findViewById(R.id.cv_back_idCard);
      if (backIdCard == null) {
        break missingId;
      }

      missingId = "cvFrontIdCard";
      CardView frontIdCard = rootView.findViewById(R.id.cv_front_idCard);
      if (frontIdCard == null) {
        break missingId;
      }

      missingId = "etBankCardNum";
      EditText bankCardNumInput = rootView.findViewById(R.id.et_bank_card_num);
      if (bankCardNumInput == null) {
        break missingId;
      }

      missingId = "etBankName";
      EditText bankNameInput = rootView.findViewById(R.id.et_bank_name);
      if (bankNameInput == null) {
        break missingId;
      }

      missingId = "etBriefIntroduction";
      EditText briefIntroductionInput = rootView.findViewById(R.id.et_brief_introduction);
      if (briefIntroductionInput == null) {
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

      missingId = "llAlipay";
      LinearLayout alipayLayout = rootView.findViewById(R.id.ll_alipay);
      if (alipayLayout == null) {
        break missingId;
      }

      missingId = "llBankName";
      LinearLayout bankNameLayout = rootView.findViewById(R.id.ll_bank_name);
      if (bankNameLayout == null) {
        break missingId;
      }

      missingId = "llBankNum";
      LinearLayout bankNumLayout = rootView.findViewById(R.id.ll_bank_num);
      if (bankNumLayout == null) {
        break missingId;
      }

      missingId = "llCheckNum";
      LinearLayout checkNumLayout = rootView.findViewById(R.id.ll_check_num);
      if (checkNumLayout == null) {
        break missingId;
      }

      missingId = "llSelectorAccount";
      LinearLayout selectorAccountLayout = rootView.findViewById(R.id.ll_selector_account);
      if (selectorAccountLayout == null) {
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
      TextView getCheckNumText = rootView.findViewById(R.id.tv_get_check_num);
      if (getCheckNumText == null) {
        break missingId;
      }

      missingId = "tvHeadPicHint";
      TextView headPicHintText = rootView.findViewById(R.id.tv_head_pic_hint);
      if (headPicHintText == null) {
        break missingId;
      }

      missingId = "tvSelectorAccount";
      TextView selectorAccountText = rootView.findViewById(R.id.tv_selector_account);
      if (selectorAccountText == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tipText = rootView.findViewById(R.id.tv_tip);
      if (tipText == null) {
        break missingId;
      }

      missingId = "vCheck";
      // Unlike the typed lookups around it, this one cannot fail on type, only when the ID is
      // absent.
      View checkView = rootView.findViewById(R.id.v_check);
      if (checkView == null) {
        break missingId;
      }

      missingId = "vCheckText";
      TextView checkText = rootView.findViewById(R.id.v_check_text);
      if (checkText == null) {
        break missingId;
      }

      missingId = "zfbNum";
      // Last check in the sequence; reaching the return below means all 29 lookups succeeded.
      EditText zfbNumInput = rootView.findViewById(R.id.zfb_num);
      if (zfbNumInput == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the root is another type, even
      // though every child was found. Arguments must follow the constructor's parameter order.
      // Many parameters share a type, so two swapped views of the same type would still compile.
      return new HousekeeperFormBinding((RelativeLayout) rootView, agentCard, backIdCard,
          frontIdCard, bankCardNumInput, bankNameInput, briefIntroductionInput, cardIdInput,
          checkNumInput, phoneNumInput, realNameInput, agentCardImage, backIdCardImage,
          frontIdCardImage, headPicImage, alipayLayout, bankNameLayout, bankNumLayout, checkNumLayout,
          selectorAccountLayout, uploadHeadPicLayout, agreementText, commitText, getCheckNumText,
          headPicHintText, selectorAccountText, tipText, checkView, checkText, zfbNumInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
