/*
 * Binds FindFragment's tab bar, pager, four label/underline text pairs and four tab layouts from
 * the fragment's root view. It forwards each layout's click, with the tapped view, to
 * onViewClicked. The fourth layout, R.id.textlayout4, is stored in the field textlayout5. unbind
 * nulls every bound field and removes every click listener, and it throws if called a second time.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the binding is already undone.
     */
    private FindFragment target;

    /**
     * The four tap targets are kept so unbind can remove their listeners.
     */
    private View textlayout1View;
    private View textlayout2View;
    private View textlayout3View;
    private View textlayout4View;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target,View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout mismatch fails at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.textline1 = Utils.findRequiredViewAsType(source, R.id.textline1, "field 'textline1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.textline2 = Utils.findRequiredViewAsType(source, R.id.textline2, "field 'textline2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.textline3 = Utils.findRequiredViewAsType(source, R.id.textline3, "field 'textline3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.textline4 = Utils.findRequiredViewAsType(source, R.id.textline4, "field 'textline4'", TextView.class);
        // The same view object is cast into the field and also used for the listener, so only one
        // lookup per id is needed.
        view = Utils.findRequiredView(source, R.id.textlayout1, "field 'textlayout1' and method 'onViewClicked'");
        target.textlayout1 = Utils.castView(view, R.id.textlayout1, "field 'textlayout1'", LinearLayout.class);
        textlayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself; FindFragment.onViewClicked switches on its id to
                // pick the page.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textlayout2, "field 'textlayout2' and method 'onViewClicked'");
        target.textlayout2 = Utils.castView(view, R.id.textlayout2, "field 'textlayout2'", LinearLayout.class);
        textlayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textlayout3, "field 'textlayout3' and method 'onViewClicked'");
        target.textlayout3 = Utils.castView(view, R.id.textlayout3, "field 'textlayout3'", LinearLayout.class);
        textlayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fourth tab's id is bound to the field textlayout5, matching FindFragment's
        // declaration.
        view = Utils.findRequiredView(source, R.id.textlayout4, "field 'textlayout5' and method 'onViewClicked'");
        target.textlayout5 = Utils.castView(view, R.id.textlayout4, "field 'textlayout5'", LinearLayout.class);
        textlayout4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // FindFragment.onDestroyView sets its unbinder to null after calling this, so each binding
        // is unbound once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
        target.text1 = null;
        target.textline1 = null;
        target.text2 = null;
        target.textline2 = null;
        target.text3 = null;
        target.textline3 = null;
        target.text4 = null;
        target.textline4 = null;
        target.textlayout1 = null;
        target.textlayout2 = null;
        target.textlayout3 = null;
        target.textlayout5 = null;

        // Removing the listeners ends the views' references to the fragment through the click
        // callbacks.
        textlayout1View.setOnClickListener(null);
        textlayout1View = null;
        textlayout2View.setOnClickListener(null);
        textlayout2View = null;
        textlayout3View.setOnClickListener(null);
        textlayout3View = null;
        textlayout4View.setOnClickListener(null);
        textlayout4View = null;
    }
}
