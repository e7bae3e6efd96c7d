/*
 * Binds the dialog_unregister_housekeeper layout to three typed text view fields. inflate creates
 * the view tree and bind resolves tv_cancel, tv_content and tv_enter in that order. bind returns
 * the binding only when all three exist and otherwise throws, naming the first one absent.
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

public final class DialogUnregisterHousekeeperBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is a LinearLayout only because bind casts the root it receives,
   * so a layout with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  private DialogUnregisterHousekeeperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. The manual addView below runs only
    // for attachToParent true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unregister_housekeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterHousekeeperBinding bind(@NonNull View rootView) {
    String missingId;
    // The error names the camel-case field, not the resource ID. A layout lacking tv_content
    // throws with the message ending in tvContent, and tv_enter is never looked up.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvEnter";
      TextView tvEnter = rootView.findViewById(R.id.tv_enter);
      if (tvEnter == null) {
        break missingId;
      }

      return new DialogUnregisterHousekeeperBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
