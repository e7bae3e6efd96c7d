/*
 * Binds the popupwindow_apartment layout: a LinearLayout root holding two TextViews, a
 * RecyclerView and a plain View, each found by ID in bind. Both inflate overloads end in bind,
 * which throws on the first absent child and otherwise builds the binding through the private
 * constructor.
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

public final class PopupwindowApartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCheckClear;

  @NonNull
  public final TextView popCheckEnter;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as plain View and found under the ID view, so bind accepts any view class there.
   */
  @NonNull
  public final View view;

  private PopupwindowApartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popCheckClear, @NonNull TextView popCheckEnter,
      @NonNull RecyclerView recycler, @NonNull View view) {
    this.rootView = rootView;
    this.popCheckClear = popCheckClear;
    this.popCheckEnter = popCheckEnter;
    this.recycler = recycler;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false only sets layout params. The addView call
    // below attaches the root, and root stays this layout rather than the parent.
    View root = inflater.inflate(R.layout.popupwindow_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowApartmentBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup that comes back null breaks out of this block to the throw, so the return runs
    // only with all four views.
    missingId: {
      missingId = "popCheckClear";
      TextView popCheckClear = rootView.findViewById(R.id.pop_check_clear);
      if (popCheckClear == null) {
        break missingId;
      }

      missingId = "popCheckEnter";
      TextView popCheckEnter = rootView.findViewById(R.id.pop_check_enter);
      if (popCheckEnter == null) {
        break missingId;
      }

      missingId = "recycler";
      // Only the RecyclerView reference is captured. No adapter or layout manager is set here, so
      // the caller must supply them before items can show.
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast raises ClassCastException unless the root is a LinearLayout.
      return new PopupwindowApartmentBinding((LinearLayout) rootView, popCheckClear, popCheckEnter,
          recycler, view);
    }
    // missingId names the first view not found. For example, a tree without recycler passes two
    // lookups and reports "recycler", and the view lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
