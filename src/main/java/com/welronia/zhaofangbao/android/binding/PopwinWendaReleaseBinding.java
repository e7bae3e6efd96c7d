/*
 * Binds popwin_wenda_release: a LinearLayout root with two TextViews (popCheckClear and
 * popCheckEnter), five RecyclerViews (recycler1 to recycler5) and a plain View. bind searches for
 * those eight children in declaration order and throws a NullPointerException naming the first
 * absent one. Otherwise it builds the instance through the private constructor. The inflate
 * overloads only create the tree and forward it to bind.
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

public final class PopwinWendaReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCheckClear;

  @NonNull
  public final TextView popCheckEnter;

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

  /**
   * Held as a plain View, so only View methods apply without a cast; its id is simply view.
   */
  @NonNull
  public final View view;

  private PopwinWendaReleaseBinding(@NonNull LinearLayout rootView, @NonNull TextView popCheckClear,
      @NonNull TextView popCheckEnter, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
      @NonNull RecyclerView recycler4, @NonNull RecyclerView recycler5, @NonNull View view) {
    this.rootView = rootView;
    this.popCheckClear = popCheckClear;
    this.popCheckEnter = popCheckEnter;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.recycler5 = recycler5;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinWendaReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached. The root's layout attributes are not
    // turned into layout params until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinWendaReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. Attaching is done below
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popwin_wenda_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinWendaReleaseBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by name.
    String missingId;
    // Each missingId assignment comes before its lookup, so a break leaves the current name set.
    // For example, if recycler3 is absent, missingId is recycler3 and the message reads Missing
    // required view with ID: recycler3.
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

      missingId = "recycler1";
      RecyclerView recycler1 = rootView.findViewById(R.id.recycler1);
      if (recycler1 == null) {
        break missingId;
      }

      missingId = "recycler2";
      RecyclerView recycler2 = rootView.findViewById(R.id.recycler2);
      if (recycler2 == null) {
        break missingId;
      }

      missingId = "recycler3";
      RecyclerView recycler3 = rootView.findViewById(R.id.recycler3);
      if (recycler3 == null) {
        break missingId;
      }

      missingId = "recycler4";
      RecyclerView recycler4 = rootView.findViewById(R.id.recycler4);
      if (recycler4 == null) {
        break missingId;
      }

      missingId = "recycler5";
      RecyclerView recycler5 = rootView.findViewById(R.id.recycler5);
      if (recycler5 == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new PopwinWendaReleaseBinding((LinearLayout) rootView, popCheckClear, popCheckEnter,
          recycler1, recycler2, recycler3, recycler4, recycler5, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
