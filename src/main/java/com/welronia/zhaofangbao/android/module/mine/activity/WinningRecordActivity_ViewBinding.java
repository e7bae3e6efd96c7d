/*
 * Connects the winning-record screen's refresh layout, list and customer-service text to its
 * fields, and routes taps on that text to onViewClicked. The tapped view is kept so unbind can
 * remove its listener; unbind then clears the fields and throws if called a second time.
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

public class WinningRecordActivity_ViewBinding implements Unbinder {
  private WinningRecordActivity target;

  private View customerServiceView;

  @UiThread
  public WinningRecordActivity_ViewBinding(WinningRecordActivity target) {
    // Searches the whole window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningRecordActivity_ViewBinding(final WinningRecordActivity target, View source) {
    this.target = target;

    target.srl_winning_record = Utils.findRequiredViewAsType(source, R.id.srl_winning_record, "field 'srl_winning_record'", SwipeRefreshLayout.class);
    target.rv_winning_record = Utils.findRequiredViewAsType(source, R.id.rv_winning_record, "field 'rv_winning_record'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tv_customer_service' and method 'onViewClicked'");
    target.tv_customer_service = Utils.castView(view, R.id.tv_customer_service, "field 'tv_customer_service'", TextView.class);
    customerServiceView = view;
    // Debounced: a tap arriving before the previous click has been handled is ignored, so one
    // double tap starts one customer-service request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_winning_record = null;
    target.rv_winning_record = null;
    target.tv_customer_service = null;

    // The listener holds the activity, so it is detached before the reference is dropped.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
