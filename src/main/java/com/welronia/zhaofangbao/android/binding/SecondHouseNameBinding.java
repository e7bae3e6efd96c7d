/*
 * Binds the activity_secodhouse_name layout: a LinearLayout root with two TextViews, a support
 * RecyclerView and an EditText. Both inflate overloads pass the inflated root to bind. bind
 * resolves the four views in field order and builds the instance only when every one is found;
 * otherwise it throws with the first missing name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SecondHouseNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogVisible;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Private, so each instance carries the four views bind has already checked for null.
   */
  private SecondHouseNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogVisible, @NonNull TextView empty,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.dialogVisible = dialogVisible;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root and uses parent only for its
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_secodhouse_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    // Lookup order is dialog_visible, empty, recyclerView, search_editText. If only recyclerView
    // is missing, the message ends "recyclerView" and search_editText is skipped.
    missingId: {
      id = R.id.dialog_visible;
      missingId = "dialogVisible";
      TextView dialogVisible = rootView.findViewById(id);
      if (dialogVisible == null) {
        break missingId;
      }

      id = R.id.empty;
      missingId = "empty";
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others here, and must match the layout's ID
      // exactly.
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_editText;
      missingId = "searchEditText";
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new SecondHouseNameBinding((LinearLayout) rootView, dialogVisible, empty, recyclerView,
          searchEditText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
