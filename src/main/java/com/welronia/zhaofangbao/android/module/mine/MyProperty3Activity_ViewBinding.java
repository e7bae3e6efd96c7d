/*
 * Looks up the tab bar and pager of MyProperty3Activity's layout by id into its fields, and clears
 * both fields again in unbind, which may be called only once.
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

public class MyProperty3Activity_ViewBinding implements Unbinder {
    private MyProperty3Activity target;

    @UiThread
    public MyProperty3Activity_ViewBinding(MyProperty3Activity target) {
        // The decor view is the search root, so both ids are found anywhere in the activity's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProperty3Activity_ViewBinding(MyProperty3Activity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProperty3Activity target = this.target;
        // A null target means unbind already ran; a second call fails here rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
    }
}
