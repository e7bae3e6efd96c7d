/*
 * Wraps the common_appointment layout, a RelativeLayout root with three TextViews, in a binding
 * object. inflate without a parent delegates to the three-argument form, which inflates and hands
 * the root to bind. bind resolves the views in the order dialog_cancel, dialog_query, title and
 * builds an instance only when all three are found.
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

/**
 * Instances come only from bind, because the constructor is private, so each field refers to a
 * view found under rootView.
 */
public final class CommonAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogQuery;

  @NonNull
  public final TextView title;

  private CommonAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogQuery, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogQuery = dialogQuery;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.common_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    // Only the first absent view in lookup order is reported. If dialog_cancel exists but
    // dialog_query does not, the message ends with "dialogQuery" and title is never looked up.
    missingId: {
      id = R.id.dialog_cancel;
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_query;
      missingId = "dialogQuery";
      TextView dialogQuery = rootView.findViewById(id);
      if (dialogQuery == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonAppointmentBinding((RelativeLayout) rootView, dialogCancel, dialogQuery,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
