/*
 * Binds the inivte_list_item layout to its ConstraintLayout root plus two ImageViews and four
 * TextViews. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks the six children up by ID in a fixed order and either builds the holder or
 * throws naming the first ID not found. The fields are final and public, so callers read the views
 * directly without further lookups.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class InviteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inviteNumImage;

  @NonNull
  public final ImageView inviteTitleImage;

  @NonNull
  public final TextView inviteNumText;

  @NonNull
  public final TextView invitePerNumText;

  @NonNull
  public final TextView invitePerNum3Text;

  @NonNull
  public final TextView inviteTitleText;

  /**
   * Private; bind is the only caller and passes the views in declaration order. Swapping two
   * same-typed parameters here, such as the two ImageViews, would silently cross the fields.
   */
  private InviteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inviteNumImage, @NonNull ImageView inviteTitleImage,
      @NonNull TextView inviteNumText, @NonNull TextView invitePerNumText,
      @NonNull TextView invitePerNum3Text, @NonNull TextView inviteTitleText) {
    this.rootView = rootView;
    this.inviteNumImage = inviteNumImage;
    this.inviteTitleImage = inviteTitleImage;
    this.inviteNumText = inviteNumText;
    this.invitePerNumText = invitePerNumText;
    this.invitePerNum3Text = invitePerNum3Text;
    this.inviteTitleText = inviteTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is dereferenced when attachToParent is true, so that combination needs a non-null
    // parent. Passing parent with false still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.inivte_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteListItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      ImageView inviteNumImage = rootView.findViewById(R.id.iv_invite_num);
      if (inviteNumImage == null) {
        missingId = "ivInviteNum";
        break missingId;
      }

      ImageView inviteTitleImage = rootView.findViewById(R.id.iv_invite_title);
      if (inviteTitleImage == null) {
        missingId = "ivInviteTitle";
        break missingId;
      }

      TextView inviteNumText = rootView.findViewById(R.id.tv_invite_num);
      if (inviteNumText == null) {
        missingId = "tvInviteNum";
        break missingId;
      }

      TextView invitePerNumText = rootView.findViewById(R.id.tv_invite_per_num);
      if (invitePerNumText == null) {
        missingId = "tvInvitePerNum";
        break missingId;
      }

      // Looked up fifth: if tv_invite_per_num is present and this one is missing, the message ends
      // "tvInvitePerNum3".
      TextView invitePerNum3Text = rootView.findViewById(R.id.tv_invite_per_num3);
      if (invitePerNum3Text == null) {
        missingId = "tvInvitePerNum3";
        break missingId;
      }

      TextView inviteTitleText = rootView.findViewById(R.id.tv_invite_title);
      if (inviteTitleText == null) {
        missingId = "tvInviteTitle";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new InviteListItemBinding((ConstraintLayout) rootView, inviteNumImage, inviteTitleImage,
          inviteNumText, invitePerNumText, invitePerNum3Text, inviteTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
