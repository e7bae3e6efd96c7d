/*
 * Collects the forty child views of the layout_live_info2 layout under a RelativeLayout root into
 * final typed fields. inflate builds the tree and passes it to bind, which looks the children up
 * one at a time in a fixed order and calls the constructor only after all forty are found; the
 * first failed lookup aborts with a NullPointerException naming that field. Field types range from
 * plain View and stock widgets to the project's AnimView, AnimView2 and LiveRecyclerView and the
 * support ConstraintLayout, and each lookup is cast to its field's type. The binding holds
 * references only and changes no view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.LiveRecyclerView;
import com.welronia.zhaofangbao.android.widget.banner.AnimView;
import com.welronia.zhaofangbao.android.widget.banner.AnimView2;

public final class LayoutLiveInfo2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to RelativeLayout to fill this
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkTrue;

  /**
   * comeAnimview and shareAnimview share the AnimView type while hongbaoAnimview is AnimView2; the
   * layout must use those classes or subclasses under their ids, or bind fails on the cast.
   */
  @NonNull
  public final AnimView comeAnimview;

  @NonNull
  public final ImageView envelopes;

  /**
   * Held as TextView, so the layout may place a TextView or any subclass under et_body, but only
   * TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView etBody;

  @NonNull
  public final AnimView2 hongbaoAnimview;

  @NonNull
  public final TextView hot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBtnShare;

  @NonNull
  public final ImageView ivBtnSign;

  @NonNull
  public final ImageView ivBuildIcon;

  @NonNull
  public final ImageView ivGoldCoin;

  @NonNull
  public final ImageView ivLinkPhoto;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivTejiaIcon;

  @NonNull
  public final ImageView ivWinList;

  /**
   * linkingAnim1, linkingAnim2, vLinkCancel, vLinkLine, vLinkMic and vMidLine are plain Views, so
   * the layout may use any view class under their ids and bind can fail for them only on absence,
   * never on a cast.
   */
  @NonNull
  public final View linkingAnim1;

  @NonNull
  public final View linkingAnim2;

  /**
   * llLiveTitle, llRightIcon and llWait are LinearLayouts and bind casts to that, so changing
   * their container class in the layout requires changing these types too.
   */
  @NonNull
  public final LinearLayout llLiveTitle;

  @NonNull
  public final LinearLayout llRightIcon;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView messageMore;

  @NonNull
  public final TextView peopleNum;

  /**
   * Despite the rl prefix this field is a support-library ConstraintLayout, and bind casts the
   * view under rl_bottom_view to that class.
   */
  @NonNull
  public final ConstraintLayout rlBottomView;

  /**
   * Typed as the project's LiveRecyclerView, so any view under rl_chat_list that is not a
   * LiveRecyclerView fails the cast in bind.
   */
  @NonNull
  public final LiveRecyclerView rlChatList;

  /**
   * rlLinkMic and rlLinking are RelativeLayouts like the root, unlike rlBottomView.
   */
  @NonNull
  public final RelativeLayout rlLinkMic;

  @NonNull
  public final RelativeLayout rlLinking;

  @NonNull
  public final AnimView shareAnimview;

  @NonNull
  public final TextView tvInvitationList;

  @NonNull
  public final TextView tvLinkMicText;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvLinkNum;

  @NonNull
  public final TextView tvLinkTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * vCouponBtn and vTuangouBtn are ImageViews while the other v-prefixed fields are plain Views;
   * bind casts these two, so their ids must point at ImageViews.
   */
  @NonNull
  public final ImageView vCouponBtn;

  @NonNull
  public final View vLinkCancel;

  @NonNull
  public final View vLinkLine;

  @NonNull
  public final View vLinkMic;

  @NonNull
  public final View vMidLine;

  @NonNull
  public final ImageView vTuangouBtn;

  /**
   * Takes the root plus forty children in field order; only bind calls it, so adding a child needs
   * a field, a parameter here, a lookup in bind and a matching argument in bind's final call.
   */
  private LayoutLiveInfo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView checkTrue,
      @NonNull AnimView comeAnimview, @NonNull ImageView envelopes, @NonNull TextView etBody,
      @NonNull AnimView2 hongbaoAnimview, @NonNull TextView hot, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBtnShare, @NonNull ImageView ivBtnSign, @NonNull ImageView ivBuildIcon,
      @NonNull ImageView ivGoldCoin, @NonNull ImageView ivLinkPhoto,
      @NonNull ImageView ivLiveIcon, @NonNull ImageView ivMic, @NonNull ImageView ivTejiaIcon,
      @NonNull ImageView ivWinList, @NonNull View linkingAnim1, @NonNull View linkingAnim2,
      @NonNull LinearLayout llLiveTitle, @NonNull LinearLayout llRightIcon,
      @NonNull LinearLayout llWait, @NonNull TextView messageMore, @NonNull TextView peopleNum,
      @NonNull ConstraintLayout rlBottomView, @NonNull LiveRecyclerView rlChatList,
      @NonNull RelativeLayout rlLinkMic, @NonNull RelativeLayout rlLinking,
      @NonNull AnimView shareAnimview, @NonNull TextView tvInvitationList,
      @NonNull TextView tvLinkMicText, @NonNull TextView tvLinkName, @NonNull TextView tvLinkNum,
      @NonNull TextView tvLinkTime, @NonNull TextView tvLiveTitle,
      @NonNull ImageView vCouponBtn, @NonNull View vLinkCancel, @NonNull View vLinkLine,
      @NonNull View vLinkMic, @NonNull View vMidLine, @NonNull ImageView vTuangouBtn) {
    this.rootView = rootView;
    this.checkTrue = checkTrue;
    this.comeAnimview = comeAnimview;
    this.envelopes = envelopes;
    this.etBody = etBody;
    this.hongbaoAnimview = hongbaoAnimview;
    this.hot = hot;
    this.ivAdd = ivAdd;
    this.ivBtnShare = ivBtnShare;
    this.ivBtnSign = ivBtnSign;
    this.ivBuildIcon = ivBuildIcon;
    this.ivGoldCoin = ivGoldCoin;
    this.ivLinkPhoto = ivLinkPhoto;
    this.ivLiveIcon = ivLiveIcon;
    this.ivMic = ivMic;
    this.ivTejiaIcon = ivTejiaIcon;
    this.ivWinList = ivWinList;
    this.linkingAnim1 = linkingAnim1;
    this.linkingAnim2 = linkingAnim2;
    this.llLiveTitle = llLiveTitle;
    this.llRightIcon = llRightIcon;
    this.llWait = llWait;
    this.messageMore = messageMore;
    this.peopleNum = peopleNum;
    this.rlBottomView = rlBottomView;
    this.rlChatList = rlChatList;
    this.rlLinkMic = rlLinkMic;
    this.rlLinking = rlLinking;
    this.shareAnimview = shareAnimview;
    this.tvInvitationList = tvInvitationList;
    this.tvLinkMicText = tvLinkMicText;
    this.tvLinkName = tvLinkName;
    this.tvLinkNum = tvLinkNum;
    this.tvLinkTime = tvLinkTime;
    this.tvLiveTitle = tvLiveTitle;
    this.vCouponBtn = vCouponBtn;
    this.vLinkCancel = vLinkCancel;
    this.vLinkLine = vLinkLine;
    this.vLinkMic = vLinkMic;
    this.vMidLine = vMidLine;
    this.vTuangouBtn = vTuangouBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a container's layout params and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root rather than parent, letting
    // bind always receive the RelativeLayout itself; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_live_info2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here before bind
      // runs, so nothing is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveInfo2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Set to the field name just before each lookup, so whichever break exits the labeled block
    // leaves it naming the view that was not found.
    String missingId;
    // break jumps past the return straight to the throw, and the normal path leaves the block only
    // through the return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.check_true;
      missingId = "checkTrue";
      // Like every typed lookup below, this relies on the generic findViewById casting to the
      // variable's type, so a view of the wrong class throws ClassCastException instead of being
      // reported as missing.
      ImageView checkTrue = rootView.findViewById(id);
      if (checkTrue == null) {
        break missingId;
      }

      id = R.id.come_animview;
      missingId = "comeAnimview";
      AnimView comeAnimview = rootView.findViewById(id);
      if (comeAnimview == null) {
        break missingId;
      }

      id = R.id.envelopes;
      missingId = "envelopes";
      ImageView envelopes = rootView.findViewById(id);
      if (envelopes == null) {
        break missingId;
      }

      id = R.id.et_body;
      missingId = "etBody";
      TextView etBody = rootView.findViewById(id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.hongbao_animview;
      missingId = "hongbaoAnimview";
      AnimView2 hongbaoAnimview = rootView.findViewById(id);
      if (hongbaoAnimview == null) {
        break missingId;
      }

      id = R.id.hot;
      missingId = "hot";
      TextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.iv_add;
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_btn_share;
      missingId = "ivBtnShare";
      ImageView ivBtnShare = rootView.findViewById(id);
      if (ivBtnShare == null) {
        break missingId;
      }

      id = R.id.iv_btn_sign;
      missingId = "ivBtnSign";
      ImageView ivBtnSign = rootView.findViewById(id);
      if (ivBtnSign == null) {
        break missingId;
      }

      id = R.id.iv_build_icon;
      missingId = "ivBuildIcon";
      ImageView ivBuildIcon = rootView.findViewById(id);
      if (ivBuildIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin;
      missingId = "ivGoldCoin";
      ImageView ivGoldCoin = rootView.findViewById(id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.iv_link_photo;
      missingId = "ivLinkPhoto";
      ImageView ivLinkPhoto = rootView.findViewById(id);
      if (ivLinkPhoto == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      missingId = "ivLiveIcon";
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      missingId = "ivMic";
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_tejia_icon;
      missingId = "ivTejiaIcon";
      ImageView ivTejiaIcon = rootView.findViewById(id);
      if (ivTejiaIcon == null) {
        break missingId;
      }

      id = R.id.iv_win_list;
      missingId = "ivWinList";
      ImageView ivWinList = rootView.findViewById(id);
      if (ivWinList == null) {
        break missingId;
      }

      id = R.id.linking_anim_1;
      missingId = "linkingAnim1";
      View linkingAnim1 = rootView.findViewById(id);
      if (linkingAnim1 == null) {
        break missingId;
      }

      id = R.id.linking_anim_2;
      missingId = "linkingAnim2";
      View linkingAnim2 = rootView.findViewById(id);
      if (linkingAnim2 == null) {
        break missingId;
      }

      id = R.id.ll_live_title;
      missingId = "llLiveTitle";
      LinearLayout llLiveTitle = rootView.findViewById(id);
      if (llLiveTitle == null) {
        break missingId;
      }

      id = R.id.ll_right_icon;
      missingId = "llRightIcon";
      LinearLayout llRightIcon = rootView.findViewById(id);
      if (llRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      missingId = "llWait";
      LinearLayout llWait = rootView.findViewById(id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.message_more;
      missingId = "messageMore";
      TextView messageMore = rootView.findViewById(id);
      if (messageMore == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      missingId = "peopleNum";
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      missingId = "rlBottomView";
      ConstraintLayout rlBottomView = rootView.findViewById(id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rl_chat_list;
      missingId = "rlChatList";
      LiveRecyclerView rlChatList = rootView.findViewById(id);
      if (rlChatList == null) {
        break missingId;
      }

      id = R.id.rl_link_mic;
      missingId = "rlLinkMic";
      RelativeLayout rlLinkMic = rootView.findViewById(id);
      if (rlLinkMic == null) {
        break missingId;
      }

      id = R.id.rl_linking;
      missingId = "rlLinking";
      RelativeLayout rlLinking = rootView.findViewById(id);
      if (rlLinking == null) {
        break missingId;
      }

      id = R.id.share_animview;
      missingId = "shareAnimview";
      AnimView shareAnimview = rootView.findViewById(id);
      if (shareAnimview == null) {
        break missingId;
      }

      id = R.id.tv_Invitation_list;
      missingId = "tvInvitationList";
      TextView tvInvitationList = rootView.findViewById(id);
      if (tvInvitationList == null) {
        break missingId;
      }

      id = R.id.tv_link_mic_text;
      missingId = "tvLinkMicText";
      TextView tvLinkMicText = rootView.findViewById(id);
      if (tvLinkMicText == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      missingId = "tvLinkName";
      TextView tvLinkName = rootView.findViewById(id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tv_link_num;
      missingId = "tvLinkNum";
      TextView tvLinkNum = rootView.findViewById(id);
      if (tvLinkNum == null) {
        break missingId;
      }

      id = R.id.tv_link_time;
      missingId = "tvLinkTime";
      TextView tvLinkTime = rootView.findViewById(id);
      if (tvLinkTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      missingId = "tvLiveTitle";
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.v_coupon_btn;
      missingId = "vCouponBtn";
      ImageView vCouponBtn = rootView.findViewById(id);
      if (vCouponBtn == null) {
        break missingId;
      }

      id = R.id.v_link_cancel;
      missingId = "vLinkCancel";
      View vLinkCancel = rootView.findViewById(id);
      if (vLinkCancel == null) {
        break missingId;
      }

      id = R.id.v_link_line;
      missingId = "vLinkLine";
      View vLinkLine = rootView.findViewById(id);
      if (vLinkLine == null) {
        break missingId;
      }

      id = R.id.v_link_mic;
      missingId = "vLinkMic";
      View vLinkMic = rootView.findViewById(id);
      if (vLinkMic == null) {
        break missingId;
      }

      id = R.id.v_mid_line;
      missingId = "vMidLine";
      View vMidLine = rootView.findViewById(id);
      if (vMidLine == null) {
        break missingId;
      }

      id = R.id.v_tuangou_btn;
      missingId = "vTuangouBtn";
      ImageView vTuangouBtn = rootView.findViewById(id);
      if (vTuangouBtn == null) {
        break missingId;
      }

      // The argument list must match the constructor's parameter order exactly; with fourteen
      // ImageViews, ten TextViews and six plain Views among the children, many swaps would still
      // compile and silently bind views to the wrong fields.
      return new LayoutLiveInfo2Binding((RelativeLayout) rootView, checkTrue, comeAnimview,
          envelopes, etBody, hongbaoAnimview, hot, ivAdd, ivBtnShare, ivBtnSign, ivBuildIcon,
          ivGoldCoin, ivLinkPhoto, ivLiveIcon, ivMic, ivTejiaIcon, ivWinList, linkingAnim1,
          linkingAnim2, llLiveTitle, llRightIcon, llWait, messageMore, peopleNum, rlBottomView,
          rlChatList, rlLinkMic, rlLinking, shareAnimview, tvInvitationList, tvLinkMicText,
          tvLinkName, tvLinkNum, tvLinkTime, tvLiveTitle, vCouponBtn, vLinkCancel, vLinkLine,
          vLinkMic, vMidLine, vTuangouBtn);
    }
    // Example: if the layout lacks only v_link_line, thirty-six lookups succeed, the
    // thirty-seventh fails and the message reads "Missing required view with ID: vLinkLine"; it
    // carries the field name, not the resource id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
