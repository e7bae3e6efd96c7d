/*
 * Binds the fragment's status-bar spacer, tab indicator and pager from the given root view, and
 * unbind clears them.
 */
package com.welronia.zhaofangbao.android.module.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;
import com.welronia.zhaofangbao.android.widget.MgrViewPagerIndicator;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if the id is missing or, for the
    // typed lookups, if the class differs.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.mTab = Utils.findRequiredViewAsType(source, R.id.frag_service_title_tab, "field 'mTab'", MgrViewPagerIndicator.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.frag_service_viewpager, "field 'mViewPage'", CustomViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // Calling unbind twice throws because the first call sets target to null. After the first call
    // the three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.mTab = null;
    target.mViewPage = null;
  }
}
