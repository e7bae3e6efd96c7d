/*
 * Binds the dialog_black_remove_tip layout, a LinearLayout with three required text views. inflate
 * builds the tree and passes its root to bind. bind confirms that tvCancel, tvEnter and
 * tvTipContent exist and returns a binding whose getRoot is the tree to display.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogBlackRemoveTipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTipContent;

  private DialogBlackRemoveTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvEnter, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackRemoveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackRemoveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; an attachToParent of true is honoured by addView, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_black_remove_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackRemoveTipBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // tv_cancel is checked first, so its absence is the one reported, even if the other two IDs
      // are also missing.
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      missingId = "tvEnter";
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      missingId = "tvTipContent";
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all three lookups pass.
      return new DialogBlackRemoveTipBinding((LinearLayout) rootView, tvCancel, tvEnter,
          tvTipContent);
    }
    // Example: a layout missing only tv_tip_content produces a message ending in tvTipContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
