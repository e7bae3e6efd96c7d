/*
 * Wraps the activity_exchange_mall layout: inflate builds the view tree and hands its root to
 * bind, which finds five views by ID, among them a RecyclerView and a SwipeRefreshLayout, and
 * keeps them with the root in a new instance. Every field holds a non-null view once construction
 * succeeds, since bind checks each one first.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityExchangeMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.home_page_actionBar; a missing-view error names it homePageActionBar, not
   * actionBar.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView exchangeMallList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView coinNumber;

  private ActivityExchangeMallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView backIcon,
      @NonNull RecyclerView exchangeMallList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView coinNumber) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backIcon = backIcon;
    this.exchangeMallList = exchangeMallList;
    this.refreshLayout = refreshLayout;
    this.coinNumber = coinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout parameters; addView attaches the root afterwards, so root
   * stays the layout's root and is not parent. Passing attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeMallBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup breaks out with the view's name at the first null, so only the first absent view
    // is reported; if rv_exchange_mall is absent, the message ends with rvExchangeMall.
    missingId: {
      id = R.id.home_page_actionBar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        missingId = "homePageActionBar";
        break missingId;
      }

      id = R.id.new_home_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "newHomeBack";
        break missingId;
      }

      id = R.id.rv_exchange_mall;
      RecyclerView exchangeMallList = rootView.findViewById(id);
      if (exchangeMallList == null) {
        missingId = "rvExchangeMall";
        break missingId;
      }

      id = R.id.srl_exchange_mall;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "srlExchangeMall";
        break missingId;
      }

      id = R.id.tv_my_coin_number;
      TextView coinNumber = rootView.findViewById(id);
      if (coinNumber == null) {
        missingId = "tvMyCoinNumber";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityExchangeMallBinding((LinearLayout) rootView, actionBar, backIcon,
          exchangeMallList, refreshLayout, coinNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
