/*
 * Binds the listitem_content_row layout, whose root is a LinearLayout, to two typed fields: a
 * FrameLayout and a RecyclerView. The inflate overloads create the tree and hand its root to bind.
 * bind looks up both children in order and either returns a fully populated instance or throws
 * naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ListitemContentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstColumnItem;

  @NonNull
  public final RecyclerView recyclerLineList;

  private ListitemContentRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstColumnItem, @NonNull RecyclerView recyclerLineList) {
    this.rootView = rootView;
    this.firstColumnItem = firstColumnItem;
    this.recyclerLineList = recyclerLineList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned view the layout root,
    // which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContentRowBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "firstColumnItem";
      FrameLayout firstColumnItem = rootView.findViewById(R.id.first_column_item);
      if (firstColumnItem == null) {
        break missingId;
      }

      missingId = "recyclerLineList";
      // This is the support-library RecyclerView. If a view with this id has another type, the
      // assignment throws a ClassCastException instead of reaching the null check.
      RecyclerView recyclerLineList = rootView.findViewById(R.id.recycler_line_list);
      if (recyclerLineList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ListitemContentRowBinding((LinearLayout) rootView, firstColumnItem,
          recyclerLineList);
    }
    // missingId holds the field name, e.g. "recyclerLineList" when only the first lookup
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
