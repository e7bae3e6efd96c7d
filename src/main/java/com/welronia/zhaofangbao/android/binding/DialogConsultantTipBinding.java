/*
 * Holds the dialog_consultant_tip layout's RelativeLayout root and two TextViews found by ID. Both
 * inflate methods end in bind, which either returns a fully populated instance or throws a
 * NullPointerException naming the first view it could not find. Callers therefore never see a
 * binding with null fields.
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

public final class DialogConsultantTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title;

  /**
   * Private, so the non-null guarantee rests entirely on the checks in bind.
   */
  private DialogConsultantTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultantTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultantTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consultant_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultantTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Reached only when cancel was found. The message below carries the field name, so a miss
      // here reads "Missing required view with ID: title".
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogConsultantTipBinding((RelativeLayout) rootView, cancel, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
