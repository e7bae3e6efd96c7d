/*
 * Binds the activity_group_member layout: a title with a back icon, a search bar with its edit
 * field and clear icon, a members grid, a mask view, empty and result labels, and an XRecyclerView
 * for search results. Callers either inflate it through inflate, whose overloads meet in bind, or
 * pass an existing root to bind. bind looks up the twelve children one by one and fails on the
 * first that is absent, so a returned binding never holds a null field. getRoot hands back the
 * RelativeLayout that all the fields were found under.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * Only bind creates instances, since the constructor is private; the fields are final and never
 * reassigned after construction.
 */
public final class ActivityGroupMemberBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final GridView membersGrid;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout searchGroupLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchEmptyText;

  @NonNull
  public final TextView searchHaveText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View maskView;

  /**
   * The result list uses XRecyclerView, so the layout must declare that exact class (or a
   * subclass) under xrv_search_body.
   */
  @NonNull
  public final XRecyclerView searchBodyRecycler;

  private ActivityGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchEdit, @NonNull GridView membersGrid, @NonNull ImageView backIcon,
      @NonNull ImageView clearIcon, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout searchGroupLayout, @NonNull TextView searchText,
      @NonNull TextView searchEmptyText, @NonNull TextView searchHaveText,
      @NonNull TextView titleText, @NonNull View maskView,
      @NonNull XRecyclerView searchBodyRecycler) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.membersGrid = membersGrid;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchLayout = searchLayout;
    this.searchGroupLayout = searchGroupLayout;
    this.searchText = searchText;
    this.searchEmptyText = searchEmptyText;
    this.searchHaveText = searchHaveText;
    this.titleText = titleText;
    this.maskView = maskView;
    this.searchBodyRecycler = searchBodyRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the root's
    // layout_* attributes then have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the parent still supplies layout
    // params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Each failed lookup records the name of the missing view and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the order of the fields; the first one that comes back null sets missingId
      // and skips all later lookups.
      id = R.id.et_search;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.gv_members;
      GridView membersGrid = rootView.findViewById(id);
      if (membersGrid == null) {
        missingId = "gvMembers";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        missingId = "rlSearch";
        break missingId;
      }

      id = R.id.rl_search_group;
      RelativeLayout searchGroupLayout = rootView.findViewById(id);
      if (searchGroupLayout == null) {
        missingId = "rlSearchGroup";
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        missingId = "tvSearch";
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView searchEmptyText = rootView.findViewById(id);
      if (searchEmptyText == null) {
        missingId = "tvSearchEmpty";
        break missingId;
      }

      id = R.id.tv_search_have;
      TextView searchHaveText = rootView.findViewById(id);
      if (searchHaveText == null) {
        missingId = "tvSearchHave";
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.v_mask;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        missingId = "vMask";
        break missingId;
      }

      id = R.id.xrv_search_body;
      // The generic findViewById result is cast at this assignment, so a view of some other class
      // under this ID throws ClassCastException rather than returning null.
      XRecyclerView searchBodyRecycler = rootView.findViewById(id);
      if (searchBodyRecycler == null) {
        missingId = "xrvSearchBody";
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one; bind
      // called on a different root type fails here.
      return new ActivityGroupMemberBinding((RelativeLayout) rootView, searchEdit, membersGrid,
          backIcon, clearIcon, searchLayout, searchGroupLayout, searchText, searchEmptyText,
          searchHaveText, titleText, maskView, searchBodyRecycler);
    }
    // Only a break gets here. A layout with every view but v_mask, for instance, throws "Missing
    // required view with ID: vMask"; the name is the camel-case XML ID, not the numeric value left
    // in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
