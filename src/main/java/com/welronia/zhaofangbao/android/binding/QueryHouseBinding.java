/*
 * Binds the activity_query_house layout, whose RelativeLayout root holds thirteen required views:
 * an EditText, two RecyclerViews, four TextViews, three RelativeLayouts, an ImageView and two
 * views kept as plain View. Callers reach them as public final fields after inflate or bind. bind
 * checks the ids in a fixed order and throws at the first one it cannot find, so a returned
 * instance never has a null field.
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
 * A view binding class for the layout {@code activity_query_house.xml}.
 */
public final class QueryHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class at clear_item_view passes bind; callers that need a
   * subclass method must cast it themselves.
   */
  @NonNull
  public final View clearItemView;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView emptyView;

  /**
   * Also plain View, so changing the widget class at query_icon in the layout does not break
   * binding.
   */
  @NonNull
  public final View queryIcon;

  /**
   * popList (rcv_pop) and recyclerView (recycler_view) are both RecyclerViews and sit next to each
   * other in the constructor, so their argument order in bind alone decides which field gets which
   * list.
   */
  @NonNull
  public final RecyclerView popList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout queryGroup;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout houseTypePop;

  /**
   * enterButton and typeChangeButton are TextViews. Button extends TextView, so a Button at either
   * id would still bind.
   */
  @NonNull
  public final TextView enterButton;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final TextView typeChangeButton;

  /**
   * Fourteen parameters with repeated types, so the compiler cannot catch a swapped argument.
   * Edits must keep this order aligned with the call in bind.
   */
  private QueryHouseBinding(@NonNull RelativeLayout rootView, @NonNull View clearItemView,
      @NonNull EditText queryInput, @NonNull ImageView navBack, @NonNull TextView emptyView,
      @NonNull View queryIcon, @NonNull RecyclerView popList, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout queryGroup, @NonNull RelativeLayout titleBar,
      @NonNull RelativeLayout houseTypePop, @NonNull TextView enterButton,
      @NonNull TextView queryTitle, @NonNull TextView typeChangeButton) {
    this.rootView = rootView;
    this.clearItemView = clearItemView;
    this.queryInput = queryInput;
    this.navBack = navBack;
    this.emptyView = emptyView;
    this.queryIcon = queryIcon;
    this.popList = popList;
    this.recyclerView = recyclerView;
    this.queryGroup = queryGroup;
    this.titleBar = titleBar;
    this.houseTypePop = houseTypePop;
    this.enterButton = enterButton;
    this.queryTitle = queryTitle;
    this.typeChangeButton = typeChangeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; addView places the root as the parent's last
   * child.
   */
  @NonNull
  public static QueryHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_query_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryHouseBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "clearItemView";
      View clearItemView = rootView.findViewById(R.id.clear_item_view);
      if (clearItemView == null) {
        break missingId;
      }

      // Field and id names diverge from here on (et_query_input_view becomes queryInput), but the
      // error text uses the id-derived name, such as etQueryInputView.
      missingId = "etQueryInputView";
      EditText queryInput = rootView.findViewById(R.id.et_query_input_view);
      if (queryInput == null) {
        break missingId;
      }

      missingId = "ivNavBack";
      ImageView navBack = rootView.findViewById(R.id.iv_nav_back);
      if (navBack == null) {
        break missingId;
      }

      missingId = "queryEmptyView";
      TextView emptyView = rootView.findViewById(R.id.query_empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "queryIcon";
      View queryIcon = rootView.findViewById(R.id.query_icon);
      if (queryIcon == null) {
        break missingId;
      }

      missingId = "rcvPop";
      RecyclerView popList = rootView.findViewById(R.id.rcv_pop);
      if (popList == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlQueryGroup";
      RelativeLayout queryGroup = rootView.findViewById(R.id.rl_query_group);
      if (queryGroup == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout titleBar = rootView.findViewById(R.id.rl_title);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "selectHouseTypePop";
      RelativeLayout houseTypePop = rootView.findViewById(R.id.select_house_type_pop);
      if (houseTypePop == null) {
        break missingId;
      }

      missingId = "tvQueryEnter";
      TextView enterButton = rootView.findViewById(R.id.tv_query_enter);
      if (enterButton == null) {
        break missingId;
      }

      missingId = "tvQueryTitleView";
      TextView queryTitle = rootView.findViewById(R.id.tv_query_title_view);
      if (queryTitle == null) {
        break missingId;
      }

      missingId = "tvTypeChangeBtn";
      TextView typeChangeButton = rootView.findViewById(R.id.tv_type_change_btn);
      if (typeChangeButton == null) {
        break missingId;
      }

      // All thirteen lookups passed, so the RelativeLayout cast of the root is the last check that
      // can fail.
      return new QueryHouseBinding((RelativeLayout) rootView, clearItemView, queryInput, navBack,
          emptyView, queryIcon, popList, recyclerView, queryGroup, titleBar, houseTypePop,
          enterButton, queryTitle, typeChangeButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
