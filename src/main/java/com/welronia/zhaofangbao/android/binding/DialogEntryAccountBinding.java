/*
 * Binds the dialog_entry_account layout, a LinearLayout root with three text views found by the
 * tv_alipay, tv_bank and tv_cancel ids. inflate produces the root and passes it to bind. bind
 * looks the three up in that order and either returns a binding holding all of them or throws
 * naming the first missing one.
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

public final class DialogEntryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView cancel;

  private DialogEntryAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView alipay,
      @NonNull TextView bank, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.bank = bank;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView afterwards so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_entry_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntryAccountBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_alipay;
      missingId = "tvAlipay";
      TextView alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      missingId = "tvBank";
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new DialogEntryAccountBinding((LinearLayout) rootView, alipay, bank, cancel);
    }
    // If tv_alipay is absent, the message ends in tvAlipay, and tv_bank and tv_cancel are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
