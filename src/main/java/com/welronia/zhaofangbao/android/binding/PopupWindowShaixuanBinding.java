/*
 * Binds the layout_popupwindow_shaixuan3 layout: a LinearLayout root with two TextViews and seven
 * RecyclerViews. inflate builds the tree and hands it to bind, which resolves pop_check_clear,
 * pop_check_enter, and then recycler1 through recycler7 in that order. The binding is constructed
 * only when all nine lookups succeed; otherwise a NullPointerException names the first id that
 * returned null.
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

/**
 * The private constructor is reached only from bind, so each instance carries nine non-null child
 * views.
 */
public final class PopupWindowShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView popCheckClear;

  @NonNull
  public final TextView popCheckEnter;

  /**
   * recycler1 to recycler7 are seven separate RecyclerViews, each resolved from its own id of the
   * same name.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final RecyclerView recycler5;

  @NonNull
  public final RecyclerView recycler6;

  @NonNull
  public final RecyclerView recycler7;

  private PopupWindowShaixuanBinding(@NonNull LinearLayout root, @NonNull TextView popCheckClear,
      @NonNull TextView popCheckEnter, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
      @NonNull RecyclerView recycler4, @NonNull RecyclerView recycler5,
      @NonNull RecyclerView recycler6, @NonNull RecyclerView recycler7) {
    this.root = root;
    this.popCheckClear = popCheckClear;
    this.popCheckEnter = popCheckEnter;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.recycler5 = recycler5;
    this.recycler6 = recycler6;
    this.recycler7 = recycler7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupWindowShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_popupwindow_shaixuan3, parent, false);
    // addView throws a NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowShaixuanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.pop_check_clear;
      missingId = "popCheckClear";
      TextView popCheckClear = rootView.findViewById(id);
      if (popCheckClear == null) {
        break missingId;
      }

      id = R.id.pop_check_enter;
      missingId = "popCheckEnter";
      TextView popCheckEnter = rootView.findViewById(id);
      if (popCheckEnter == null) {
        break missingId;
      }

      // For example, if only recycler4 and recycler6 are absent, the lookups stop at recycler4 and
      // the message ends in recycler4. recycler5 through recycler7 are never searched.
      id = R.id.recycler1;
      missingId = "recycler1";
      // A view under this id that is not a RecyclerView throws ClassCastException at the
      // assignment instead of breaking out.
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      missingId = "recycler2";
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      missingId = "recycler3";
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recycler4;
      missingId = "recycler4";
      RecyclerView recycler4 = rootView.findViewById(id);
      if (recycler4 == null) {
        break missingId;
      }

      id = R.id.recycler5;
      missingId = "recycler5";
      RecyclerView recycler5 = rootView.findViewById(id);
      if (recycler5 == null) {
        break missingId;
      }

      id = R.id.recycler6;
      missingId = "recycler6";
      RecyclerView recycler6 = rootView.findViewById(id);
      if (recycler6 == null) {
        break missingId;
      }

      id = R.id.recycler7;
      missingId = "recycler7";
      RecyclerView recycler7 = rootView.findViewById(id);
      if (recycler7 == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. The cast throws if the root is not a LinearLayout.
      return new PopupWindowShaixuanBinding((LinearLayout) rootView, popCheckClear, popCheckEnter,
          recycler1, recycler2, recycler3, recycler4, recycler5, recycler6, recycler7);
    }
    // missingId here always holds the name assigned just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
