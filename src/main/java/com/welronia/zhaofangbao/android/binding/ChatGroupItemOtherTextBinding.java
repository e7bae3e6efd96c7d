/*
 * Wraps one inflated chat_group_item_other_text tree, a RelativeLayout holding a photo and four
 * text views, in an object with a final field per view. inflate creates the tree and defers to
 * bind, which resolves all five ids in order and either returns a complete binding or throws, so
 * holders never see a null field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupItemOtherTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView timeText;

  private ChatGroupItemOtherTextBinding(@NonNull RelativeLayout root, @NonNull ImageView photoView,
      @NonNull TextView bodyText, @NonNull TextView nameText, @NonNull TextView roleText,
      @NonNull TextView timeText) {
    this.root = root;
    this.photoView = photoView;
    this.bodyText = bodyText;
    this.nameText = nameText;
    this.roleText = roleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_item_other_text, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemOtherTextBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw, with missingId still
    // holding the name set just before it. For example, it holds tvRole when R.id.tv_role is
    // absent.
    missingId: {
      missingId = "ivPhoto";
      ImageView photoView = rootView.findViewById(R.id.iv_photo);
      if (photoView == null) {
        break missingId;
      }

      missingId = "tvBody";
      TextView bodyText = rootView.findViewById(R.id.tv_body);
      if (bodyText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView roleText = rootView.findViewById(R.id.tv_role);
      if (roleText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root is cast to RelativeLayout, which
      // fails with ClassCastException for another root type.
      return new ChatGroupItemOtherTextBinding((RelativeLayout) rootView, photoView, bodyText,
          nameText, roleText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
