/*
 * Connects BuildingDetailsActivity to its layout: it puts the title, tab bar and pager into the
 * activity's fields and sends clicks on the back and legend icons to the activity's onClick.
 * unbind undoes all of this and may be called only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

/**
 * target stays non-null from construction until unbind, and doubles as the flag that says whether
 * the bindings are still in place.
 */
public class BuildingDetailsActivity_ViewBinding implements Unbinder {
  private BuildingDetailsActivity target;

  private View ivBackView;

  private View showIconView;

  @UiThread
  public BuildingDetailsActivity_ViewBinding(BuildingDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingDetailsActivity_ViewBinding(final BuildingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_building_details, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing wrapper ignores rapid repeated clicks, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_icon, "method 'onClick'");
    showIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are cleared before the view references are dropped, so the views no longer point
    // back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    showIconView.setOnClickListener(null);
    showIconView = null;
  }
}
