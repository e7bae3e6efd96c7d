/*
 * Binds the chat_group_search_member_item layout, whose root is a FrameLayout, to a head image
 * field and a name text field. Either inflate overload builds the tree and calls bind. bind looks
 * up iv_head and then tv_name, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupSearchMemberItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ChatGroupSearchMemberItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupSearchMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupSearchMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_search_member_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupSearchMemberItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      // Error names follow the resource IDs. A missing iv_head reports "ivHead", not "headImage".
      missingId = "ivHead";
      ImageView headImage = rootView.findViewById(R.id.iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ChatGroupSearchMemberItemBinding((FrameLayout) rootView, headImage, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
