/*
 * Wraps the view tree of R.layout.layout_apartment_evaluating in an object whose final fields hold
 * its LinearLayout root, two RecyclerViews, an EditText and a SwipeRefreshLayout. Both inflate
 * overloads build the tree and hand it to bind. bind looks up each child by resource ID once and
 * passes them to the private constructor, so callers reach the views through fields instead of
 * repeating lookups. An instance exists only when every lookup succeeded; otherwise bind throws
 * before any object is built.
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

import com.welronia.zhaofangbao.android.R;

public final class ApartmentEvaluatingLayout implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;
  
  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ApartmentEvaluatingLayout(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull RecyclerView searchRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApartmentEvaluatingLayout inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML get no parent to resolve
    // against, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentEvaluatingLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout attributes resolve
    // against parent. It also returns the inflated root itself rather than parent, which is what
    // bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_apartment_evaluating, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentEvaluatingLayout bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    // A break from any lookup skips the return and falls through to the throw, with missingId
    // already naming the view just looked up. For example, if R.id.search_recyclerView is absent,
    // the first two lookups succeed and the message ends in searchRecyclerView.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "searchEdittext";
      EditText searchEditText = rootView.findViewById(R.id.search_edittext);
      if (searchEditText == null) {
        break missingId;
      }

      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.search_recyclerView);
      if (searchRecyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ApartmentEvaluatingLayout((LinearLayout) rootView, recyclerView, searchEditText,
          searchRecyclerView, swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
