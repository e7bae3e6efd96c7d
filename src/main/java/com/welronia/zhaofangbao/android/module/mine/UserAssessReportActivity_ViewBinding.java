/*
 * Fills the report activity's tab strip and pager fields from its layout, and clears them again on
 * unbind.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UserAssessReportActivity_ViewBinding implements Unbinder {
  private UserAssessReportActivity target;

  @UiThread
  public UserAssessReportActivity_ViewBinding(UserAssessReportActivity target) {
    // The single-argument form searches the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAssessReportActivity_ViewBinding(UserAssessReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the quoted field in the error.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.user_assess_report_tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.user_assess_report_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssessReportActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
