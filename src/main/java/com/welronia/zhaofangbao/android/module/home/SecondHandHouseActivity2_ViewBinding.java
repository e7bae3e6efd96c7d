/*
 * Connects SecondHandHouseActivity2's two annotated view fields to views found under a root, and
 * clears them again on unbind. Construction looks up both views as required, and unbind may be
 * called only once.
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

public class SecondHandHouseActivity2_ViewBinding implements Unbinder {
    private SecondHandHouseActivity2 target;

    @UiThread
    public SecondHandHouseActivity2_ViewBinding(SecondHandHouseActivity2 target) {
        // Without a given root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondHandHouseActivity2_ViewBinding(SecondHandHouseActivity2 target, View source) {
        this.target = target;

        // The description string is used by Utils to report a missing or wrongly typed view.
        target.rv_second_hand_house = Utils.findRequiredViewAsType(source, R.id.rv_second_hand_house, "field 'rv_second_hand_house'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondHandHouseActivity2 target = this.target;
        if (target == null) {
            // A second unbind fails here because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_second_hand_house = null;
        target.rl_empty = null;
    }
}
