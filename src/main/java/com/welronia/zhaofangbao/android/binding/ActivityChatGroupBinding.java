/*
 * Wraps one inflation of the activity_chat_group layout. bind looks up thirty required child views
 * by resource ID and hands them to the private constructor, which stores them in public final
 * fields; the root stays private and is reached through getRoot. Both inflate overloads end in
 * bind, so every instance comes from a lookup in which all children were found. A missing child
 * stops binding with a NullPointerException that names it, and a root that is not a RelativeLayout
 * fails on the cast.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatEmojiRecyclerView;

public final class ActivityChatGroupBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts rootView to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound to R.id.et_chat_group_text_input. Like most fields here, its name differs from its ID,
   * and bind reports the camel-cased ID rather than this name when the view is absent.
   */
  @NonNull
  public final EditText textInput;

  /**
   * Bound to R.id.fl_chat_group_more, a separate view from moreLayout, which comes from
   * R.id.ll_chat_group_more.
   */
  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView changeInputButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView smileButton;

  @NonNull
  public final ImageView micPic;

  @NonNull
  public final ImageView removeCharButton;

  @NonNull
  public final LinearLayout moreLayout;

  /**
   * Bound to R.id.rcv_chat_emoji. The lookup's inferred type is ChatEmojiRecyclerView, so a view
   * of another class at that ID makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ChatEmojiRecyclerView emojiRecycler;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final RelativeLayout inputLayout;

  /**
   * Bound to R.id.rl_mic_group.
   */
  @NonNull
  public final RelativeLayout micLayout;

  /**
   * Bound to R.id.rlv_chat_group_body.
   */
  @NonNull
  public final XRecyclerView bodyList;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView breakNewsText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView micInputText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView micHintText;

  @NonNull
  public final TextView micTimeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleNumText;

  @NonNull
  public final TextView voteText;

  /**
   * Bound to R.id.v_voice_bg and typed as plain View, so a view of any class at that ID passes the
   * lookup.
   */
  @NonNull
  public final View voiceBg;

  /**
   * Private, so bind is the only way to build an instance, and every field is a non-null view
   * found under the same root. The parameters are positional and many share a type, so swapping
   * two TextView arguments would compile but wire fields to the wrong views.
   */
  private ActivityChatGroupBinding(@NonNull RelativeLayout root, @NonNull EditText textInput,
      @NonNull FrameLayout moreContainer, @NonNull FrameLayout footer, @NonNull ImageView backButton,
      @NonNull ImageView changeInputButton, @NonNull ImageView infoButton,
      @NonNull ImageView moreButton, @NonNull ImageView smileButton, @NonNull ImageView micPic,
      @NonNull ImageView removeCharButton, @NonNull LinearLayout moreLayout,
      @NonNull ChatEmojiRecyclerView emojiRecycler, @NonNull RelativeLayout emojiLayout,
      @NonNull RelativeLayout inputLayout, @NonNull RelativeLayout micLayout,
      @NonNull XRecyclerView bodyList, @NonNull TextView albumText,
      @NonNull TextView breakNewsText, @NonNull TextView cameraText,
      @NonNull TextView micInputText, @NonNull TextView sendText, @NonNull TextView codeText,
      @NonNull TextView locationText, @NonNull TextView micHintText, @NonNull TextView micTimeText,
      @NonNull TextView shareText, @NonNull TextView titleText, @NonNull TextView titleNumText,
      @NonNull TextView voteText, @NonNull View voiceBg) {
    this.root = root;
    this.textInput = textInput;
    this.moreContainer = moreContainer;
    this.footer = footer;
    this.backButton = backButton;
    this.changeInputButton = changeInputButton;
    this.infoButton = infoButton;
    this.moreButton = moreButton;
    this.smileButton = smileButton;
    this.micPic = micPic;
    this.removeCharButton = removeCharButton;
    this.moreLayout = moreLayout;
    this.emojiRecycler = emojiRecycler;
    this.emojiLayout = emojiLayout;
    this.inputLayout = inputLayout;
    this.micLayout = micLayout;
    this.bodyList = bodyList;
    this.albumText = albumText;
    this.breakNewsText = breakNewsText;
    this.cameraText = cameraText;
    this.micInputText = micInputText;
    this.sendText = sendText;
    this.codeText = codeText;
    this.locationText = locationText;
    this.micHintText = micHintText;
    this.micTimeText = micTimeText;
    this.shareText = shareText;
    this.titleText = titleText;
    this.titleNumText = titleNumText;
    this.voteText = voteText;
    this.voiceBg = voiceBg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout
   * class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so no parent is available to build LayoutParams for the root, and the root
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies the root's LayoutParams, and any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_chat_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its field name.
    int id;
    // Each step sets this before its lookup, so a break carries the name of the view that was just
    // found missing.
    String missingId;
    // The labeled block works as an early exit: the first null lookup jumps past the return to the
    // throw, and later views are never looked up. For example, if iv_back is absent, the three
    // lookups before it succeed, missingId is "ivBack" at the break, and the message ends with
    // ivBack.
    missingId: {
      // findViewById searches only rootView and its descendants. tv_title, which
      // SpecialHouseItemBinding also uses, therefore resolves to this layout's own view.
      id = R.id.et_chat_group_text_input;
      // The reported name is the camel-cased ID, not the field it fills: a missing
      // et_chat_group_text_input is reported as etChatGroupTextInput, although the field is
      // textInput.
      missingId = "etChatGroupTextInput";
      EditText etChatGroupTextInput = rootView.findViewById(id);
      if (etChatGroupTextInput == null) {
        break missingId;
      }

      id = R.id.fl_chat_group_more;
      missingId = "flChatGroupMore";
      FrameLayout flChatGroupMore = rootView.findViewById(id);
      if (flChatGroupMore == null) {
        break missingId;
      }

      id = R.id.fl_footer;
      missingId = "flFooter";
      FrameLayout flFooter = rootView.findViewById(id);
      if (flFooter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_group_change_input;
      missingId = "ivChatGroupChangeInput";
      ImageView ivChatGroupChangeInput = rootView.findViewById(id);
      if (ivChatGroupChangeInput == null) {
        break missingId;
      }

      id = R.id.iv_chat_group_info;
      missingId = "ivChatGroupInfo";
      ImageView ivChatGroupInfo = rootView.findViewById(id);
      if (ivChatGroupInfo == null) {
        break missingId;
      }

      id = R.id.iv_chat_group_more;
      missingId = "ivChatGroupMore";
      ImageView ivChatGroupMore = rootView.findViewById(id);
      if (ivChatGroupMore == null) {
        break missingId;
      }

      id = R.id.iv_chat_group_smile;
      missingId = "ivChatGroupSmile";
      ImageView ivChatGroupSmile = rootView.findViewById(id);
      if (ivChatGroupSmile == null) {
        break missingId;
      }

      id = R.id.iv_mic_pic;
      missingId = "ivMicPic";
      ImageView ivMicPic = rootView.findViewById(id);
      if (ivMicPic == null) {
        break missingId;
      }

      id = R.id.iv_remove_char;
      missingId = "ivRemoveChar";
      ImageView ivRemoveChar = rootView.findViewById(id);
      if (ivRemoveChar == null) {
        break missingId;
      }

      id = R.id.ll_chat_group_more;
      missingId = "llChatGroupMore";
      LinearLayout llChatGroupMore = rootView.findViewById(id);
      if (llChatGroupMore == null) {
        break missingId;
      }

      id = R.id.rcv_chat_emoji;
      missingId = "rcvChatEmoji";
      ChatEmojiRecyclerView rcvChatEmoji = rootView.findViewById(id);
      if (rcvChatEmoji == null) {
        break missingId;
      }

      id = R.id.rl_chat_group_emoji;
      missingId = "rlChatGroupEmoji";
      RelativeLayout rlChatGroupEmoji = rootView.findViewById(id);
      if (rlChatGroupEmoji == null) {
        break missingId;
      }

      id = R.id.rl_chat_group_input;
      missingId = "rlChatGroupInput";
      RelativeLayout rlChatGroupInput = rootView.findViewById(id);
      if (rlChatGroupInput == null) {
        break missingId;
      }

      id = R.id.rl_mic_group;
      missingId = "rlMicGroup";
      RelativeLayout rlMicGroup = rootView.findViewById(id);
      if (rlMicGroup == null) {
        break missingId;
      }

      id = R.id.rlv_chat_group_body;
      missingId = "rlvChatGroupBody";
      XRecyclerView rlvChatGroupBody = rootView.findViewById(id);
      if (rlvChatGroupBody == null) {
        break missingId;
      }

      id = R.id.tv_album;
      missingId = "tvAlbum";
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_break_news;
      missingId = "tvBreakNews";
      TextView tvBreakNews = rootView.findViewById(id);
      if (tvBreakNews == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      missingId = "tvCamera";
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_chat_group_mic_input;
      missingId = "tvChatGroupMicInput";
      TextView tvChatGroupMicInput = rootView.findViewById(id);
      if (tvChatGroupMicInput == null) {
        break missingId;
      }

      id = R.id.tv_chat_group_send;
      missingId = "tvChatGroupSend";
      TextView tvChatGroupSend = rootView.findViewById(id);
      if (tvChatGroupSend == null) {
        break missingId;
      }

      id = R.id.tv_code;
      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mic_hint;
      missingId = "tvMicHint";
      TextView tvMicHint = rootView.findViewById(id);
      if (tvMicHint == null) {
        break missingId;
      }

      id = R.id.tv_mic_time;
      missingId = "tvMicTime";
      TextView tvMicTime = rootView.findViewById(id);
      if (tvMicTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      missingId = "tvTitleNum";
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.v_voice_bg;
      missingId = "vVoiceBg";
      View vVoiceBg = rootView.findViewById(id);
      if (vVoiceBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is what maps each local to its
      // differently named field, for example rlvChatGroupBody to bodyList and vVoiceBg to voiceBg.
      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityChatGroupBinding((RelativeLayout) rootView, etChatGroupTextInput,
          flChatGroupMore, flFooter, ivBack, ivChatGroupChangeInput, ivChatGroupInfo,
          ivChatGroupMore, ivChatGroupSmile, ivMicPic, ivRemoveChar, llChatGroupMore, rcvChatEmoji,
          rlChatGroupEmoji, rlChatGroupInput, rlMicGroup, rlvChatGroupBody, tvAlbum, tvBreakNews,
          tvCamera, tvChatGroupMicInput, tvChatGroupSend, tvCode, tvLocation, tvMicHint, tvMicTime,
          tvShare, tvTitle, tvTitleNum, tvVote, vVoiceBg);
    }
    // Reached only through a break, so missingId holds the name set by the step that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
