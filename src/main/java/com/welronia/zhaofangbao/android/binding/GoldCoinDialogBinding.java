/*
 * Binds a dialog layout with a support-library ConstraintLayout root into six final fields: three
 * TextViews, a plain View, a LinearLayout and a ScrollView. inflate builds the tree from
 * R.layout.gold_coin_dialog and passes it to bind. bind finds each child by id in a fixed order
 * and builds the object only when none is missing, so callers can use every field without null
 * checks.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class GoldCoinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareButton;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View outCoinButton;

  @NonNull
  public final LinearLayout inviteTitleLayout;

  @NonNull
  public final ScrollView scrollGroup;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  private GoldCoinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareButton,
      @NonNull View outCoinButton, @NonNull LinearLayout inviteTitleLayout,
      @NonNull ScrollView scrollGroup, @NonNull TextView bodyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.outCoinButton = outCoinButton;
    this.inviteTitleLayout = inviteTitleLayout;
    this.scrollGroup = scrollGroup;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for LayoutParams but never attached by the inflater; the addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.gold_coin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldCoinDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    // The first null lookup breaks here to the throw, so later ids are not searched.
    missingId: {
      id = R.id.btn_share;
      missingId = "btnShare";
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.iv_out_coin_btn;
      missingId = "ivOutCoinBtn";
      View outCoinButton = rootView.findViewById(id);
      if (outCoinButton == null) {
        break missingId;
      }

      id = R.id.ll_invite_dialog_title;
      // If absent, this is reported as "llInviteDialogTitle", the camel-cased id rather than the
      // field name inviteTitleLayout.
      missingId = "llInviteDialogTitle";
      LinearLayout inviteTitleLayout = rootView.findViewById(id);
      if (inviteTitleLayout == null) {
        break missingId;
      }

      id = R.id.sv_group;
      missingId = "svGroup";
      ScrollView scrollGroup = rootView.findViewById(id);
      if (scrollGroup == null) {
        break missingId;
      }

      id = R.id.tv_body;
      missingId = "tvBody";
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast ties this binding to the android.support.constraint ConstraintLayout class, so
      // the layout root must be an instance of it.
      return new GoldCoinDialogBinding((ConstraintLayout) rootView, shareButton, outCoinButton,
          inviteTitleLayout, scrollGroup, bodyText, titleText);
    }
    // Example: with sv_group absent, the three earlier views are dropped and the message ends in
    // "svGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
