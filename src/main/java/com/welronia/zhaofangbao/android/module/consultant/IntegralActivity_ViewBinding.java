/*
 * Connects IntegralActivity's annotated fields and click method to views in its layout. The
 * constructor looks up the two text views and the RecyclerView, and fails if any is missing or has
 * the wrong type. It routes taps on the details, exchange and jifenwanfa views to onViewClicked
 * through debouncing listeners. unbind reverses all of this and may be called only once.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class IntegralActivity_ViewBinding implements Unbinder {
    private IntegralActivity target;

    private View detailsView;
    private View exchangeView;
    private View jifenwanfaView;

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // With no explicit root view, the lookup searches the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        View view;
        target.aimIntegral = Utils.findRequiredViewAsType(source, R.id.aimIntegral, "field 'aimIntegral'", TextView.class);
        target.aimCorn = Utils.findRequiredViewAsType(source, R.id.aimCorn, "field 'aimCorn'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.details, "method 'onViewClicked'");
        detailsView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before the activity is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange, "method 'onViewClicked'");
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jifenwanfa, "method 'onViewClicked'");
        jifenwanfaView = view;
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
        IntegralActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aimIntegral = null;
        target.aimCorn = null;
        target.recyclerView = null;

        // Removes the listeners as well as nulling the fields, because each listener captures
        // target and would otherwise keep a view pointing back to the activity.
        detailsView.setOnClickListener(null);
        detailsView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        jifenwanfaView.setOnClickListener(null);
        jifenwanfaView = null;
    }
}
