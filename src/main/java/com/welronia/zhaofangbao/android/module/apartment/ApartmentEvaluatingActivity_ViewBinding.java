/*
 * Looks up the four views ApartmentEvaluatingActivity binds by id, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view, so it needs the content view to be set first. unbind may run only once: it nulls target,
 * and a second call finds it null and throws.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ApartmentEvaluatingActivity_ViewBinding implements Unbinder {
    private ApartmentEvaluatingActivity target;

    @UiThread
    public ApartmentEvaluatingActivity_ViewBinding(ApartmentEvaluatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentEvaluatingActivity_ViewBinding(ApartmentEvaluatingActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // a different type.
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEditText'", EditText.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApartmentEvaluatingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.searchRecyclerView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
