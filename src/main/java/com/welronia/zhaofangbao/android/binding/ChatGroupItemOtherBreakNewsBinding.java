/*
 * Binds the chat_group_item_other_break_news layout to typed references. The inflate overloads
 * create the view tree, and bind resolves seven required children by ID. Those children and the
 * RelativeLayout root are packed into an immutable holder whose public final fields expose the
 * photo, the news picture layout, the body layout and four text views. Instances are only created
 * by bind after each lookup has returned non-null, so no field of a built binding is null.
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

import com.welronia.zhaofangbao.android.R;

/**
 * 群聊中他人的新闻消息条目
 */
public final class ChatGroupItemOtherBreakNewsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout newsPicLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newsBodyText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView timeText;

  private ChatGroupItemOtherBreakNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoImage, @NonNull LinearLayout newsPicLayout,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView nameText,
      @NonNull TextView newsBodyText, @NonNull TextView roleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.newsPicLayout = newsPicLayout;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.newsBodyText = newsBodyText;
    this.roleText = roleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemOtherBreakNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is consulted for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherBreakNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only borrows parent for layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_group_item_other_break_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemOtherBreakNewsBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Each break assigns missingId before leaving the block, so missingId is definitely assigned
    // at the throw. The return is reached only when all seven views exist.
    missingId: {
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      LinearLayout newsPicLayout = rootView.findViewById(R.id.ll_news_pic);
      if (newsPicLayout == null) {
        missingId = "llNewsPic";
        break missingId;
      }

      // The reported name is the camel-cased layout ID, not the field name, so a missing rl_body
      // is reported as rlBody rather than bodyLayout.
      RelativeLayout bodyLayout = rootView.findViewById(R.id.rl_body);
      if (bodyLayout == null) {
        missingId = "rlBody";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView newsBodyText = rootView.findViewById(R.id.tv_news_body);
      if (newsBodyText == null) {
        missingId = "tvNewsBody";
        break missingId;
      }

      TextView roleText = rootView.findViewById(R.id.tv_role);
      if (roleText == null) {
        missingId = "tvRole";
        break missingId;
      }

      // Checked last, so tv_time is only reported when the six earlier IDs were all found.
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // NullPointerException used for missing views.
      return new ChatGroupItemOtherBreakNewsBinding((RelativeLayout) rootView, photoImage,
          newsPicLayout, bodyLayout, nameText, newsBodyText, roleText, timeText);
    }
    // The message is the fixed prefix followed by the single first missing name; later absent IDs
    // are not listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
