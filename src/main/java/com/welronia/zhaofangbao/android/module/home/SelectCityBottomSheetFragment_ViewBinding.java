/*
 * Binds the city sheet's four views from the inflated dialog view into the fragment's fields and
 * routes the close button's clicks to closeDialog. Every id is required, so a layout missing one
 * fails at bind time. unbind clears the fields and the listener and may run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.LetterListView;

public class SelectCityBottomSheetFragment_ViewBinding implements Unbinder {
    private SelectCityBottomSheetFragment target;

    private View closeBtnView;

    @UiThread
    public SelectCityBottomSheetFragment_ViewBinding(final SelectCityBottomSheetFragment target, View source) {
        this.target = target;

        target.currentTv = Utils.findRequiredViewAsType(source, R.id.select_city_current_city_tv, "field 'currentTv'", TextView.class);

        target.touchLetterTv = Utils.findRequiredViewAsType(source, R.id.select_city_letter_tv, "field 'touchLetterTv'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_city_recycler_view, "field 'recyclerView'", RecyclerView.class);

        target.letterListView = Utils.findRequiredViewAsType(source, R.id.select_city_letter_list, "field 'letterListView'", LetterListView.class);

        // The close button gets no field; this reference exists only so that unbind can remove its
        // listener.
        View closeBtnView = Utils.findRequiredView(source, R.id.select_city_close_btn, "method 'closeDialog'");
        this.closeBtnView = closeBtnView;
        closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityBottomSheetFragment target = this.target;
        // A second unbind throws here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.currentTv = null;
        target.touchLetterTv = null;
        target.recyclerView = null;
        target.letterListView = null;

        // Detaching the listener drops the captured reference back to the fragment.
        this.closeBtnView.setOnClickListener(null);
        this.closeBtnView = null;
    }
}
