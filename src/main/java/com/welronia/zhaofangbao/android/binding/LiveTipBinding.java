/*
 * Binds the live_tip layout, a ConstraintLayout root with two TextViews, tvText1 and tvTipCancel.
 * inflate creates the root and passes it to bind. bind finds both children in that order and
 * builds the binding, or throws a NullPointerException naming the first one not found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LiveTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTipCancel;

  private LiveTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText1,
      @NonNull TextView tvTipCancel) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvTipCancel = tvTipCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes the returned View the root itself; parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.live_tip, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTipBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvText1";
      TextView tvText1 = (TextView) rootView.findViewById(R.id.tv_text1);
      if (tvText1 == null) {
        break missingId;
      }

      missingId = "tvTipCancel";
      TextView tvTipCancel = (TextView) rootView.findViewById(R.id.tv_tip_cancel);
      if (tvTipCancel == null) {
        break missingId;
      }

      // The cast requires the root of live_tip to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new LiveTipBinding((ConstraintLayout) rootView, tvText1, tvTipCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
