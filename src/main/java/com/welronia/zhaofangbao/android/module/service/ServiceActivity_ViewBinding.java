/*
 * Connects the activity's tab indicator, pager and back button to their views in the layout, and
 * unbind detaches them again.
 */
package com.welronia.zhaofangbao.android.module.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;
import com.welronia.zhaofangbao.android.widget.MgrViewPagerIndicator;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View backView;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // With no root view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type, and the error
    // message names the field.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.act_service_title_tab, "field 'mTab'", MgrViewPagerIndicator.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.act_service_viewpager, "field 'mViewPage'", CustomViewPage.class);
    view = Utils.findRequiredView(source, R.id.act_service_title_back, "method 'close'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks, so close runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPage = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
