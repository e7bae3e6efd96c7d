/*
 * Finds the tab layout and the view pager by id in the source view, or in the activity's decor
 * view, and stores them in the fields that initData uses. unbind sets both fields to null and
 * throws if it is called a second time.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welronia.zhaofangbao.android.R;

public class BuildingMaterialLibraryActivity_ViewBinding implements Unbinder {
  private BuildingMaterialLibraryActivity target;

  @UiThread
  public BuildingMaterialLibraryActivity_ViewBinding(BuildingMaterialLibraryActivity target) {
    // With no source given, lookups start from the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingMaterialLibraryActivity_ViewBinding(BuildingMaterialLibraryActivity target,
      View source) {
    this.target = target;

    // Both lookups are required: a missing id or a different view type throws, so the layout must
    // define tabLayout as a SmartTabLayout and viewPager as a ViewPager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingMaterialLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call to unbind fails the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
