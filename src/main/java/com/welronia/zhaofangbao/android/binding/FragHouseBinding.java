/*
 * Binds frag_house, a LinearLayout with two RecyclerViews, a search EditText and a
 * SwipeRefreshLayout. bind resolves the four IDs in a fixed order and only then constructs the
 * instance, so every field is non-null. Both inflate overloads feed the inflated root into that
 * same check.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Distinct from recyclerView: it is found under search_recyclerView, and a layout must provide
   * both lists.
   */
  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragHouseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own LinearLayout; the parent, if any, only provides
    // LayoutParams, and addView attaches it on request.
    View root = inflater.inflate(R.layout.frag_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHouseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      // fragment_talk binds the same recyclerView and swipeRefreshLayout IDs. Each lookup is
      // confined to the given rootView's subtree, so the two layouts do not interfere.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "searchEditText";
      EditText searchEditText = rootView.findViewById(R.id.search_editText);
      if (searchEditText == null) {
        break missingId;
      }

      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.search_recyclerView);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The reported name swipeRefreshLayout follows the resource ID and differs from the field
      // refreshLayout.
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast then requires a LinearLayout root, or
      // ClassCastException is thrown.
      return new FragHouseBinding((LinearLayout) rootView, recyclerView, searchEditText,
          searchRecyclerView, refreshLayout);
    }
    // Example: a layout without search_editText fails with "searchEditText", before the two later
    // IDs are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
