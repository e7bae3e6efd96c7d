/*
 * Holds the three required TextViews of the dialog_remove_member_tip layout under a LinearLayout
 * root. Each inflate overload creates the tree and calls bind, which either returns a holder with
 * all four views set or throws a NullPointerException that names the first missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogRemoveMemberTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMembers;

  /**
   * Called only by bind, after every lookup has returned a non-null view.
   */
  private DialogRemoveMemberTipBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter, @NonNull TextView tvMembers) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRemoveMemberTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the returned view is the LinearLayout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_remove_member_tip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveMemberTipBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // This labeled block gives a single failure path: any missing view breaks straight to the
    // throw at the end.
    missingId: {
      // Lookups are ordered cancel, enter, members, so missing both tv_cancel and tv_members
      // reports only "tvCancel".
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView tvEnter = rootView.findViewById(R.id.tv_enter);
      if (tvEnter == null) {
        missingId = "tvEnter";
        break missingId;
      }

      TextView tvMembers = rootView.findViewById(R.id.tv_members);
      if (tvMembers == null) {
        missingId = "tvMembers";
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRemoveMemberTipBinding((LinearLayout) rootView, tvCancel, tvEnter, tvMembers);
    }
    // Reached only after a break, with missingId already set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
