/*
 * Wires the back image and submit button of OneClickSaleSuccessActivity to its no-argument
 * onViewClick with ButterKnife, binding no fields. unbind detaches both listeners and may run only
 * once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class OneClickSaleSuccessActivity_ViewBinding implements Unbinder {
  private OneClickSaleSuccessActivity target;

  /**
   * Held here because the activity has no field for these views, and unbind needs them to remove
   * the listeners.
   */
  private View backImgView;

  private View submitBtnView;

  @UiThread
  public OneClickSaleSuccessActivity_ViewBinding(OneClickSaleSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickSaleSuccessActivity_ViewBinding(final OneClickSaleSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.one_click_back_img, "method 'onViewClick'");
    backImgView = view;
    // The debouncing listener ignores quick repeat taps. The clicked view is not passed on, since
    // onViewClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.one_click_submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their hold on the target captured in the constructor.
    backImgView.setOnClickListener(null);
    backImgView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
