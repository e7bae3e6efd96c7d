/*
 * Wires MyCoinsActivity to its layout. The coin list's swipe-refresh container, the RecyclerView
 * and the coin-count text go into the activity's fields. Back-button taps go to onViewClicked with
 * the tapped view, which checks the id before finishing. unbind clears the fields and the
 * listener, and throws if called twice.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyCoinsActivity_ViewBinding implements Unbinder {
  private MyCoinsActivity target;

  private View backView;

  @UiThread
  public MyCoinsActivity_ViewBinding(MyCoinsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoinsActivity_ViewBinding(final MyCoinsActivity target, View source) {
    this.target = target;

    View view;
    target.srl_my_coins = Utils.findRequiredViewAsType(source, R.id.srl_my_coins, "field 'srl_my_coins'", SwipeRefreshLayout.class);
    target.rv_my_coins = Utils.findRequiredViewAsType(source, R.id.rv_my_coins, "field 'rv_my_coins'", RecyclerView.class);
    target.tv_my_coin_number = Utils.findRequiredViewAsType(source, R.id.tv_my_coin_number, "field 'tv_my_coin_number'", TextView.class);
    // The tapped view is kept in backView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.new_home_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores repeat taps until the main thread runs again, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoinsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above rather than clear
    // the fields twice.
    this.target = null;

    target.srl_my_coins = null;
    target.rv_my_coins = null;
    target.tv_my_coin_number = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
