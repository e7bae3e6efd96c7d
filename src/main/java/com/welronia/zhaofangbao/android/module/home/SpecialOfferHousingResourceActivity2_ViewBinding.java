/*
 * Butter Knife binding for SpecialOfferHousingResourceActivity2. The constructor looks up the
 * RecyclerView and the empty-state RelativeLayout by id in a source view and writes them into the
 * activity's fields, failing if a view is missing or of the wrong type. unbind nulls both fields
 * and may run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SpecialOfferHousingResourceActivity2_ViewBinding implements Unbinder {

    private SpecialOfferHousingResourceActivity2 target;

    @UiThread
    public SpecialOfferHousingResourceActivity2_ViewBinding(SpecialOfferHousingResourceActivity2 target, View source) {
        this.target = target;
        target.rv_special_offer_housing_res = Utils.findRequiredViewAsType(source, R.id.rv_special_offer_housing_res, "field 'rv_special_offer_housing_res'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @UiThread
    public SpecialOfferHousingResourceActivity2_ViewBinding(SpecialOfferHousingResourceActivity2 target) {
        // Without a source view, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialOfferHousingResourceActivity2 target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_special_offer_housing_res = null;
        target.rl_empty = null;
    }

}
