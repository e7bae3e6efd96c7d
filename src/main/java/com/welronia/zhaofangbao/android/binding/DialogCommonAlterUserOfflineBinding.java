/*
 * Binds the dialog_common_alter_user_offline layout: a LinearLayout root with two TextViews,
 * exposed as offlineNoText and offlineYesText. inflate creates the tree and passes it to bind.
 * bind finds the two children by id and either builds the instance or throws naming the first one
 * it could not find.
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

public final class DialogCommonAlterUserOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offlineNoText;

  @NonNull
  public final TextView offlineYesText;

  private DialogCommonAlterUserOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offlineNoText, @NonNull TextView offlineYesText) {
    this.rootView = rootView;
    this.offlineNoText = offlineNoText;
    this.offlineYesText = offlineYesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlterUserOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlterUserOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_alter_user_offline, parent, false);
    // A non-null parent is required whenever attachToParent is true; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlterUserOfflineBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      // Error names follow the ids, so a missing dialog_common_alter_offline_no is reported as
      // "dialogCommonAlterOfflineNo" rather than as the field offlineNoText.
      missingId = "dialogCommonAlterOfflineNo";
      TextView dialogCommonAlterOfflineNo = rootView.findViewById(R.id.dialog_common_alter_offline_no);
      if (dialogCommonAlterOfflineNo == null) {
        break missingId;
      }

      missingId = "dialogCommonAlterOfflineYes";
      TextView dialogCommonAlterOfflineYes = rootView.findViewById(R.id.dialog_common_alter_offline_yes);
      if (dialogCommonAlterOfflineYes == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout, matching the getRoot return type.
      return new DialogCommonAlterUserOfflineBinding((LinearLayout) rootView,
          dialogCommonAlterOfflineNo, dialogCommonAlterOfflineYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
