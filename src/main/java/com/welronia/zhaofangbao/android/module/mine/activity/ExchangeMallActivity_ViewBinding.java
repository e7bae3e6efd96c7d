/*
 * Assigns the mall activity's two @BindView fields and routes clicks on the back view to
 * onViewClicked. It uses ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. The back view is kept in newHomeBack so unbind can remove its listener. unbind nulls
 * every reference and throws if it is called a second time.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ExchangeMallActivity_ViewBinding implements Unbinder {
  private ExchangeMallActivity target;

  private View newHomeBack;

  @UiThread
  public ExchangeMallActivity_ViewBinding(ExchangeMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMallActivity_ViewBinding(ExchangeMallActivity target, View source) {
    this.target = target;

    View view;
    target.srl_exchange_mall = Utils.findRequiredViewAsType(source, R.id.srl_exchange_mall, "field 'srl_exchange_mall'", SwipeRefreshLayout.class);
    target.rv_exchange_mall = Utils.findRequiredViewAsType(source, R.id.rv_exchange_mall, "field 'rv_exchange_mall'", RecyclerView.class);
    // Fails if new_home_back is missing from the layout, naming the onViewClicked method in the
    // message.
    view = Utils.findRequiredView(source, R.id.new_home_back, "method 'onViewClicked'");
    newHomeBack = view;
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
    ExchangeMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_exchange_mall = null;
    target.rv_exchange_mall = null;

    newHomeBack.setOnClickListener(null);
    newHomeBack = null;
  }
}
