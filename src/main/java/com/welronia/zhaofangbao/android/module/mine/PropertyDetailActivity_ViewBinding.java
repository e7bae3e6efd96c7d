/*
 * Wires PropertyDetailActivity to its layout: it assigns the two text views and routes clicks on
 * the back image and edit button to onViewClick. Both clicks go through ButterKnife's
 * DebouncingOnClickListener, which ignores quick repeated taps, and unbind detaches everything
 * again.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
    private PropertyDetailActivity target;

    private View backImgView;
    private View editBtnView;

    @UiThread
    public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target) {
        // Searches the window's decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyDetailActivity_ViewBinding(final PropertyDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing view throws, and the quoted text names the field in that
        // error.
        target.propertyNameTv = Utils.findRequiredViewAsType(source, R.id.property_name_tv, "field 'propertyNameTv'", TextView.class);
        target.propertyConfigTv = Utils.findRequiredViewAsType(source, R.id.property_config_tv, "field 'propertyConfigTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.property_back_img, "method 'onViewClick'");
        // Kept so unbind can remove the listener later.
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.property_edit_btn, "method 'onViewClick'");
        editBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyDetailActivity target = this.target;
        // A second unbind throws; target is cleared right after the check so that later calls fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.propertyNameTv = null;
        target.propertyConfigTv = null;

        // Removing the listeners stops clicks from reaching the activity after its fields were
        // cleared.
        backImgView.setOnClickListener(null);
        backImgView = null;
        editBtnView.setOnClickListener(null);
        editBtnView = null;
    }
}
