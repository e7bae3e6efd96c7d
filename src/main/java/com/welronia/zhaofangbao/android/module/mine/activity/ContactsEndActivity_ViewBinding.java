/*
 * Butter Knife binding for ContactsEndActivity. The constructors look up tabLayout and viewPager
 * in the given view, or in the activity's decor view, and store them on the activity. unbind later
 * clears those fields.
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

public class ContactsEndActivity_ViewBinding implements Unbinder {
  private ContactsEndActivity target;

  @UiThread
  public ContactsEndActivity_ViewBinding(ContactsEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsEndActivity_ViewBinding(ContactsEndActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is of another type, and the quoted field name
    // goes into that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsEndActivity target = this.target;
    // Because target is cleared first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
