/*
 * Binds the dialog_fgm_position_permission layout. inflate builds the tree and can attach it, and
 * bind then finds the four TextViews tv_c, tv_no, tv_ok and tv_t beneath the root. A returned
 * binding always has all four fields set; otherwise bind throws, naming the first view it could
 * not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogFgmPositionPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvT;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogFgmPositionPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvC,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvT) {
    this.rootView = rootView;
    this.tvC = tvC;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFgmPositionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the root take layout params from parent; attachToParent
   * true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static DialogFgmPositionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fgm_position_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFgmPositionPermissionBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Lookups run in field order, so if tv_no and tv_t are both absent the message names only
    // tvNo, and fixing it may reveal the next missing view.
    missing: {
      missingId = "tvC";
      TextView tvC = rootView.findViewById(R.id.tv_c);
      if (tvC == null) {
        break missing;
      }

      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missing;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missing;
      }

      missingId = "tvT";
      TextView tvT = rootView.findViewById(R.id.tv_t);
      if (tvT == null) {
        break missing;
      }

      // The RelativeLayout cast runs only after all four lookups succeed; a root of another type
      // raises ClassCastException instead of the missing-view error.
      return new DialogFgmPositionPermissionBinding((RelativeLayout) rootView, tvC, tvNo, tvOk,
          tvT);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
