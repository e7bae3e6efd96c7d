/*
 * Binds ten views of activity_query_rent_house to final fields under a RelativeLayout root; among
 * them are an input field, a RecyclerView, several text views and two nested RelativeLayouts.
 * inflate creates the tree and optionally adds it to a parent, then bind resolves every child by
 * id. Lookups stop at the first null, and the exception names that view's id in camelCase. A
 * returned binding therefore always has all ten fields non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class QueryRentHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast to use anything beyond the View API.
   */
  @NonNull
  public final View clearItemView;

  @NonNull
  public final EditText queryInputEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView queryEmptyView;

  /**
   * Also a plain View; only methods common to all views are available without a cast.
   */
  @NonNull
  public final View queryIconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout queryGroupLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView queryEnterView;

  @NonNull
  public final TextView queryTitleView;

  private QueryRentHouseBinding(@NonNull RelativeLayout rootView, @NonNull View clearItemView,
      @NonNull EditText queryInputEdit, @NonNull ImageView backImage,
      @NonNull TextView queryEmptyView, @NonNull View queryIconView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout queryGroupLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView queryEnterView,
      @NonNull TextView queryTitleView) {
    this.rootView = rootView;
    this.clearItemView = clearItemView;
    this.queryInputEdit = queryInputEdit;
    this.backImage = backImage;
    this.queryEmptyView = queryEmptyView;
    this.queryIconView = queryIconView;
    this.recyclerView = recyclerView;
    this.queryGroupLayout = queryGroupLayout;
    this.titleLayout = titleLayout;
    this.queryEnterView = queryEnterView;
    this.queryTitleView = queryTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_query_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryRentHouseBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Views are checked in the order below. For example, if both the back image and the title text
    // are absent, the message reports ivNavBack, since it comes first.
    missingId: {
      missingId = "clearItemView";
      View clearItemView = rootView.findViewById(R.id.clear_item_view);
      if (clearItemView == null) {
        break missingId;
      }

      missingId = "etQueryInputView";
      EditText queryInputEdit = rootView.findViewById(R.id.et_query_input_view);
      if (queryInputEdit == null) {
        break missingId;
      }

      missingId = "ivNavBack";
      ImageView backImage = rootView.findViewById(R.id.iv_nav_back);
      if (backImage == null) {
        break missingId;
      }

      missingId = "queryEmptyView";
      TextView queryEmptyView = rootView.findViewById(R.id.query_empty_view);
      if (queryEmptyView == null) {
        break missingId;
      }

      missingId = "queryIcon";
      View queryIconView = rootView.findViewById(R.id.query_icon);
      if (queryIconView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Found by R.id.recycler_view, which the error message reports as recyclerView.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlQueryGroup";
      RelativeLayout queryGroupLayout = rootView.findViewById(R.id.rl_query_group);
      if (queryGroupLayout == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvQueryEnter";
      TextView queryEnterView = rootView.findViewById(R.id.tv_query_enter);
      if (queryEnterView == null) {
        break missingId;
      }

      missingId = "tvQueryTitleView";
      TextView queryTitleView = rootView.findViewById(R.id.tv_query_title_view);
      if (queryTitleView == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new QueryRentHouseBinding((RelativeLayout) rootView, clearItemView, queryInputEdit,
          backImage, queryEmptyView, queryIconView, recyclerView, queryGroupLayout, titleLayout,
          queryEnterView, queryTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
