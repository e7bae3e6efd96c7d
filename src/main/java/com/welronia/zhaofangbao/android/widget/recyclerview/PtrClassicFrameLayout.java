/*
 * Fills the pull-to-refresh header with a centered text view 50 dp tall and rewrites its text
 * whenever the parent's state changes.
 */
package com.welronia.zhaofangbao.android.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 带文字头部的下拉刷新容器：头部依次提示“下拉加载更多”“松开加载”“加载中...”。
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private final TextView headerText;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setTextColor(0xff888888);
        headerText.setText("下拉加载更多");
        // The header height in pixels is also the pull distance needed before a release starts a
        // refresh.
        setHeaderView(headerText, (int) (50 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onStateChanged(int state) {
        // Only the release and refreshing states get their own text; idle and pulling both show
        // the pull prompt.
        if (state == STATE_RELEASE_TO_REFRESH) {
            headerText.setText("松开加载");
        } else if (state == STATE_REFRESHING) {
            headerText.setText("加载中...");
        } else {
            headerText.setText("下拉加载更多");
        }
    }
}
