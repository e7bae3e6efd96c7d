/*
 * Binds a layout to typed fields: a RelativeLayout root, two nested RelativeLayouts, four
 * TextViews and one plain View. inflate creates the tree and delegates to bind. bind resolves the
 * seven children by id in a fixed order and returns the binding only when all of them are present.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogOnlineOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlOutside;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeOffline;

  @NonNull
  public final TextView tvChangeOnline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts a view of any class under this id without a cast failure.
   */
  @NonNull
  public final View view1;

  private CommonDialogOnlineOfflineBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlOutside,
      @NonNull TextView tvCancel, @NonNull TextView tvChangeOffline,
      @NonNull TextView tvChangeOnline, @NonNull TextView tvTitle, @NonNull View view1) {
    this.root = root;
    this.rlGroup = rlGroup;
    this.rlOutside = rlOutside;
    this.tvCancel = tvCancel;
    this.tvChangeOffline = tvChangeOffline;
    this.tvChangeOnline = tvChangeOnline;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only supplies layout params, and false keeps the return
    // value as the inflated root.
    View root = inflater.inflate(R.layout.common_dialog_online_offline, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false, which leaves the caller to add getRoot() wherever it
      // wants.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogOnlineOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      // The order of these blocks decides which name is reported when several views are absent:
      // rlGroup wins over tvTitle if both are missing.
      missingId = "rlGroup";
      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        break missingId;
      }

      missingId = "rlOutside";
      RelativeLayout rlOutside = rootView.findViewById(R.id.rl_outside);
      if (rlOutside == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvChangeOffline";
      TextView tvChangeOffline = rootView.findViewById(R.id.tv_change_offline);
      if (tvChangeOffline == null) {
        break missingId;
      }

      missingId = "tvChangeOnline";
      TextView tvChangeOnline = rootView.findViewById(R.id.tv_change_online);
      if (tvChangeOnline == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Casting rootView ties the binding to a layout whose root is a RelativeLayout.
      return new CommonDialogOnlineOfflineBinding((RelativeLayout) rootView, rlGroup, rlOutside,
          tvCancel, tvChangeOffline, tvChangeOnline, tvTitle, view1);
    }
    // The error names the Java field, for example tvChangeOnline, not the resource id
    // tv_change_online.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
