/*
 * Binds the activity_query_second_house layout, rooted at a RelativeLayout, to ten required views:
 * two plain Views, an EditText, an ImageView, three TextViews, a RecyclerView and two
 * RelativeLayouts. from and inflate turn the layout into a view tree and pass it to bind, which
 * looks up each id in sequence and builds the holder only when every one is present. A binding
 * holds final references, so it stays tied to one inflated tree.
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

/**
 * A {@link ViewBinding} for {@link R.layout#activity_query_second_house}.
 */
public final class QuerySecondHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * clearItemView and queryIcon are typed only as View, so any view class with those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View clearItemView;

  /**
   * Exposed as EditText, so callers can read and change its text without a cast.
   */
  @NonNull
  public final EditText etQueryInputView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView queryEmptyView;

  @NonNull
  public final View queryIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlQueryGroup;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvQueryEnter;

  @NonNull
  public final TextView tvQueryTitleView;

  private QuerySecondHouseBinding(@NonNull RelativeLayout root, @NonNull View clearItemView,
      @NonNull EditText etQueryInputView, @NonNull ImageView navBack,
      @NonNull TextView queryEmptyView, @NonNull View queryIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlQueryGroup, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvQueryEnter, @NonNull TextView tvQueryTitleView) {
    this.root = root;
    this.clearItemView = clearItemView;
    this.etQueryInputView = etQueryInputView;
    this.navBack = navBack;
    this.queryEmptyView = queryEmptyView;
    this.queryIcon = queryIcon;
    this.recyclerView = recyclerView;
    this.rlQueryGroup = rlQueryGroup;
    this.rlTitle = rlTitle;
    this.tvQueryEnter = tvQueryEnter;
    this.tvQueryTitleView = tvQueryTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrower than View so callers need
    // no cast.
    return root;
  }

  @NonNull
  public static QuerySecondHouseBinding from(@NonNull LayoutInflater inflater) {
    // Convenience path: no parent, no attaching, and an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuerySecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; attaching waits for the flag, and true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_query_second_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuerySecondHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The ten lookups run top to bottom and stop at the first null, so if queryEmptyView and
      // rlTitle are both missing, only queryEmptyView is reported.
      View clearItemView = rootView.findViewById(R.id.clear_item_view);
      if (clearItemView == null) {
        missingId = "clearItemView";
        break missingId;
      }
      EditText etQueryInputView = rootView.findViewById(R.id.et_query_input_view);
      if (etQueryInputView == null) {
        missingId = "etQueryInputView";
        break missingId;
      }
      ImageView navBack = rootView.findViewById(R.id.nav_back);
      if (navBack == null) {
        missingId = "navBack";
        break missingId;
      }
      TextView queryEmptyView = rootView.findViewById(R.id.query_empty_view);
      if (queryEmptyView == null) {
        missingId = "queryEmptyView";
        break missingId;
      }
      View queryIcon = rootView.findViewById(R.id.query_icon);
      if (queryIcon == null) {
        missingId = "queryIcon";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      RelativeLayout rlQueryGroup = rootView.findViewById(R.id.rl_query_group);
      if (rlQueryGroup == null) {
        missingId = "rlQueryGroup";
        break missingId;
      }
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }
      TextView tvQueryEnter = rootView.findViewById(R.id.tv_query_enter);
      if (tvQueryEnter == null) {
        missingId = "tvQueryEnter";
        break missingId;
      }
      TextView tvQueryTitleView = rootView.findViewById(R.id.tv_query_title_view);
      if (tvQueryTitleView == null) {
        missingId = "tvQueryTitleView";
        break missingId;
      }
      // A rootView that is not a RelativeLayout fails this cast with ClassCastException.
      return new QuerySecondHouseBinding((RelativeLayout) rootView, clearItemView, etQueryInputView,
          navBack, queryEmptyView, queryIcon, recyclerView, rlQueryGroup, rlTitle, tvQueryEnter,
          tvQueryTitleView);
    }
    // Only the labeled break reaches here, after missingId was set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
