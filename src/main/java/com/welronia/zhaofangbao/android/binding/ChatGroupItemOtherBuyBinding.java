/*
 * Holds typed references to the eleven child views of a chat list item plus its RelativeLayout
 * root. The view tree comes from either inflate overload, or from an existing view through bind.
 * bind fetches every child by id in declaration order and stops at the first failure. All fields
 * are final and set once in the private constructor, so a binding never holds a null view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ChatGroupItemOtherBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final CardView rlLayout;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way in, and bind passes only views that passed its null checks.
   */
  private ChatGroupItemOtherBuyBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout rightRow1, @NonNull RelativeLayout rlBody,
      @NonNull CardView rlLayout, @NonNull TextView tvBuildName, @NonNull TextView tvBuyDesc,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvTime) {
    this.root = root;
    this.imageView = imageView;
    this.ivPhoto = ivPhoto;
    this.rightRow1 = rightRow1;
    this.rlBody = rlBody;
    this.rlLayout = rlLayout;
    this.tvBuildName = tvBuildName;
    this.tvBuyDesc = tvBuyDesc;
    this.tvBuyTitle = tvBuyTitle;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemOtherBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to create layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_item_other_buy, parent, false);
    // Attaching needs a non-null parent: calling with attachToParent true and parent null throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemOtherBuyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    // Each lookup sets missingId before calling findViewById, so a break always carries the name
    // of the view that just failed.
    missingId: {
      missingId = "imageView";
      // findViewById searches rootView itself and its descendants. A match of a different view
      // type throws ClassCastException at this assignment instead of breaking.
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "rightRow1";
      LinearLayout rightRow1 = rootView.findViewById(R.id.right_row_1);
      if (rightRow1 == null) {
        break missingId;
      }

      missingId = "rlBody";
      RelativeLayout rlBody = rootView.findViewById(R.id.rl_body);
      if (rlBody == null) {
        break missingId;
      }

      missingId = "rlLayout";
      CardView rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missingId = "tvBuildName";
      TextView tvBuildName = rootView.findViewById(R.id.tv_build_name);
      if (tvBuildName == null) {
        break missingId;
      }

      missingId = "tvBuyDesc";
      TextView tvBuyDesc = rootView.findViewById(R.id.tv_buy_desc);
      if (tvBuyDesc == null) {
        break missingId;
      }

      missingId = "tvBuyTitle";
      TextView tvBuyTitle = rootView.findViewById(R.id.tv_buy_title);
      if (tvBuyTitle == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails the cast here.
      return new ChatGroupItemOtherBuyBinding((RelativeLayout) rootView, imageView, ivPhoto,
          rightRow1, rlBody, rlLayout, tvBuildName, tvBuyDesc, tvBuyTitle, tvName, tvRole, tvTime);
    }
    // Example: if rightRow1 is the first absent view, lookups stop there and the message ends with
    // rightRow1; later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
