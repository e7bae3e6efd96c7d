/*
 * Butter Knife binding for MainActivity. The constructors look up the bottom navigation bar in the
 * given view tree, which is the window's decor view by default, and store it in the activity's
 * field. unbind clears that field once and throws if it is called again.
 */
package com.welronia.zhaofangbao.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The optional lookup leaves the field null when the view tree has no such view.
        target.mNavigationBar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.act_main_BottomNavigationBar, "field 'mNavigationBar'", BottomNavigationBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mNavigationBar = null;
    }
}
