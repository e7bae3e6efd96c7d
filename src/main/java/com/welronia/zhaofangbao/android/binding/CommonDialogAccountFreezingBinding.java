/*
 * Wraps the common_dialog_account_freezing layout: a FrameLayout root with two TextViews found
 * under tv_content and tv_ok. inflate builds the view tree and passes it to bind. bind performs
 * both lookups and throws, naming the id, if either view is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogAccountFreezingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView okTv;

  private CommonDialogAccountFreezingBinding(@NonNull FrameLayout root,
      @NonNull TextView contentTv, @NonNull TextView okTv) {
    this.root = root;
    this.contentTv = contentTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogAccountFreezingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAccountFreezingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it happens in the next
    // step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_account_freezing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAccountFreezingBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last, reported if it is absent.
    String missingId;
    missingId: {
      // tv_content is checked before tv_ok, so when both are absent the message names tvContent
      // only.
      missingId = "tvContent";
      TextView contentTv = rootView.findViewById(R.id.tv_content);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView okTv = rootView.findViewById(R.id.tv_ok);
      if (okTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonDialogAccountFreezingBinding((FrameLayout) rootView, contentTv, okTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
