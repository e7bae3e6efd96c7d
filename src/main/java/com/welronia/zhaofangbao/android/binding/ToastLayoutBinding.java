/*
 * Binds the toast_layout resource, a LinearLayout root holding one TextView, to a typed field.
 * Both inflate overloads create the tree and pass its root to bind, which finds the TextView or
 * throws.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed.
    TextView tvMessage = rootView.findViewById(R.id.tv_message);
    if (tvMessage == null) {
      // The message names the field "tvMessage" rather than the resource id tv_message.
      throw new NullPointerException("Missing required view with ID: ".concat("tvMessage"));
    }
    // The root must be a LinearLayout, otherwise the cast throws a ClassCastException.
    return new ToastLayoutBinding((LinearLayout) rootView, tvMessage);
  }
}
