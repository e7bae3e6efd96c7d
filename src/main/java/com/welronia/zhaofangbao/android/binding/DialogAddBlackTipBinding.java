/*
 * Holds the views of the dialog_add_black_tip layout as typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required view
 * by ID in a fixed order. bind then either builds the binding or throws, naming the first view it
 * could not find. The constructor is private, so these static factories are the only way to get an
 * instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogAddBlackTipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMembers;

  private DialogAddBlackTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelector,
      @NonNull TextView tvCancel, @NonNull TextView tvEnter, @NonNull TextView tvMembers) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the parent only supplies layout parameters here. The
    // view is added just below only when asked, so passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_add_black_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlackTipBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores the field name in missingId, so a break carries the name of the
    // view that came back null. For example, if iv_selector is found but tv_cancel is not, the
    // message ends in tvCancel and the two later lookups are skipped.
    missingId: {
      missingId = "ivSelector";
      ImageView ivSelector = rootView.findViewById(R.id.iv_selector);
      if (ivSelector == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvEnter";
      TextView tvEnter = rootView.findViewById(R.id.tv_enter);
      if (tvEnter == null) {
        break missingId;
      }

      missingId = "tvMembers";
      TextView tvMembers = rootView.findViewById(R.id.tv_members);
      if (tvMembers == null) {
        break missingId;
      }

      return new DialogAddBlackTipBinding((LinearLayout) rootView, ivSelector, tvCancel, tvEnter,
          tvMembers);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
