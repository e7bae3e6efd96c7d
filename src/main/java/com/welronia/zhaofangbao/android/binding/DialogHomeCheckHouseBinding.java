/*
 * Gives typed access to the dialog_home_check_house layout: a LinearLayout root and two TextViews
 * found under tv_cancel and tv_enter. Both inflate overloads end in bind. bind resolves the two
 * views in that order and returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first gap. Fields are final and are set once by the private
 * constructor.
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

public final class DialogHomeCheckHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  private DialogHomeCheckHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCheckHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCheckHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without the inflater attaching anything; attachment happens only
    // via addView below.
    View root = inflater.inflate(R.layout.dialog_home_check_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCheckHouseBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    // Each failed lookup breaks out past the return, so the throw after the block runs only when a
    // view is missing. Example: with tv_cancel present and tv_enter absent, the message is
    // "Missing required view with ID: tvEnter".
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogHomeCheckHouseBinding((LinearLayout) rootView, tvCancel, tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
