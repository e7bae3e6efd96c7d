/*
 * Gives typed access to the invite_dialog layout, rooted in a ConstraintLayout: an XRecyclerView,
 * an ImageView, a LinearLayout and two TextViews. inflate creates the views and hands the root to
 * bind, which resolves each id in sequence and builds the binding only if all five exist.
 * Otherwise it throws, naming the first id it could not find. getRoot returns the ConstraintLayout
 * that was bound.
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

import androidx.viewbinding.ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class InviteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView emptyText;

  private InviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull ImageView closeButton,
      @NonNull LinearLayout titleLayout, @NonNull TextView ruleText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.ruleText = ruleText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater. As a result, bind
    // always receives the layout's own root instead of the parent, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "inviteRecyclerview";
      // XRecyclerView comes from an external library; the generic return type of findViewById lets
      // this assignment compile without an explicit cast.
      XRecyclerView recyclerView = rootView.findViewById(R.id.invite_recyclerview);
      if (recyclerView == null) {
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
      missingId = "tvInvitationRule";
      TextView ruleText = rootView.findViewById(R.id.tv_invitation_rule);
      if (ruleText == null) {
        break missingId;
      }
      missingId = "tvInviteEmpty";
      TextView emptyText = rootView.findViewById(R.id.tv_invite_empty);
      if (emptyText == null) {
        break missingId;
      }
      return new InviteDialogBinding((ConstraintLayout) rootView, recyclerView, closeButton,
          titleLayout, ruleText, emptyText);
    }
    // For example, if only tv_invite_empty is absent, the first four lookups succeed and the
    // message ends with tvInviteEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
