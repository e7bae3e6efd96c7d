/*
 * Binds the activity_select_building_no layout: a NestedScrollView root with a Button, a
 * RecyclerView and an EditText. inflate builds the tree and passes it to bind. bind checks the
 * three ids and returns them wrapped in this final class, or throws naming the first id it could
 * not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout {@code activity_select_building_no.xml}.
 */
public final class SelectBuildingNoBinding implements ViewBinding {
  /**
   * bind's cast requires the root to be a NestedScrollView, and getRoot returns it with that type,
   * so callers can use its scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditText searchInput;

  private SelectBuildingNoBinding(@NonNull NestedScrollView rootView, @NonNull Button editButton,
      @NonNull RecyclerView listView, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.listView = listView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBuildingNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBuildingNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_building_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBuildingNoBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      // Lookups run in the order editBtn, listView, searchEt; when several ids are absent, only
      // the earliest in that order is reported.
      missingId = "editBtn";
      Button editButton = rootView.findViewById(R.id.edit_btn);
      if (editButton == null) {
        break missingId;
      }

      missingId = "listView";
      RecyclerView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      missingId = "searchEt";
      EditText searchInput = rootView.findViewById(R.id.search_et);
      if (searchInput == null) {
        break missingId;
      }

      // Returned only after all three lookups pass; a root that is not a NestedScrollView fails at
      // this cast.
      return new SelectBuildingNoBinding((NestedScrollView) rootView, editButton, listView,
          searchInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
