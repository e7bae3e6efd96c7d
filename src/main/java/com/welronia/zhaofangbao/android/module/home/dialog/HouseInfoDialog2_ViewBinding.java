/*
 * Binds a HouseInfoDialog2 to its layout in ButterKnife style. The constructor looks up each
 * required view under a root view and stores it in the dialog's package-visible fields. It then
 * wires three clickable views so that each one forwards to the dialog's onViewClicked. unbind
 * reverses all of this once: it drops the view references, detaches the listeners and marks the
 * binding as cleared, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseInfoDialog2_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target is what marks the binding as already cleared.
     */
    private HouseInfoDialog2 target;
    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View phoneView;
    private View priceView;
    private View detailsView;

    @UiThread
    public HouseInfoDialog2_ViewBinding(final HouseInfoDialog2 target) {
        // Uses the dialog window's decor view as the root, so the content view must already be
        // set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseInfoDialog2_ViewBinding(final HouseInfoDialog2 target, View view) {
        this.target = target;
        View view1;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted string names the field in that error.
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
        target.shifoudiya = Utils.findRequiredViewAsType(view, R.id.tv_shifoudiya, "field 'shifoudiya'", TextView.class);
        target.shejicenggao = Utils.findRequiredViewAsType(view, R.id.tv_shejicenggao, "field 'shejicenggao'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        // view1 is reused for each clickable view. All three share one handler, which tells them
        // apart by the view's id.
        view1 = Utils.findRequiredView(view, R.id.phone, "method 'onViewClicked'");
        phoneView = view1;
        // DebouncingOnClickListener drops clicks that follow an accepted click too closely, and
        // passes the rest to doClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.price, "method 'onViewClicked'");
        priceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.details, "method 'onViewClicked'");
        detailsView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseInfoDialog2 target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding counts as released even while
        // the cleanup below runs.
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
        target.shifoudiya = null;
        target.shejicenggao = null;
        target.relativeLayout = null;
        // Each listener is detached before its reference is dropped, because the anonymous
        // listener still holds the dialog through target.
        phoneView.setOnClickListener(null);
        phoneView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        detailsView.setOnClickListener(null);
        detailsView = null;
    }
}
