/*
 * Wraps the activity_chat_group_info layout so callers get each child view as a typed final field
 * instead of looking it up themselves. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an already inflated tree straight to bind.
 * bind finds each required child by resource ID in a fixed order and stops at the first one it
 * cannot find. Otherwise it passes all sixteen children and the root to the private constructor,
 * so an instance only exists once every field is non-null. getRoot returns the LinearLayout at the
 * top of that tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.MyGridView;

public final class ActivityChatGroupInfoBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. It must be a LinearLayout, because bind casts it without
   * checking.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout announcementLayout;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final View blacklistLine;

  @NonNull
  public final RelativeLayout blacklistButtonLayout;

  @NonNull
  public final View changeNameLine;

  @NonNull
  public final ImageView changeMsgHintImage;

  @NonNull
  public final TextView exitButtonText;

  /**
   * bind assigns the gv_members lookup straight to this type, so a view of another class under
   * that ID fails with ClassCastException there.
   */
  @NonNull
  public final MyGridView gridMembers;

  @NonNull
  public final TextView groupIdText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final ImageView jvbaoImage;

  @NonNull
  public final RelativeLayout jvbaoButtonLayout;

  @NonNull
  public final TextView memberMoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after checking
   * each view for null.
   */
  private ActivityChatGroupInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView backImage, @NonNull RelativeLayout announcementLayout,
      @NonNull TextView announcementText, @NonNull View blacklistLine,
      @NonNull RelativeLayout blacklistButtonLayout, @NonNull View changeNameLine,
      @NonNull ImageView changeMsgHintImage, @NonNull TextView exitButtonText,
      @NonNull MyGridView gridMembers, @NonNull TextView groupIdText,
      @NonNull TextView groupNameText, @NonNull ImageView jvbaoImage,
      @NonNull RelativeLayout jvbaoButtonLayout, @NonNull TextView memberMoreText,
      @NonNull TextView titleText, @NonNull TextView userNameText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.announcementLayout = announcementLayout;
    this.announcementText = announcementText;
    this.blacklistLine = blacklistLine;
    this.blacklistButtonLayout = blacklistButtonLayout;
    this.changeNameLine = changeNameLine;
    this.changeMsgHintImage = changeMsgHintImage;
    this.exitButtonText = exitButtonText;
    this.gridMembers = gridMembers;
    this.groupIdText = groupIdText;
    this.groupNameText = groupNameText;
    this.jvbaoImage = jvbaoImage;
    this.jvbaoButtonLayout = jvbaoButtonLayout;
    this.memberMoreText = memberMoreText;
    this.titleText = titleText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent, if any, only supplies
    // layout params here, so the returned view is the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_chat_group_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each step stores the name before its lookup, so a break leaves missingId naming the view
    // just found null. For example, with gv_members present but iv_back absent, the name is
    // ivBack. Only the first absent view is ever reported, even when several are missing.
    missingView: {
      missingId = "gvMembers";
      MyGridView gridMembers = rootView.findViewById(R.id.gv_members);
      if (gridMembers == null) {
        break missingView;
      }

      missingId = "ivBack";
      ImageView backImage = rootView.findViewById(R.id.iv_back);
      if (backImage == null) {
        break missingView;
      }

      missingId = "ivChangeMsgHint";
      ImageView changeMsgHintImage = rootView.findViewById(R.id.iv_change_msg_hint);
      if (changeMsgHintImage == null) {
        break missingView;
      }

      missingId = "ivJvbao";
      ImageView jvbaoImage = rootView.findViewById(R.id.iv_jvbao);
      if (jvbaoImage == null) {
        break missingView;
      }

      missingId = "rlAnnouncement";
      RelativeLayout announcementLayout = rootView.findViewById(R.id.rl_announcement);
      if (announcementLayout == null) {
        break missingView;
      }

      missingId = "rlBlacklistBtn";
      RelativeLayout blacklistButtonLayout = rootView.findViewById(R.id.rl_blacklist_btn);
      if (blacklistButtonLayout == null) {
        break missingView;
      }

      missingId = "rlJvbaoBtn";
      RelativeLayout jvbaoButtonLayout = rootView.findViewById(R.id.rl_jvbao_btn);
      if (jvbaoButtonLayout == null) {
        break missingView;
      }

      missingId = "tvAnnouncement";
      TextView announcementText = rootView.findViewById(R.id.tv_announcement);
      if (announcementText == null) {
        break missingView;
      }

      missingId = "tvExitBtn";
      TextView exitButtonText = rootView.findViewById(R.id.tv_exit_btn);
      if (exitButtonText == null) {
        break missingView;
      }

      missingId = "tvGroupId";
      TextView groupIdText = rootView.findViewById(R.id.tv_group_id);
      if (groupIdText == null) {
        break missingView;
      }

      missingId = "tvGroupName";
      TextView groupNameText = rootView.findViewById(R.id.tv_group_name);
      if (groupNameText == null) {
        break missingView;
      }

      missingId = "tvMemberMore";
      TextView memberMoreText = rootView.findViewById(R.id.tv_member_more);
      if (memberMoreText == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingView;
      }

      missingId = "tvUserName";
      TextView userNameText = rootView.findViewById(R.id.tv_user_name);
      if (userNameText == null) {
        break missingView;
      }

      missingId = "vBlacklistLine";
      View blacklistLine = rootView.findViewById(R.id.v_blacklist_line);
      if (blacklistLine == null) {
        break missingView;
      }

      missingId = "vChangeName";
      View changeNameLine = rootView.findViewById(R.id.v_change_name);
      if (changeNameLine == null) {
        break missingView;
      }

      // The cast runs only after every child lookup has succeeded. If the given root is not a
      // LinearLayout, it throws ClassCastException instead of the missing-view error.
      return new ActivityChatGroupInfoBinding((LinearLayout) rootView, backImage, announcementLayout,
          announcementText, blacklistLine, blacklistButtonLayout, changeNameLine, changeMsgHintImage,
          exitButtonText, gridMembers, groupIdText, groupNameText, jvbaoImage, jvbaoButtonLayout,
          memberMoreText, titleText, userNameText);
    }
    // Reached only through a break. The message joins the fixed prefix and the stored name, for
    // example Missing required view with ID: tvExitBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
