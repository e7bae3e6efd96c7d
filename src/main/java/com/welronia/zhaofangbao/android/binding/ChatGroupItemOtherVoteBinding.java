/*
 * Gives typed access to the views of the chat_group_item_other_vote layout, whose top element must
 * be a RelativeLayout. The inflate overloads build that layout and pass its root to bind. bind
 * looks up eleven descendants in a fixed order and either builds the binding from all of them or
 * throws naming the first one absent. Every reference is final and set once by the private
 * constructor, so a binding belongs to one inflated tree and is never re-pointed.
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

public final class ChatGroupItemOtherVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView moreImage;

  private ChatGroupItemOtherVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoImage, @NonNull LinearLayout optionLayout,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView buttonText, @NonNull TextView nameText,
      @NonNull TextView questionText, @NonNull TextView roleText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView moreImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.optionLayout = optionLayout;
    this.bodyLayout = bodyLayout;
    this.buttonText = buttonText;
    this.nameText = nameText;
    this.questionText = questionText;
    this.roleText = roleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.moreImage = moreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemOtherVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters.
    // Attaching happens by hand below, and the root returned is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.chat_group_item_other_vote, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemOtherVoteBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break records the missing name and leaves the block, so control reaches the throw below
    // only on failure; with every view found, the return inside the block runs instead.
    missingId: {
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      LinearLayout optionLayout = rootView.findViewById(R.id.ll_option);
      if (optionLayout == null) {
        missingId = "llOption";
        break missingId;
      }

      RelativeLayout bodyLayout = rootView.findViewById(R.id.rl_body);
      if (bodyLayout == null) {
        missingId = "rlBody";
        break missingId;
      }

      TextView buttonText = rootView.findViewById(R.id.tv_btn);
      if (buttonText == null) {
        missingId = "tvBtn";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView questionText = rootView.findViewById(R.id.tv_question);
      if (questionText == null) {
        missingId = "tvQuestion";
        break missingId;
      }

      TextView roleText = rootView.findViewById(R.id.tv_role);
      if (roleText == null) {
        missingId = "tvRole";
        break missingId;
      }

      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The field is called subtitleText but it is looked up by tv_title2, and a missing view is
      // reported as tvTitle2.
      TextView subtitleText = rootView.findViewById(R.id.tv_title2);
      if (subtitleText == null) {
        missingId = "tvTitle2";
        break missingId;
      }

      ImageView moreImage = rootView.findViewById(R.id.v_more);
      if (moreImage == null) {
        missingId = "vMore";
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ChatGroupItemOtherVoteBinding((RelativeLayout) rootView, photoImage, optionLayout,
          bodyLayout, buttonText, nameText, questionText, roleText, timeText, titleText,
          subtitleText, moreImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
