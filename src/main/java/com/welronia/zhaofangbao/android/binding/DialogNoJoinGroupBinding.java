/*
 * Binds the dialog_no_join_group layout, whose root is a LinearLayout, and exposes two TextViews.
 * The no-parent inflate delegates with a null parent, and the full inflate optionally attaches the
 * new root to parent. bind turns the root into an instance only after finding both views.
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

public final class DialogNoJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  private DialogNoJoinGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, narrowed to LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static DialogNoJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and parent only shapes its
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoJoinGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    // If tv_cancel is absent, the message ends in "tvCancel" and tv_enter is never searched. A
    // missing tv_enter alone yields "tvEnter".
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogNoJoinGroupBinding((LinearLayout) rootView, tvCancel, tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
