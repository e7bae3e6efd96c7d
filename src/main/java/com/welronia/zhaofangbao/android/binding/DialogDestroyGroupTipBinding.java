/*
 * Binds the cancel and enter text views of the dialog_destroy_group_tip layout under a
 * LinearLayout root. A caller either inflates the layout here or hands in an existing view. Both
 * routes go through bind, which throws a NullPointerException naming the first child it cannot
 * find.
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

public final class DialogDestroyGroupTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  private DialogDestroyGroupTipBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDestroyGroupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyGroupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_destroy_group_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyGroupTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      // findViewById searches only rootView and its descendants, so the tv_cancel and tv_enter ids
      // can appear in other layouts without affecting this lookup.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        missingId = "tvEnter";
        break missingId;
      }

      // Reached only when both children exist; tvCancel is checked first, so it is the one named
      // if both are absent.
      return new DialogDestroyGroupTipBinding((LinearLayout) rootView, tvCancel, tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
