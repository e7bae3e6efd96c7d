/*
 * Binds the consultant_popup_dialog layout, whose LinearLayout root holds two TextViews and a
 * RecyclerView, exposed as add, cancel and recyclerView. inflate creates the tree and delegates to
 * bind. bind looks the three up by ID in that order and throws a NullPointerException naming the
 * first one missing. Any view inflated elsewhere can be bound too, if it carries these IDs.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ConsultantPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView cancel;

  /**
   * Only the view is bound here. The caller must give it a layout manager and an adapter before it
   * can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ConsultantPopupDialogBinding(@NonNull LinearLayout root, @NonNull TextView add,
      @NonNull TextView cancel, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.add = add;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConsultantPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultantPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is invoked on it after
    // inflation.
    View root = inflater.inflate(R.layout.consultant_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultantPopupDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "add";
      // A missing add ID is reported as add, before cancel or recyclerView are even looked up.
      TextView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; any other root class throws
      // ClassCastException.
      return new ConsultantPopupDialogBinding((LinearLayout) rootView, add, cancel, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
