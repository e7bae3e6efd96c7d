/*
 * Dialog button listener that opens a web page in the adapter's activity, using the
 * evaluate-house-type route with the view's tag appended; it ignores which dialog and button fired
 * it.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;

class EvaluateClickListener implements DialogInterface.OnClickListener {
    final LiveInfoPageAdapter adapter;
    final View view;

    EvaluateClickListener(LiveInfoPageAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommonWebViewActivity.startWebView(adapter.activity, "/news/evaluateHouseType/" + view.getTag());
    }
}
