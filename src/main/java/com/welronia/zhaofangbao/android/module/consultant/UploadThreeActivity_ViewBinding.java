/*
 * Binds UploadThreeActivity's views. Five RecyclerViews under the root view are assigned to the
 * activity's fields. Clicks on the up and next buttons both go to onViewClicked, which tells them
 * apart by view id. The two button views are kept so that unbind can remove their listeners after
 * clearing the fields. unbind works once and throws if called again.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UploadThreeActivity_ViewBinding implements Unbinder {
    private UploadThreeActivity target;

    private View upView;
    private View nextView;

    @UiThread
    public UploadThreeActivity_ViewBinding(UploadThreeActivity target) {
        // With no root given, the search covers the activity window's decor view, which holds the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadThreeActivity_ViewBinding(final UploadThreeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        View view;
        // findRequiredView throws, naming the description, if the id is missing. The local
        // variable is reused, so each button is saved in its own field before the next lookup
        // overwrites it.
        view = Utils.findRequiredView(source, R.id.up, "method 'onViewClicked'");
        upView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on one just handled,
        // so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        nextView = view;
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
        UploadThreeActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.recyclerView4 = null;

        // Removing the listeners drops their references to the activity, so a late click after
        // unbind no longer calls onViewClicked.
        upView.setOnClickListener(null);
        upView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
