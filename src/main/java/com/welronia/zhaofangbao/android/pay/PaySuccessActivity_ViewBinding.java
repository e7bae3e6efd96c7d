/*
 * Connects PaySuccessActivity's two buttons to their fields and to the shared onViewClicked
 * method, in ButterKnife's Unbinder form. Both listeners pass the clicked view, so onViewClicked
 * tells them apart by id. unbind nulls the fields, removes the listeners and refuses a second
 * call.
 */
package com.welronia.zhaofangbao.android.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PaySuccessActivity target;

    private View viewBackHouseDetail;
    private View viewOpenEvaluateReport;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Searches from the window's decor view, so both buttons in the layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.open_evaluate_report, "field 'mOpenEvaluateReport' and method 'onViewClicked'");
        target.mOpenEvaluateReport = Utils.castView(view, R.id.open_evaluate_report, "field 'mOpenEvaluateReport'", Button.class);
        viewOpenEvaluateReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, since one method serves both buttons.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_house_detail, "field 'mBackHouseDetail' and method 'onViewClicked'");
        target.mBackHouseDetail = Utils.castView(view, R.id.back_house_detail, "field 'mBackHouseDetail'", Button.class);
        viewBackHouseDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // Throws on a second call rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOpenEvaluateReport = null;
        target.mBackHouseDetail = null;

        // Detaching the listeners lets the buttons drop their reference to the activity.
        viewOpenEvaluateReport.setOnClickListener(null);
        viewOpenEvaluateReport = null;
        viewBackHouseDetail.setOnClickListener(null);
        viewBackHouseDetail = null;
    }
}
