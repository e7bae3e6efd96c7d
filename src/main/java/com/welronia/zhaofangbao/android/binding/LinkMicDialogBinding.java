/*
 * Wraps the link_mic_dialog layout, a RelativeLayout root with one LinearLayout and one TextView.
 * inflate builds the tree, optionally adds it to a parent, then calls bind. bind resolves both
 * children in order and builds the binding only if both are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LinkMicDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as LinearLayout, so a view with id ll_send of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final TextView tvCancel;

  private LinkMicDialogBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llSend,
      @NonNull TextView tvCancel) {
    this.root = root;
    this.llSend = llSend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root without LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs, while a non-null
    // parent still gives it fitting LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.link_mic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkMicDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // ll_send is checked before tv_cancel, so when both are absent the message names llSend.
      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        missingName = "llSend";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingName = "tvCancel";
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LinkMicDialogBinding((RelativeLayout) rootView, llSend, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
