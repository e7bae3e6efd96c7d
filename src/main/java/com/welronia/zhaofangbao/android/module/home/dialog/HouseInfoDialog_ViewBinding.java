/*
 * Binds a HouseInfoDialog to a root view supplied by the caller. It looks up twelve house-detail
 * text views and a title view and stores them in the dialog's fields. It also routes clicks on the
 * close icon to the dialog's onClick. unbind releases all of this once and throws if it is called
 * again.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseInfoDialog_ViewBinding implements Unbinder {

    /**
     * A null target means the binding has already been cleared.
     */
    private HouseInfoDialog target;
    /**
     * Kept only so unbind can detach its listener.
     */
    private View closeView;

    @UiThread
    public HouseInfoDialog_ViewBinding(HouseInfoDialog target, View view) {
        this.target = target;
        View view1;
        // A required lookup throws if the id is absent from the root or is not a TextView; the
        // string names the field in that error.
        target.houseTypeTv = Utils.findRequiredViewAsType(view, R.id.tv_house_type, "field 'houseTypeTv'", TextView.class);
        target.houseStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_house_status, "field 'houseStatusTv'", TextView.class);
        target.houseCloseTv = Utils.findRequiredViewAsType(view, R.id.tv_house_is_close, "field 'houseCloseTv'", TextView.class);
        target.houseStructureTv = Utils.findRequiredViewAsType(view, R.id.tv_house_engineering_structure, "field 'houseStructureTv'", TextView.class);
        target.housePriceTv = Utils.findRequiredViewAsType(view, R.id.tv_house_price, "field 'housePriceTv'", TextView.class);
        target.houseAreaTv = Utils.findRequiredViewAsType(view, R.id.tv_house_area, "field 'houseAreaTv'", TextView.class);
        target.houseAreaAllTv = Utils.findRequiredViewAsType(view, R.id.tv_house_area_all, "field 'houseAreaAllTv'", TextView.class);
        target.houseAreaShareTv = Utils.findRequiredViewAsType(view, R.id.tv_house_area_share, "field 'houseAreaShareTv'", TextView.class);
        target.balconyTypeTv = Utils.findRequiredViewAsType(view, R.id.tv_balcony_type, "field 'balconyTypeTv'", TextView.class);
        target.balconyAreaTv = Utils.findRequiredViewAsType(view, R.id.tv_balcony_area, "field 'balconyAreaTv'", TextView.class);
        target.housePurposeTv = Utils.findRequiredViewAsType(view, R.id.tv_house_purpose, "field 'housePurposeTv'", TextView.class);
        target.houseApplicationTv = Utils.findRequiredViewAsType(view, R.id.tv_house_application, "field 'houseApplicationTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTv'", TextView.class);
        // Looked up as a plain View, since the close control only needs a click listener.
        view1 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        closeView = view1;
        // The debouncing listener drops clicks too close to a previous one before it calls the
        // dialog's onClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseInfoDialog target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.houseTypeTv = null;
        target.houseStatusTv = null;
        target.houseCloseTv = null;
        target.houseStructureTv = null;
        target.housePriceTv = null;
        target.houseAreaTv = null;
        target.houseAreaAllTv = null;
        target.houseAreaShareTv = null;
        target.balconyTypeTv = null;
        target.balconyAreaTv = null;
        target.housePurposeTv = null;
        target.houseApplicationTv = null;
        target.titleTv = null;
        // Detaching the listener breaks the close view's hold on the dialog through the anonymous
        // listener.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
