/*
 * Binds the two views that MoreArticleActivity marks with @BindView. The constructors find each
 * view by id, in the window's decor view or in a given root, and require it to exist with the
 * expected type. unbind clears both fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MoreArticleActivity_ViewBinding implements Unbinder {
    private MoreArticleActivity target;

    @UiThread
    public MoreArticleActivity_ViewBinding(MoreArticleActivity target) {
        // The one-argument form searches the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View source) {
        this.target = target;

        target.srl_more_article = Utils.findRequiredViewAsType(source, R.id.srl_more_article, "field 'srl_more_article'", SwipeRefreshLayout.class);
        target.rv_more_article = Utils.findRequiredViewAsType(source, R.id.rv_more_article, "field 'rv_more_article'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_more_article = null;
        target.rv_more_article = null;
    }
}
