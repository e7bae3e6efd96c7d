/*
 * Binds the activity_query_new_house search screen: eleven child views under a FrameLayout root.
 * inflate builds the tree and hands it to bind, which looks up each ID in declaration order. On
 * the first lookup that returns null, bind throws a NullPointerException naming that ID. Three
 * fields, clearItem, queryIcon and shade, are plain View, so the layout may use any widget type
 * for them. The other fields are cast and must match the declared widget types.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class QueryNewHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clearItem;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final View queryIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout queryGroup;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final View shade;

  private QueryNewHouseBinding(@NonNull FrameLayout rootView, @NonNull View clearItem,
      @NonNull EditText queryInput, @NonNull ImageView navBack, @NonNull TextView queryEmpty,
      @NonNull View queryIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout queryGroup, @NonNull RelativeLayout titleBar,
      @NonNull TextView enterButton, @NonNull TextView queryTitle, @NonNull View shade) {
    this.rootView = rootView;
    this.clearItem = clearItem;
    this.queryInput = queryInput;
    this.navBack = navBack;
    this.queryEmpty = queryEmpty;
    this.queryIcon = queryIcon;
    this.recyclerView = recyclerView;
    this.queryGroup = queryGroup;
    this.titleBar = titleBar;
    this.enterButton = enterButton;
    this.queryTitle = queryTitle;
    this.shade = shade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind can cast.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_query_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryNewHouseBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    // Only the first absent view is reported. For example, with clear_item_view and
    // et_query_input_view present but iv_nav_back absent, the message ends in ivNavBack and the
    // eight later IDs are skipped.
    missingView: {
      // No cast here: any view type under clear_item_view is accepted. The typed lookups below
      // throw ClassCastException on a type mismatch instead.
      View clearItem = rootView.findViewById(R.id.clear_item_view);
      if (clearItem == null) {
        missingId = "clearItemView";
        break missingView;
      }

      EditText queryInput = (EditText) rootView.findViewById(R.id.et_query_input_view);
      if (queryInput == null) {
        missingId = "etQueryInputView";
        break missingView;
      }

      ImageView navBack = (ImageView) rootView.findViewById(R.id.iv_nav_back);
      if (navBack == null) {
        missingId = "ivNavBack";
        break missingView;
      }

      TextView queryEmpty = (TextView) rootView.findViewById(R.id.query_empty_view);
      if (queryEmpty == null) {
        missingId = "queryEmptyView";
        break missingView;
      }

      View queryIcon = rootView.findViewById(R.id.query_icon);
      if (queryIcon == null) {
        missingId = "queryIcon";
        break missingView;
      }

      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingView;
      }

      // queryGroup and titleBar come from rl_query_group and rl_title, and both must be
      // RelativeLayouts in the layout.
      RelativeLayout queryGroup = (RelativeLayout) rootView.findViewById(R.id.rl_query_group);
      if (queryGroup == null) {
        missingId = "rlQueryGroup";
        break missingView;
      }

      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (titleBar == null) {
        missingId = "rlTitle";
        break missingView;
      }

      TextView enterButton = (TextView) rootView.findViewById(R.id.tv_query_enter);
      if (enterButton == null) {
        missingId = "tvQueryEnter";
        break missingView;
      }

      TextView queryTitle = (TextView) rootView.findViewById(R.id.tv_query_title_view);
      if (queryTitle == null) {
        missingId = "tvQueryTitleView";
        break missingView;
      }

      View shade = rootView.findViewById(R.id.view_shade);
      if (shade == null) {
        missingId = "viewShade";
        break missingView;
      }

      // The root is cast to FrameLayout, so a different top-level element throws
      // ClassCastException before any field is stored.
      return new QueryNewHouseBinding((FrameLayout) rootView, clearItem, queryInput, navBack,
          queryEmpty, queryIcon, recyclerView, queryGroup, titleBar, enterButton, queryTitle,
          shade);
    }
    // The message uses the camel-cased resource ID, such as tvQueryEnter for enterButton, not the
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
