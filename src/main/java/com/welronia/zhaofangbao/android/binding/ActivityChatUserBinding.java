/*
 * Gives typed, non-null references to the views of the activity_chat_user layout, so callers avoid
 * repeated findViewById calls and casts. Either inflate overload loads the layout and hands its
 * root to bind. bind looks up twenty-six child views by id and passes them, with the root, to the
 * private constructor. Callers may also call bind directly on a view tree inflated elsewhere. An
 * instance is built only when every lookup succeeds, so no public field is ever null, and the
 * final fields tie one instance to one inflated tree.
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

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityChatUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is RelativeLayout because bind casts the root view to
   * that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is declared with a concrete view class. If the view under its id is of an
   * incompatible class, the implicit cast in bind throws ClassCastException instead of reporting
   * the view as missing.
   */
  @NonNull
  public final TextView album;

  @NonNull
  public final ImageView back;

  /**
   * The only XRecyclerView in this binding, so callers use the XRecyclerView API on it without
   * casting.
   */
  @NonNull
  public final XRecyclerView body;

  @NonNull
  public final ImageView changeInputIcon;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView commonWords;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ChatEmojiRecyclerView emojiList;

  @NonNull
  public final RelativeLayout emojiPanel;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final RelativeLayout inputBar;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView micPic;

  @NonNull
  public final TextView micHint;

  @NonNull
  public final RelativeLayout micGroup;

  @NonNull
  public final TextView micInput;

  @NonNull
  public final TextView micTime;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final ImageView removeCharIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView smileIcon;

  @NonNull
  public final TextView title;

  /**
   * Declared only as View, so any view class under v_voice_bg satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View voiceBg;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already found. The constructor stores the references without copying or checking them.
   */
  private ActivityChatUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull ImageView back, @NonNull XRecyclerView body, @NonNull ImageView changeInputIcon,
      @NonNull TextView camera, @NonNull TextView commonWords, @NonNull FrameLayout footer,
      @NonNull ChatEmojiRecyclerView emojiList, @NonNull RelativeLayout emojiPanel,
      @NonNull EditText textInput, @NonNull RelativeLayout inputBar, @NonNull TextView location,
      @NonNull ImageView micPic, @NonNull TextView micHint, @NonNull RelativeLayout micGroup,
      @NonNull TextView micInput, @NonNull TextView micTime, @NonNull ImageView moreIcon,
      @NonNull LinearLayout moreLayout, @NonNull FrameLayout moreContainer,
      @NonNull ImageView removeCharIcon, @NonNull ImageView rightIcon, @NonNull TextView send,
      @NonNull ImageView smileIcon, @NonNull TextView title, @NonNull View voiceBg) {
    this.rootView = rootView;
    this.album = album;
    this.back = back;
    this.body = body;
    this.changeInputIcon = changeInputIcon;
    this.camera = camera;
    this.commonWords = commonWords;
    this.footer = footer;
    this.emojiList = emojiList;
    this.emojiPanel = emojiPanel;
    this.textInput = textInput;
    this.inputBar = inputBar;
    this.location = location;
    this.micPic = micPic;
    this.micHint = micHint;
    this.micGroup = micGroup;
    this.micInput = micInput;
    this.micTime = micTime;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.moreContainer = moreContainer;
    this.removeCharIcon = removeCharIcon;
    this.rightIcon = rightIcon;
    this.send = send;
    this.smileIcon = smileIcon;
    this.title = title;
    this.voiceBg = voiceBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is detached and has no parent
    // layout params. The caller must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout's own root rather
    // than parent, which is what bind needs. Parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_chat_user, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatUserBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a pass in which
    // every view is found reaches the return inside it.
    missingId: {
      // Lookups run in resource-id order, not field order. When several views are missing, the one
      // reported is the first in this sequence, for example et_chat_group_text_input ahead of
      // fl_footer.
      missingId = "etChatGroupTextInput";
      EditText textInput = rootView.findViewById(R.id.et_chat_group_text_input);
      if (textInput == null) {
        break missingId;
      }

      missingId = "flChatGroupMore";
      FrameLayout moreContainer = rootView.findViewById(R.id.fl_chat_group_more);
      if (moreContainer == null) {
        break missingId;
      }

      missingId = "flFooter";
      FrameLayout footer = rootView.findViewById(R.id.fl_footer);
      if (footer == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView back = rootView.findViewById(R.id.iv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "ivChatGroupChangeInput";
      ImageView changeInputIcon = rootView.findViewById(R.id.iv_chat_group_change_input);
      if (changeInputIcon == null) {
        break missingId;
      }

      missingId = "ivChatGroupMore";
      ImageView moreIcon = rootView.findViewById(R.id.iv_chat_group_more);
      if (moreIcon == null) {
        break missingId;
      }

      missingId = "ivChatGroupSmile";
      ImageView smileIcon = rootView.findViewById(R.id.iv_chat_group_smile);
      if (smileIcon == null) {
        break missingId;
      }

      missingId = "ivMicPic";
      ImageView micPic = rootView.findViewById(R.id.iv_mic_pic);
      if (micPic == null) {
        break missingId;
      }

      missingId = "ivRemoveChar";
      ImageView removeCharIcon = rootView.findViewById(R.id.iv_remove_char);
      if (removeCharIcon == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView rightIcon = rootView.findViewById(R.id.iv_right);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "llChatGroupMore";
      LinearLayout moreLayout = rootView.findViewById(R.id.ll_chat_group_more);
      if (moreLayout == null) {
        break missingId;
      }

      missingId = "rcvChatEmoji";
      ChatEmojiRecyclerView emojiList = rootView.findViewById(R.id.rcv_chat_emoji);
      if (emojiList == null) {
        break missingId;
      }

      missingId = "rlChatGroupEmoji";
      RelativeLayout emojiPanel = rootView.findViewById(R.id.rl_chat_group_emoji);
      if (emojiPanel == null) {
        break missingId;
      }

      missingId = "rlChatGroupInput";
      RelativeLayout inputBar = rootView.findViewById(R.id.rl_chat_group_input);
      if (inputBar == null) {
        break missingId;
      }

      missingId = "rlMicGroup";
      RelativeLayout micGroup = rootView.findViewById(R.id.rl_mic_group);
      if (micGroup == null) {
        break missingId;
      }

      missingId = "rlvChatUserBody";
      XRecyclerView body = rootView.findViewById(R.id.rlv_chat_user_body);
      if (body == null) {
        break missingId;
      }

      missingId = "tvAlbum";
      TextView album = rootView.findViewById(R.id.tv_album);
      if (album == null) {
        break missingId;
      }

      missingId = "tvCamera";
      TextView camera = rootView.findViewById(R.id.tv_camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "tvChatGroupMicInput";
      TextView micInput = rootView.findViewById(R.id.tv_chat_group_mic_input);
      if (micInput == null) {
        break missingId;
      }

      missingId = "tvChatGroupSend";
      TextView send = rootView.findViewById(R.id.tv_chat_group_send);
      if (send == null) {
        break missingId;
      }

      missingId = "tvCommonWords";
      TextView commonWords = rootView.findViewById(R.id.tv_common_words);
      if (commonWords == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView location = rootView.findViewById(R.id.tv_location);
      if (location == null) {
        break missingId;
      }

      missingId = "tvMicHint";
      TextView micHint = rootView.findViewById(R.id.tv_mic_hint);
      if (micHint == null) {
        break missingId;
      }

      missingId = "tvMicTime";
      TextView micTime = rootView.findViewById(R.id.tv_mic_time);
      if (micTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "vVoiceBg";
      View voiceBg = rootView.findViewById(R.id.v_voice_bg);
      if (voiceBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // above, so keep the two in step when adding a view. The cast requires the layout's root to
      // be a RelativeLayout.
      return new ActivityChatUserBinding((RelativeLayout) rootView, album, back, body,
          changeInputIcon, camera, commonWords, footer, emojiList, emojiPanel, textInput, inputBar,
          location, micPic, micHint, micGroup, micInput, micTime, moreIcon, moreLayout,
          moreContainer, removeCharIcon, rightIcon, send, smileIcon, title, voiceBg);
    }
    // Reached only through a break, when missingId names the failed lookup. For example, a layout
    // lacking tv_album yields "Missing required view with ID: tvAlbum". Reported names follow the
    // ids, not the fields, so emojiList appears as rcvChatEmoji.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
