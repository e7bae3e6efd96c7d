/*
 * Fills MyProperty3Fragment's recyclerView from the given source view and clears it in unbind,
 * which fails if called twice.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyProperty3Fragment_ViewBinding implements Unbinder {
    private MyProperty3Fragment target;

    @UiThread
    public MyProperty3Fragment_ViewBinding(MyProperty3Fragment target, View source) {
        this.target = target;

        // The lookup is required, so the fragment's layout must contain this id as a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProperty3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field so the next unbind call sees null and throws.
        this.target = null;

        target.recyclerView = null;
    }
}
