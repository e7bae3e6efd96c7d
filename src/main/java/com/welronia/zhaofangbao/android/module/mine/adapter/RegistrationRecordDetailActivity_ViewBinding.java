/*
 * Binds the activity's three view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * a given root view. unbind works once: a second call finds target null and throws.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class RegistrationRecordDetailActivity_ViewBinding implements Unbinder {

    private RegistrationRecordDetailActivity target;

    @UiThread
    public RegistrationRecordDetailActivity_ViewBinding(RegistrationRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationRecordDetailActivity_ViewBinding(RegistrationRecordDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not of the given
        // class, and puts the quoted field name in its message.
        target.srl_registration_record_detial = Utils.findRequiredViewAsType(source, R.id.srl_registration_record_detial, "field 'srl_registration_record_detial'", SwipeRefreshLayout.class);
        target.rv_registration_record_detial = Utils.findRequiredViewAsType(source, R.id.rv_registration_record_detial, "field 'rv_registration_record_detial'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationRecordDetailActivity target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent, so a repeated unbind throws instead of
        // clearing the fields again.
        this.target = null;

        target.srl_registration_record_detial = null;
        target.rv_registration_record_detial = null;
        target.tv_title = null;
    }
}
