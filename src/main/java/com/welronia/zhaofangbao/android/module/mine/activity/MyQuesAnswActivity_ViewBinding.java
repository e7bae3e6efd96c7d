/*
 * Finds the tabLayout field of MyQuesAnswActivity by id under a root view, the window's decor view
 * by default, and fails if it is missing or is not a TabLayout. unbind clears the field.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyQuesAnswActivity_ViewBinding implements Unbinder {
    private MyQuesAnswActivity target;

    @UiThread
    public MyQuesAnswActivity_ViewBinding(MyQuesAnswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyQuesAnswActivity_ViewBinding(MyQuesAnswActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
                TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so the binding can be cleared only
        // once.
        MyQuesAnswActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
    }
}
