/*
 * Binds SelectBottomSheetDialog's RecyclerView from the given root view and clears it on unbind.
 * There is no window-based constructor, so the caller must pass the inflated view.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SelectBottomSheetDialog_ViewBinding implements Unbinder {
    private SelectBottomSheetDialog target;

    @UiThread
    public SelectBottomSheetDialog_ViewBinding(SelectBottomSheetDialog target, View source) {
        this.target = target;


        // Throws if the view is missing from the given root.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_bottom_dialog_recyclerview, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBottomSheetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws, because target is cleared here.
        this.target = null;

        target.mRecyclerView = null;

    }
}
