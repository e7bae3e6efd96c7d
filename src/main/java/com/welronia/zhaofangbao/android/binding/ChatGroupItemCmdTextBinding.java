/*
 * Holds typed references to the views of the chat_group_item_cmd_text layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes it to bind. bind resolves eleven
 * descendants, four LinearLayouts and seven TextViews, by id in a fixed order. The private
 * constructor only stores what bind found. Callers then reach those views through the public final
 * fields, and getRoot returns the RelativeLayout to place on screen.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class ChatGroupItemCmdTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout chatInfoLayout;

  @NonNull
  public final LinearLayout chatJoinLayout;

  @NonNull
  public final LinearLayout chatNameLayout;

  @NonNull
  public final LinearLayout selfChatInfoLayout;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView memberCmdTypeTv;

  @NonNull
  public final TextView memberJoinNameTv;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final TextView selfBodyTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, with arguments it has already null-checked, so a binding never exists
   * with a null field.
   */
  private ChatGroupItemCmdTextBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout chatInfoLayout, @NonNull LinearLayout chatJoinLayout,
      @NonNull LinearLayout chatNameLayout, @NonNull LinearLayout selfChatInfoLayout,
      @NonNull TextView bodyTv, @NonNull TextView groupNameTv, @NonNull TextView memberCmdTypeTv,
      @NonNull TextView memberJoinNameTv, @NonNull TextView notifyTv,
      @NonNull TextView selfBodyTv, @NonNull TextView timeTv) {
    this.root = root;
    this.chatInfoLayout = chatInfoLayout;
    this.chatJoinLayout = chatJoinLayout;
    this.chatNameLayout = chatNameLayout;
    this.selfChatInfoLayout = selfChatInfoLayout;
    this.bodyTv = bodyTv;
    this.groupNameTv = groupNameTv;
    this.memberCmdTypeTv = memberCmdTypeTv;
    this.memberJoinNameTv = memberJoinNameTv;
    this.notifyTv = notifyTv;
    this.selfBodyTv = selfBodyTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemCmdTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes until the caller adds the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemCmdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attach false lets the inflater resolve the root's layout
    // attributes against it. Attaching is left to the addView step, so it happens only when
    // requested.
    View root = inflater.inflate(R.layout.chat_group_item_cmd_text, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemCmdTextBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last, reported if it is absent.
    String missingId;
    // Each step sets missingId and then looks up one view. A null result breaks out of the block
    // and skips the remaining lookups. For example, if ll_chat_join is absent, the first lookup
    // succeeds and the second returns null. missingId is still "llChatJoin", and the throw below
    // reports "Missing required view with ID: llChatJoin".
    missingId: {
      // Reported names are camel-case forms of the resource ids, not the field names, so
      // ll_chat_info appears as llChatInfo and chatInfoLayout appears nowhere in the message.
      missingId = "llChatInfo";
      LinearLayout chatInfoLayout = rootView.findViewById(R.id.ll_chat_info);
      if (chatInfoLayout == null) {
        break missingId;
      }

      missingId = "llChatJoin";
      LinearLayout chatJoinLayout = rootView.findViewById(R.id.ll_chat_join);
      if (chatJoinLayout == null) {
        break missingId;
      }

      missingId = "llChatName";
      LinearLayout chatNameLayout = rootView.findViewById(R.id.ll_chat_name);
      if (chatNameLayout == null) {
        break missingId;
      }

      missingId = "llSelfChatInfo";
      LinearLayout selfChatInfoLayout = rootView.findViewById(R.id.ll_self_chat_info);
      if (selfChatInfoLayout == null) {
        break missingId;
      }

      missingId = "tvBody";
      TextView bodyTv = rootView.findViewById(R.id.tv_body);
      if (bodyTv == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView groupNameTv = rootView.findViewById(R.id.tv_group_name);
      if (groupNameTv == null) {
        break missingId;
      }

      missingId = "tvMemberCmdType";
      TextView memberCmdTypeTv = rootView.findViewById(R.id.tv_member_cmd_type);
      if (memberCmdTypeTv == null) {
        break missingId;
      }

      missingId = "tvMemberJoinName";
      TextView memberJoinNameTv = rootView.findViewById(R.id.tv_member_join_name);
      if (memberJoinNameTv == null) {
        break missingId;
      }

      missingId = "tvNotify";
      TextView notifyTv = rootView.findViewById(R.id.tv_notify);
      if (notifyTv == null) {
        break missingId;
      }

      missingId = "tvSelfBody";
      TextView selfBodyTv = rootView.findViewById(R.id.tv_self_body);
      if (selfBodyTv == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeTv = rootView.findViewById(R.id.tv_time);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast to RelativeLayout throws
      // ClassCastException if the layout's root element is another type.
      return new ChatGroupItemCmdTextBinding((RelativeLayout) rootView, chatInfoLayout,
          chatJoinLayout, chatNameLayout, selfChatInfoLayout, bodyTv, groupNameTv, memberCmdTypeTv,
          memberJoinNameTv, notifyTv, selfBodyTv, timeTv);
    }
    // Only a break reaches this line, so missingId holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
