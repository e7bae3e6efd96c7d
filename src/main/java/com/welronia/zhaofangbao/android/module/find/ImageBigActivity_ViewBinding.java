/*
 * Connects the viewPager and indicator fields of ImageBigActivity to views in its layout by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

public class ImageBigActivity_ViewBinding implements Unbinder {
    private ImageBigActivity target;

    @UiThread
    public ImageBigActivity_ViewBinding(ImageBigActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageBigActivity_ViewBinding(ImageBigActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageBigActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
    }
}
