/*
 * Wraps the bottom_dialog_house_list layout, whose root is itself a RecyclerView, and looks up one
 * required RecyclerView by id. from and inflate both end in bind, which checks the view and builds
 * the holder; a missing id ends in a NullPointerException naming the field.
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

/**
 * A {@link ViewBinding} for {@link R.layout#bottom_dialog_house_list}.
 */
public final class BottomDialogHouseListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomDialogHouseListBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static BottomDialogHouseListBinding from(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only supplies layout params here;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_dialog_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogHouseListBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      // The cast needs the bound view to be a RecyclerView; any other root throws
      // ClassCastException.
      return new BottomDialogHouseListBinding((RecyclerView) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
