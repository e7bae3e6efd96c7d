/*
 * Binds the views of MyPropertyActivity's layout into its fields and clears them again. Either
 * constructor looks up three ViewPager, three CirclePageIndicator and three TextView children by
 * id in the source view and assigns them straight to the activity's fields. unbind then sets those
 * same nine fields to null and drops the reference to the activity, so the binding can be undone
 * exactly once.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

public class MyPropertyActivity_ViewBinding implements Unbinder {
  private MyPropertyActivity target;

  @UiThread
  public MyPropertyActivity_ViewBinding(MyPropertyActivity target) {
    // With no explicit root, the search starts from the window's decor view, so the activity's
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPropertyActivity_ViewBinding(MyPropertyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // carries the quoted field name.
    target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'viewPager1'", ViewPager.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager.class);
    target.viewPager3 = Utils.findRequiredViewAsType(source, R.id.vp3, "field 'viewPager3'", ViewPager.class);
    target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicator1'", CirclePageIndicator.class);
    target.indicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'indicator2'", CirclePageIndicator.class);
    target.indicator3 = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'indicator3'", CirclePageIndicator.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.bought_property_title, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.sale_property_title, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.rent_property_title, "field 'title3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropertyActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager1 = null;
    target.viewPager2 = null;
    target.viewPager3 = null;
    target.indicator1 = null;
    target.indicator2 = null;
    target.indicator3 = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
  }
}
