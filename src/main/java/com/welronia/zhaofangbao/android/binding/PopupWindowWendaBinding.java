/*
 * Binds the layout_popupwindow_wenda layout: two text views, five RecyclerView lists and a plain
 * View, under a LinearLayout root. inflate builds the tree and bind resolves each child by ID in
 * order. bind throws on the first one absent and otherwise returns a binding whose fields all
 * point into that tree. The lists are typed as the support-library RecyclerView, so the layout
 * must use that class under the recycler IDs.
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

public final class PopupWindowWendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView enterText;

  /**
   * firstList through fifthList hold the views with IDs recycler1 to recycler5 in that order.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final RecyclerView fifthList;

  /**
   * Typed as plain View, so any widget class under the ID view is accepted without a cast failure.
   */
  @NonNull
  public final View dividerView;

  private PopupWindowWendaBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull TextView enterText, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull RecyclerView fourthList, @NonNull RecyclerView fifthList,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.enterText = enterText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.fifthList = fifthList;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowWendaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the add is done here by hand after
    // inflating against it without attaching.
    View root = inflater.inflate(R.layout.layout_popupwindow_wenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowWendaBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // A single-word ID is reported unchanged: if recycler3 is absent while the first four lookups
    // succeed, the message ends in "recycler3". For pop_check_clear the name is converted to
    // "popCheckClear".
    missingId: {
      id = R.id.pop_check_clear;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        missingId = "popCheckClear";
        break missingId;
      }

      id = R.id.pop_check_enter;
      TextView enterText = rootView.findViewById(id);
      if (enterText == null) {
        missingId = "popCheckEnter";
        break missingId;
      }

      id = R.id.recycler1;
      // If the layout puts a RecyclerView class other than the support-library one under
      // recycler1, this assignment throws ClassCastException.
      RecyclerView firstList = rootView.findViewById(id);
      if (firstList == null) {
        missingId = "recycler1";
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView secondList = rootView.findViewById(id);
      if (secondList == null) {
        missingId = "recycler2";
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView thirdList = rootView.findViewById(id);
      if (thirdList == null) {
        missingId = "recycler3";
        break missingId;
      }

      id = R.id.recycler4;
      RecyclerView fourthList = rootView.findViewById(id);
      if (fourthList == null) {
        missingId = "recycler4";
        break missingId;
      }

      id = R.id.recycler5;
      RecyclerView fifthList = rootView.findViewById(id);
      if (fifthList == null) {
        missingId = "recycler5";
        break missingId;
      }

      id = R.id.view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        missingId = "view";
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a LinearLayout for this
      // cast.
      return new PopupWindowWendaBinding((LinearLayout) rootView, clearText, enterText, firstList,
          secondList, thirdList, fourthList, fifthList, dividerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
