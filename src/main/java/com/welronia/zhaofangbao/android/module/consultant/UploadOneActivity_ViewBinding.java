/*
 * Binds UploadOneActivity's views. The constructor finds five RecyclerViews under a root view,
 * assigns them to the activity's fields, and sends clicks on the next button to onViewClicked.
 * unbind clears those fields and that listener, and it can run only once per binding.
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

public class UploadOneActivity_ViewBinding implements Unbinder {
    private UploadOneActivity target;

    private View nextView;

    @UiThread
    public UploadOneActivity_ViewBinding(UploadOneActivity target) {
        // With no root given, the search covers the activity window's decor view, which holds the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadOneActivity_ViewBinding(final UploadOneActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        View view;
        // findRequiredView throws, naming the description, if the id is missing from the layout.
        // The view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        nextView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on one just handled,
        // so a double tap does not call onViewClicked twice.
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
        UploadOneActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.recyclerView4 = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
