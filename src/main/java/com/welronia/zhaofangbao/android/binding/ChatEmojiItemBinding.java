/*
 * Wraps the chat_emoji_item layout, whose RelativeLayout root holds one TextView, in a
 * ViewBinding. The inflate overloads build the view tree and hand it to bind, which looks up the
 * child and stores it with the root in a new instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatEmojiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvEmoji;

  private ChatEmojiItemBinding(@NonNull RelativeLayout root, @NonNull TextView tvEmoji) {
    this.root = root;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view, so the returned root is always the item itself. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.chat_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    missingId: {
      missingId = "tvEmoji";
      TextView tvEmoji = rootView.findViewById(R.id.tv_emoji);
      if (tvEmoji == null) {
        break missingId;
      }

      return new ChatEmojiItemBinding((RelativeLayout) rootView, tvEmoji);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
