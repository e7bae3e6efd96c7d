/*
 * Binds the toast_layout3 layout, exposing its single message TextView as a field. inflate
 * inflates the layout and passes the root to bind, which throws if tv_message is absent and
 * otherwise wraps it with the FrameLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: toast_layout3.xml
 */
public final class ToastLayout3Binding implements ViewBinding {

  /**
   * The root is typed FrameLayout, matching getRoot and the cast in bind.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so only bind creates instances, after tvMessage has been found.
   */
  private ToastLayout3Binding(@NonNull FrameLayout root, @NonNull TextView tvMessage) {
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toast_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayout3Binding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // With only one lookup, any thrown message ends with tvMessage.
    missingId: {
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ToastLayout3Binding((FrameLayout) rootView, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
