/*
 * Binds the layout_titlebar_base layout's left, right and title text views and its wrapper layout
 * to typed fields. inflate builds the view tree and bind finds the four children by ID. bind
 * returns an instance rooted at a LinearLayout, or throws a NullPointerException that names the
 * first child not found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTitlebarBaseBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  /**
   * wrapperLayout and rootView are separate fields; which views they hold depends on the layout
   * XML, since findViewById also matches the root itself.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  private LayoutTitlebarBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull TextView rightView, @NonNull TextView titleView,
      @NonNull LinearLayout wrapperLayout) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.titleView = titleView;
    this.wrapperLayout = wrapperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      // Checks stop at the first miss: with left present but right absent, the message is "Missing
      // required view with ID: layoutTitlebarBaseRight" and title is never looked up.
      id = R.id.layout_titlebar_base_left;
      missingId = "layoutTitlebarBaseLeft";
      TextView leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.layout_titlebar_base_right;
      missingId = "layoutTitlebarBaseRight";
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.layout_titlebar_base_title;
      missingId = "layoutTitlebarBaseTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.layout_titlebar_base_wrapper;
      missingId = "layoutTitlebarBaseWrapper";
      LinearLayout wrapperLayout = rootView.findViewById(id);
      if (wrapperLayout == null) {
        break missingId;
      }

      return new LayoutTitlebarBaseBinding((LinearLayout) rootView, leftView, rightView, titleView,
          wrapperLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
