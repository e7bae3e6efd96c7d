/*
 * Connects LiveWinRecordActivity to its layout. The constructor finds the swipe-refresh container
 * and the record list by id and stores them in the activity's fields. It also routes taps on the
 * customer-service text to the activity's no-argument onViewClicked. unbind reverses all of this
 * and may run only once per binding.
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

public class LiveWinRecordActivity_ViewBinding implements Unbinder {
  private LiveWinRecordActivity target;

  private View customerServiceView;

  @UiThread
  public LiveWinRecordActivity_ViewBinding(LiveWinRecordActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's content tree be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWinRecordActivity_ViewBinding(final LiveWinRecordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another class, so the layout
    // and the fields must match.
    target.srl_winning_record = Utils.findRequiredViewAsType(source, R.id.srl_winning_record, "field 'srl_winning_record'", SwipeRefreshLayout.class);
    target.rv_winning_record = Utils.findRequiredViewAsType(source, R.id.rv_winning_record, "field 'rv_winning_record'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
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
    LiveWinRecordActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_winning_record = null;
    target.rv_winning_record = null;

    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
