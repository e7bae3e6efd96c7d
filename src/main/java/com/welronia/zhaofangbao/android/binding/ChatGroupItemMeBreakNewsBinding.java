/*
 * Gives typed access to the six required child views of the chat_group_item_me_break_news layout,
 * whose root is a RelativeLayout. inflate builds the tree from the layout and passes it to bind.
 * bind looks up each child by id in a fixed order. It throws on the first one that is absent, or
 * else returns a binding that holds the root and all six children.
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

public final class ChatGroupItemMeBreakNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llNewsPic;

  /**
   * A RelativeLayout nested under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsBody;

  @NonNull
  public final TextView tvTime;

  private ChatGroupItemMeBreakNewsBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llNewsPic, @NonNull RelativeLayout rlBody, @NonNull TextView tvName,
      @NonNull TextView tvNewsBody, @NonNull TextView tvTime) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.llNewsPic = llNewsPic;
    this.rlBody = rlBody;
    this.tvName = tvName;
    this.tvNewsBody = tvNewsBody;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemMeBreakNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeBreakNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.chat_group_item_me_break_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeBreakNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in declaration order, so when several children are missing only the earliest
      // is named: if both tvName and tvTime are absent, the message ends in tvName.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      id = R.id.ll_news_pic;
      LinearLayout llNewsPic = rootView.findViewById(id);
      if (llNewsPic == null) {
        missingId = "llNewsPic";
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = rootView.findViewById(id);
      if (rlBody == null) {
        missingId = "rlBody";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_news_body;
      TextView tvNewsBody = rootView.findViewById(id);
      if (tvNewsBody == null) {
        missingId = "tvNewsBody";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type makes this line
      // throw ClassCastException instead of returning.
      return new ChatGroupItemMeBreakNewsBinding((RelativeLayout) rootView, ivPhoto, llNewsPic,
          rlBody, tvName, tvNewsBody, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
