/*
 * Wires PaySelectActivity's annotated fields and click methods to the views of its layout, in
 * ButterKnife's Unbinder form. The constructor looks up each id, fails with the given description
 * if a view is absent or of the wrong type, and attaches debouncing listeners that call the
 * matching handler. unbind reverses this and may run only once.
 */
package com.welronia.zhaofangbao.android.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PaySelectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private PaySelectActivity target;

    /**
     * Kept so unbind can still detach the listeners after the target's fields are nulled.
     */
    private View viewPayStyleAli;
    private View viewPayStyleWx;
    private View viewPay;

    @UiThread
    public PaySelectActivity_ViewBinding(PaySelectActivity target) {
        // Searches from the window's decor view, so every view in the activity's layout is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
        this.target = target;

        View view;
        target.mPayNumber = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'mPayNumber'", TextView.class);
        // The description string names the field and method in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.pay_style_ali, "field 'mPayStyleAli' and method 'onMPayStyleAliClicked'");
        target.mPayStyleAli = Utils.castView(view, R.id.pay_style_ali, "field 'mPayStyleAli'", LinearLayout.class);
        viewPayStyleAli = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled, which limits double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMPayStyleAliClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_style_wx, "field 'mPayStyleWx' and method 'onMPayStyleWxClicked'");
        target.mPayStyleWx = Utils.castView(view, R.id.pay_style_wx, "field 'mPayStyleWx'", LinearLayout.class);
        viewPayStyleWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMPayStyleWxClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onMPayClicked'");
        target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMPayClicked();
            }
        });
        target.mPayAliSelect = Utils.findRequiredViewAsType(source, R.id.pay_ali_select, "field 'mPayAliSelect'", ImageView.class);
        target.mPayWxSelect = Utils.findRequiredViewAsType(source, R.id.pay_wx_select, "field 'mPayWxSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySelectActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPayNumber = null;
        target.mPayStyleAli = null;
        target.mPayStyleWx = null;
        target.mPay = null;
        target.mPayAliSelect = null;
        target.mPayWxSelect = null;

        // Removing the listeners stops the views from holding the activity through the handlers.
        viewPayStyleAli.setOnClickListener(null);
        viewPayStyleAli = null;
        viewPayStyleWx.setOnClickListener(null);
        viewPayStyleWx = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
    }
}
