/*
 * Wraps the select_bottom_dialog layout, whose root is itself a RecyclerView, and binds one
 * RecyclerView found by ID; inflate builds the tree and passes it to bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SelectBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SelectBottomDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters; addView attaches the root afterwards, and it needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static SelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // findViewById also checks the view it is called on, so if the root carries this ID,
      // recyclerView and rootView are the same object.
      id = R.id.select_bottom_dialog_recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "selectBottomDialogRecyclerview";
        break missingId;
      }

      // ClassCastException if rootView is not a RecyclerView.
      return new SelectBottomDialogBinding((RecyclerView) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
