/*
 * Holds typed references into the chat message item layout: its LinearLayout root, a TextView and
 * a RelativeLayout. Both inflate overloads create the tree and pass its root to bind. bind looks
 * up each child, throws on the first one it cannot find, and only then calls the private
 * constructor.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout itemLayout;

  private ChatMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The addView
    // below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      // The message uses the id's name, itemContent, not the field name contentText, so search the
      // layout for item_content when this exception appears.
      TextView contentText = rootView.findViewById(R.id.item_content);
      if (contentText == null) {
        missingId = "itemContent";
        break missingId;
      }

      RelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }

      return new ChatMessageBinding((LinearLayout) rootView, contentText, itemLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
