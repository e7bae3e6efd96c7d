/*
 * Binds the activity_invitation_rule layout, a back button and a WebView under a RelativeLayout
 * root, to typed fields. Inflate builds the tree and hands its root to bind. Bind resolves both
 * children by ID and only then calls the private constructor, so every instance carries non-null
 * references.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

/**
 * 邀请规则
 */
public final class InvitationRuleBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The bound root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView invitationRuleWebView;

  private InvitationRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull WebView invitationRuleWebView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.invitationRuleWebView = invitationRuleWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the conditional add below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationRuleBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // If iv_back is absent, wv_invitation_rule is never searched and the message names ivBack.
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        missingId = "ivBack";
        break missingId;
      }

      WebView invitationRuleWebView = rootView.findViewById(R.id.wv_invitation_rule);
      if (invitationRuleWebView == null) {
        missingId = "wvInvitationRule";
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new InvitationRuleBinding((RelativeLayout) rootView, backButton,
          invitationRuleWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
