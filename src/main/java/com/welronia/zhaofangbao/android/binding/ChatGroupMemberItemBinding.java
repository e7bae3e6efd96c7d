/*
 * Wraps a chat group member row whose root is a FrameLayout, keeping direct references to four
 * image views and one text view so callers never look them up again. Either inflate overload
 * builds the view tree from R.layout.chat_group_member_item and hands it to bind. bind resolves
 * each child by ID once and builds the holder, and it can also be called directly on a tree
 * inflated elsewhere. Every reference is final, so one instance stays tied to the single tree it
 * was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFenXiShi;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQunGuanLi;

  @NonNull
  public final ImageView ivZhuLi;

  @NonNull
  public final TextView tvName;

  /**
   * Private so instances only come from bind, which has already found every argument under the
   * same root.
   */
  private ChatGroupMemberItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFenXiShi, @NonNull ImageView ivHead, @NonNull ImageView ivQunGuanLi,
      @NonNull ImageView ivZhuLi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFenXiShi = ivFenXiShi;
    this.ivHead = ivHead;
    this.ivQunGuanLi = ivQunGuanLi;
    this.ivZhuLi = ivZhuLi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes the layout params, and the addView
    // below does the attaching. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the earliest one, ivFenXiShi before ivHead and so on.
      id = R.id.iv_fen_xi_shi;
      ImageView ivFenXiShi = rootView.findViewById(id);
      if (ivFenXiShi == null) {
        missingId = "ivFenXiShi";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_qun_guan_li;
      ImageView ivQunGuanLi = rootView.findViewById(id);
      if (ivQunGuanLi == null) {
        missingId = "ivQunGuanLi";
        break missingId;
      }

      id = R.id.iv_zhu_li;
      ImageView ivZhuLi = rootView.findViewById(id);
      if (ivZhuLi == null) {
        missingId = "ivZhuLi";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all five
      // children were found.
      return new ChatGroupMemberItemBinding((FrameLayout) rootView, ivFenXiShi, ivHead, ivQunGuanLi,
          ivZhuLi, tvName);
    }
    // Reached only through a break, so missingId is always assigned here; the message carries the
    // field name, e.g. "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
