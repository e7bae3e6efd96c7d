/*
 * Binds the multi_select_dialog layout's list, cancel, title and submit views to typed fields.
 * inflate builds the tree and bind finds the four children by ID. bind throws a
 * NullPointerException that names the first missing one, or returns an instance rooted at a
 * LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class MultiSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is located here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView submitView;

  private MultiSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull TextView cancelView, @NonNull TextView titleView,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.cancelView = cancelView;
    this.titleView = titleView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the dialog's own root even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.multi_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.multi_list_recycler;
      missingId = "multiListRecycler";
      RecyclerView listRecycler = rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      // ID names are used exactly as they stand, so the failure message for this lookup reads
      // "Missing required view with ID: multlCancle".
      id = R.id.multl_cancle;
      missingId = "multlCancle";
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.multl_title;
      missingId = "multlTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Lookup order is list, cancel, title, submit; when several are absent only the earliest one
      // is reported.
      id = R.id.wheel_select_submit_tv;
      missingId = "wheelSelectSubmitTv";
      TextView submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated or passed root is a
      // LinearLayout.
      return new MultiSelectDialogBinding((LinearLayout) rootView, listRecycler, cancelView,
          titleView, submitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
