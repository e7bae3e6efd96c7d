/*
 * Butter Knife binding for SpecialOfferHousingResourceActivity: it finds the RecyclerView by id in
 * a source view, defaulting to the window decor view, and stores it in the activity's field.
 * unbind clears that field and throws IllegalStateException if called again.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SpecialOfferHousingResourceActivity_ViewBinding implements Unbinder {

    private SpecialOfferHousingResourceActivity target;

    @UiThread
    public SpecialOfferHousingResourceActivity_ViewBinding(SpecialOfferHousingResourceActivity target, View source) {
        this.target = target;
        target.rv_special_offer_housing_res = Utils.findRequiredViewAsType(source, R.id.rv_special_offer_housing_res, "field 'rv_special_offer_housing_res'", RecyclerView.class);
    }

    @UiThread
    public SpecialOfferHousingResourceActivity_ViewBinding(SpecialOfferHousingResourceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialOfferHousingResourceActivity target = this.target;
        // target is nulled before the field is cleared, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_special_offer_housing_res = null;
    }

}
