/*
 * Binds the common_dialog_buildingname2 layout, a RelativeLayout holding three TextViews looked up
 * by the dialog_cancel, dialog_query and title IDs. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves all three views before calling the private constructor, so
 * each field is non-null once an instance exists.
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

public final class CommonDialogBuildingNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView queryButton;

  @NonNull
  public final TextView titleText;

  private CommonDialogBuildingNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView queryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.queryButton = queryButton;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBuildingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBuildingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout's top view; the parent, when given,
    // only provides LayoutParams, and addView below attaches it.
    View root = inflater.inflate(R.layout.common_dialog_buildingname2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBuildingNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "dialogCancel";
      TextView cancelButton = rootView.findViewById(R.id.dialog_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "dialogQuery";
      TextView queryButton = rootView.findViewById(R.id.dialog_query);
      if (queryButton == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first walk of rootView's subtree, so
      // another view carrying the generic title ID earlier in the tree would be bound instead.
      missingId = "title";
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's top view to
      // be a RelativeLayout.
      return new CommonDialogBuildingNameBinding((RelativeLayout) rootView, cancelButton,
          queryButton, titleText);
    }
    // Example: a layout lacking dialog_query throws with "dialogQuery", and title is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
