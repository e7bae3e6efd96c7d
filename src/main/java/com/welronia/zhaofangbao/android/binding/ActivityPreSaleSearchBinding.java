/*
 * Binds the activity_pre_sale_search layout, exposing six child views as public final fields
 * around a LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * each child by ID in a fixed order. It builds the binding only when every child is present and
 * otherwise throws, naming the first one missing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityPreSaleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout titleSearch;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView preSaleList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Comes from tv_back, which is a different view from back, looked up from iv_back; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView backLabel;

  /**
   * Private, and called from bind only after all six lookups are non-null; each argument is stored
   * unchanged.
   */
  private ActivityPreSaleSearchBinding(@NonNull LinearLayout root, @NonNull ImageView back,
      @NonNull LinearLayout titleSearch, @NonNull EditText searchText,
      @NonNull RecyclerView preSaleList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView backLabel) {
    this.root = root;
    this.back = back;
    this.titleSearch = titleSearch;
    this.searchText = searchText;
    this.preSaleList = preSaleList;
    this.refreshLayout = refreshLayout;
    this.backLabel = backLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPreSaleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSaleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_sale_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSaleSearchBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // Views are checked in the order listed, and the first null wins: if iv_back and
    // pre_house_title_search exist but rent_house_search_str_tv does not, the message ends in
    // "rentHouseSearchStrTv" and the last three lookups are skipped.
    missingId: {
      missingId = "ivBack";
      ImageView back = rootView.findViewById(R.id.iv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "preHouseTitleSearch";
      LinearLayout titleSearch = rootView.findViewById(R.id.pre_house_title_search);
      if (titleSearch == null) {
        break missingId;
      }

      missingId = "rentHouseSearchStrTv";
      EditText searchText = rootView.findViewById(R.id.rent_house_search_str_tv);
      if (searchText == null) {
        break missingId;
      }

      missingId = "rvPreSale";
      RecyclerView preSaleList = rootView.findViewById(R.id.rv_pre_sale);
      if (preSaleList == null) {
        break missingId;
      }

      missingId = "srlPreSale";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_pre_sale);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView backLabel = rootView.findViewById(R.id.tv_back);
      if (backLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups pass, so a root of another type
      // fails with a ClassCastException.
      return new ActivityPreSaleSearchBinding((LinearLayout) rootView, back, titleSearch,
          searchText, preSaleList, refreshLayout, backLabel);
    }
    // Reached only by a break; the message is the fixed prefix plus the recorded name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
