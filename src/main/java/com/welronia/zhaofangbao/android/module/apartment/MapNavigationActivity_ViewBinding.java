/*
 * Binds the navigation icon and the name and address labels of MapNavigationActivity, and sends
 * clicks on the icon to onViewClicked through a debouncing listener. The icon view is also kept in
 * navigationView so unbind can detach its listener; unbind nulls all three fields and throws if
 * called a second time.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MapNavigationActivity_ViewBinding implements Unbinder {
    private MapNavigationActivity target;

    private View navigationView;

    @UiThread
    public MapNavigationActivity_ViewBinding(MapNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapNavigationActivity_ViewBinding(final MapNavigationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'iv_navigation' and method 'onViewClicked'");
        // The single lookup serves both the field and the click source, so the id must exist and
        // be an ImageView.
        target.iv_navigation = Utils.castView(view, R.id.iv_navigation, "field 'iv_navigation'", ImageView.class);
        navigationView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not open the
        // navigation dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_navigation = null;
        target.tv_name = null;
        target.tv_address = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
