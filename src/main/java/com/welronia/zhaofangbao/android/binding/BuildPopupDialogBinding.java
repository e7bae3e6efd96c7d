/*
 * Gives typed access to the four child views of the build_popup_dialog layout. Both inflate
 * overloads build the view tree and pass it to bind, which looks each child up by id and throws if
 * one is absent, so a binding exists only when all four were found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class BuildPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  private BuildPopupDialogBinding(@NonNull LinearLayout root, @NonNull ImageView cancelIcon,
      @NonNull TextView details, @NonNull TextView phone, @NonNull TextView price) {
    this.root = root;
    this.cancelIcon = cancelIcon;
    this.details = details;
    this.phone = phone;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuildPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent.
    // The parent only supplies layout params here, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.build_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildPopupDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step stores its name before the lookup and breaks out on null, so the exception names
    // the first missing view. If details is absent, the message ends with details and phone and
    // price are never looked up.
    missingId: {
      missingId = "cancel";
      ImageView cancelIcon = rootView.findViewById(R.id.cancel);
      if (cancelIcon == null) {
        break missingId;
      }

      missingId = "details";
      TextView details = rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException.
      return new BuildPopupDialogBinding((LinearLayout) rootView, cancelIcon, details, phone,
          price);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
