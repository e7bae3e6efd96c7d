/*
 * Wraps the shop_list_dialog layout, a ConstraintLayout root, with typed references to an
 * XRecyclerView from the xrecyclerview library, an ImageView, a LinearLayout and a TextView.
 * Inflation and external trees both go through bind. bind checks the four IDs in order and throws
 * on the first that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class ShopListDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the library's XRecyclerView type, so the layout must declare invite_recyclerview as that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView inviteList;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView emptyText;

  private ShopListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView inviteList, @NonNull ImageView closeButton,
      @NonNull LinearLayout titleLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.inviteList = inviteList;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches manually, so bind sees the dialog layout's
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the name of the first missing one ends up in the exception.
    String missingId;
    // For example, if R.id.iv_out_invite_btn is absent, the list lookup succeeds, missingId
    // becomes "ivOutInviteBtn", and the throw below reports that name.
    missingId: {
      missingId = "inviteRecyclerview";
      XRecyclerView inviteList = rootView.findViewById(R.id.invite_recyclerview);
      if (inviteList == null) {
        break missingId;
      }

      missingId = "ivOutInviteBtn";
      ImageView closeButton = rootView.findViewById(R.id.iv_out_invite_btn);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "llInviteDialogTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.ll_invite_dialog_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvShopEmptyImg";
      TextView emptyText = rootView.findViewById(R.id.tv_shop_empty_img);
      if (emptyText == null) {
        break missingId;
      }

      // The cast needs the root to be the support library's ConstraintLayout. It runs only after
      // all four lookups have returned views.
      return new ShopListDialogBinding((ConstraintLayout) rootView, inviteList, closeButton,
          titleLayout, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
