/*
 * Connects ChooseTransactModeActivity to its layout. The constructor looks up the sale row and the
 * rent row, stores each in the activity's field, and sends clicks on both to the activity's single
 * onViewClicked handler, which has to tell them apart by view id. The binder keeps its own
 * references to the two clicked views so that unbind can remove their listeners later.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ChooseTransactModeActivity_ViewBinding implements Unbinder {
  private ChooseTransactModeActivity target;

  private View viewSaleProperty;

  private View viewRentProperty;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this binder is created.
   */
  @UiThread
  public ChooseTransactModeActivity_ViewBinding(ChooseTransactModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTransactModeActivity_ViewBinding(final ChooseTransactModeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The message names both the field and
    // the method, so a failure points at the binding that needs the view.
    view = Utils.findRequiredView(source, R.id.ll_sale_property, "field 'll_sale_property' and method 'onViewClicked'");
    target.ll_sale_property = Utils.castView(view, R.id.ll_sale_property, "field 'll_sale_property'", LinearLayout.class);
    viewSaleProperty = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent_property, "field 'll_rent_property' and method 'onViewClicked'");
    target.ll_rent_property = Utils.castView(view, R.id.ll_rent_property, "field 'll_rent_property'", LinearLayout.class);
    viewRentProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTransactModeActivity target = this.target;
    // A second unbind fails with this exception instead of running again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sale_property = null;
    target.ll_rent_property = null;

    viewSaleProperty.setOnClickListener(null);
    viewSaleProperty = null;
    viewRentProperty.setOnClickListener(null);
    viewRentProperty = null;
  }
}
