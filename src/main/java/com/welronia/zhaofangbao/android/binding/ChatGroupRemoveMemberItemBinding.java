/*
 * Binds the chat_group_remove_member_item layout, a FrameLayout root with two image views and a
 * name label, into one object whose fields never change after construction. inflate creates the
 * tree and delegates to bind. bind works on any tree that carries the three IDs, so the same
 * holder can wrap a view inflated by other code.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupRemoveMemberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView nameText;

  private ChatGroupRemoveMemberItemBinding(@NonNull FrameLayout root,
      @NonNull ImageView checkIcon, @NonNull ImageView headIcon, @NonNull TextView nameText) {
    this.root = root;
    this.checkIcon = checkIcon;
    this.headIcon = headIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupRemoveMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupRemoveMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, the parent still supplies the root's
    // layout parameters; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.chat_group_remove_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupRemoveMemberItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    missingId: {
      // Lookups run in field order. A failure reports the camel-cased resource ID, such as
      // "ivCheck", not the field name checkIcon, so search the layout for that ID when the
      // exception appears.
      ImageView checkIcon = rootView.findViewById(R.id.iv_check);
      if (checkIcon == null) {
        missingId = "ivCheck";
        break missingId;
      }

      ImageView headIcon = rootView.findViewById(R.id.iv_head);
      if (headIcon == null) {
        missingId = "ivHead";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all three
      // lookups have passed.
      return new ChatGroupRemoveMemberItemBinding((FrameLayout) rootView, checkIcon, headIcon,
          nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
