/*
 * Binds the publish-way sheet's one-click text view and routes clicks from four views (one-click,
 * close, agency and self) to the fragment's single onViewClicked handler, which switches on the
 * view id. Every id is required at bind time. unbind clears the field, detaches all four listeners
 * and may run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SelectPublishWayFragment_ViewBinding implements Unbinder {
    private SelectPublishWayFragment target;

    /**
     * Kept only so that unbind can remove each view's click listener; of these four, only
     * oneClickTv is also stored in the fragment.
     */
    private View oneClickTvView;
    private View closeBtnView;
    private View agencyTvView;
    private View myselfTvView;

    @UiThread
    public SelectPublishWayFragment_ViewBinding(final SelectPublishWayFragment target, View source) {
        this.target = target;

        // One lookup serves both the oneClickTv field and its click binding.
        View oneClickTvView = Utils.findRequiredView(source, R.id.one_click_tv, "field 'oneClickTv' and method 'onViewClicked'");
        target.oneClickTv = Utils.castView(oneClickTvView, R.id.one_click_tv, "field 'oneClickTv'", TextView.class);
        this.oneClickTvView = oneClickTvView;
        oneClickTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The close, agency and self views get listeners but no fields.
        View closeBtnView = Utils.findRequiredView(source, R.id.select_pubway_close_btn, "method 'onViewClicked'");
        this.closeBtnView = closeBtnView;
        closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View agencyTvView = Utils.findRequiredView(source, R.id.agency_tv, "method 'onViewClicked'");
        this.agencyTvView = agencyTvView;
        agencyTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View myselfTvView = Utils.findRequiredView(source, R.id.myself_tv, "method 'onViewClicked'");
        this.myselfTvView = myselfTvView;
        myselfTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPublishWayFragment target = this.target;
        // Rejects a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.oneClickTv = null;

        // Each removed listener had captured the fragment; detaching it drops that reference.
        this.oneClickTvView.setOnClickListener(null);
        this.oneClickTvView = null;

        this.closeBtnView.setOnClickListener(null);
        this.closeBtnView = null;

        this.agencyTvView.setOnClickListener(null);
        this.agencyTvView = null;

        this.myselfTvView.setOnClickListener(null);
        this.myselfTvView = null;
    }
}
