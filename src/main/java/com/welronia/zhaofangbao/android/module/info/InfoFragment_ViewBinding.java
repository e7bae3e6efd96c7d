/*
 * Connects InfoFragment's three annotated fields to views found by id in the given layout, failing
 * with the field name when a view is missing or has the wrong type. unbind sets them to null and
 * may run only once.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;

public class InfoFragment_ViewBinding implements Unbinder {
    private InfoFragment target;

    @UiThread
    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        target.rootLl = Utils.findRequiredViewAsType(source, R.id.frag_root_info_ll, "field 'rootLl'", LinearLayout.class);
        // The status bar spacer is found as a plain View, so a view of any type with that id is
        // accepted.
        target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
        target.infoWebView = Utils.findRequiredViewAsType(source, R.id.frag_info_webview, "field 'infoWebView'", ExtWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLl = null;
        target.statusBarFix = null;
        target.infoWebView = null;
    }
}
