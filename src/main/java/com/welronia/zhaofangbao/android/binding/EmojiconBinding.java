/*
 * Binds the emojicon layout: a LinearLayout root containing an image view and a
 * ChatEmojiRecyclerView, looked up under iv_remove_char and rcv_chat_emoji_one. Either inflate
 * overload inflates the layout and delegates to bind. bind also works on an already inflated root
 * and returns a binding only when both views exist.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatEmojiRecyclerView;

public final class EmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView removeChar;

  /**
   * Declared as the project's ChatEmojiRecyclerView, so the view under rcv_chat_emoji_one must be
   * of that class.
   */
  @NonNull
  public final ChatEmojiRecyclerView emojiList;

  private EmojiconBinding(@NonNull LinearLayout rootView, @NonNull ImageView removeChar,
      @NonNull ChatEmojiRecyclerView emojiList) {
    this.rootView = rootView;
    this.removeChar = removeChar;
    this.emojiList = emojiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiconBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_remove_char;
      missingId = "ivRemoveChar";
      ImageView removeChar = rootView.findViewById(id);
      if (removeChar == null) {
        break missingId;
      }

      id = R.id.rcv_chat_emoji_one;
      missingId = "rcvChatEmojiOne";
      // findViewById is generic, so this assignment casts implicitly; a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ChatEmojiRecyclerView emojiList = rootView.findViewById(id);
      if (emojiList == null) {
        break missingId;
      }

      return new EmojiconBinding((LinearLayout) rootView, removeChar, emojiList);
    }
    // For example, if the image view is missing, the message ends in ivRemoveChar and the emoji
    // list is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
