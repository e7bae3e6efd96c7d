/*
 * Connects SignUpActivity to its layout. For each view field, it looks up the id in a source view,
 * checks the view's type and assigns it to the field. For the code and commit views, it also
 * attaches a debouncing click listener that forwards to onViewClicked. unbind undoes all of this
 * by clearing the fields and listeners and dropping the target.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;

    private View viewGetcodeTv;
    private View viewCommit;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // With no source view given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", EditText.class);
        // One lookup serves both the field and the click handler; the view is kept so unbind can
        // detach its listener.
        View view = Utils.findRequiredView(source, R.id.getcode_tv, "field 'getcodeTv' and method 'onViewClicked'");
        target.getcodeTv = Utils.castView(view, R.id.getcode_tv, "field 'getcodeTv'", CountDownButton.class);
        viewGetcodeTv = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
        target.name = null;
        target.phone = null;
        target.getCode = null;
        target.getcodeTv = null;
        target.commit = null;
        target.tvNum = null;

        // The listeners are removed so these views no longer reference the activity through the
        // anonymous listener classes.
        viewGetcodeTv.setOnClickListener(null);
        viewGetcodeTv = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
