/*
 * Wires FangyouFragment's bound fields and its click handler. The constructor looks up
 * recyclerView, swipeRefreshLayout and fangyou in the inflated view and sends fangyou clicks
 * through a debouncing listener to onViewClicked. unbind nulls the fields and removes the
 * listener; calling it a second time throws.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class FangyouFragment_ViewBinding implements Unbinder {
  private FangyouFragment target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View clickedView;

  @UiThread
  public FangyouFragment_ViewBinding(final FangyouFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fangyou, "field 'fangyou' and method 'onViewClicked'");
    target.fangyou = Utils.castView(view, R.id.fangyou, "field 'fangyou'", ImageView.class);
    clickedView = view;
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
    FangyouFragment target = this.target;
    // target is null after a first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.fangyou = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
