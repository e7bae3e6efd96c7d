/*
 * Holds an ImageView and three TextViews from an inflated R.layout.item_guest_source_msg tree
 * whose root is a RelativeLayout. The inflate overloads build the tree and pass it to bind. bind
 * resolves the four IDs in sequence and returns a holder only when all are found; otherwise it
 * throws, naming the first absent ID.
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

public final class ItemGuestSourceMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView unread;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemGuestSourceMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView unread,
      @NonNull TextView content, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.unread = unread;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static ItemGuestSourceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestSourceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, which bind needs; attaching
    // is done below only on request.
    View root = inflater.inflate(R.layout.item_guest_source_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestSourceMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_guest_is_unread;
      missingId = "itemGuestIsUnread";
      // The unread ImageView is checked first, so its absence is reported even if the TextViews
      // are also missing.
      ImageView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.item_guest_msg_content;
      missingId = "itemGuestMsgContent";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_guest_msg_time;
      missingId = "itemGuestMsgTime";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_guest_msg_title;
      missingId = "itemGuestMsgTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // content, time and title are all TextViews and must stay in the constructor's parameter
      // order.
      return new ItemGuestSourceMsgBinding((RelativeLayout) rootView, unread, content, time, title);
    }
    // Example: if item_guest_msg_time is missing and the first two views are found, the message
    // names itemGuestMsgTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
