/*
 * Hooks the four views named in HomeBarRightFragment's @OnClick to onViewClicked through
 * DebouncingOnClickListener, which drops further clicks until the main thread has handled the
 * first. Each lookup is required, so binding fails if the given root lacks one of the ids. The
 * only constructor takes an explicit root view, and unbind detaches all four listeners once,
 * throwing on a second call.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HomeBarRightFragment_ViewBinding implements Unbinder {

  private HomeBarRightFragment target;

  /**
   * Views kept so unbind can detach their listeners; the field order is binding order, not
   * click-handling order.
   */
  private View rankingView;
  private View wenwenView;
  private View secondHouseView;
  private View rentHouseView;

  @UiThread
  public HomeBarRightFragment_ViewBinding(final HomeBarRightFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_paihang, "method 'onViewClicked'");
    rankingView = view;
    // Forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wenwen, "method 'onViewClicked'");
    wenwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_second_house_tv, "method 'onViewClicked'");
    secondHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rent_house_tv, "method 'onViewClicked'");
    rentHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeBarRightFragment target = this.target;
    // target is cleared just after this check, so the check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the view's reference to the fragment before the field is
    // cleared.
    rankingView.setOnClickListener(null);
    rankingView = null;
    wenwenView.setOnClickListener(null);
    wenwenView = null;
    secondHouseView.setOnClickListener(null);
    secondHouseView = null;
    rentHouseView.setOnClickListener(null);
    rentHouseView = null;
  }
}
