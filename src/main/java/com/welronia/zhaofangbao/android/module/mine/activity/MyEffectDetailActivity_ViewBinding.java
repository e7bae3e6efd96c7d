/*
 * Finds the four views of MyEffectDetailActivity by id and assigns them to its fields, and clears
 * them later. The constructor looks each view up under a root view, by default the window's decor
 * view, and fails if a view is missing or has the wrong type. unbind nulls the same fields.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyEffectDetailActivity_ViewBinding implements Unbinder {
    private MyEffectDetailActivity target;

    @UiThread
    public MyEffectDetailActivity_ViewBinding(MyEffectDetailActivity target) {
        // Uses the whole window as the lookup root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEffectDetailActivity_ViewBinding(MyEffectDetailActivity target, View source) {
        this.target = target;

        target.srl_invitees = Utils.findRequiredViewAsType(source, R.id.srl_invitees, "field 'srl_invitees'", SwipeRefreshLayout.class);
        target.rv_invitees = Utils.findRequiredViewAsType(source, R.id.rv_invitees, "field 'rv_invitees'"
                , RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'"
                , TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'"
                , TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        MyEffectDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.srl_invitees = null;
        target.rv_invitees = null;
        target.tv_title = null;
        target.tv_num = null;
    }
}
