/*
 * Single-method callback that is called with four int arguments when scrolling changes.
 */
package com.welronia.zhaofangbao.android.webview.callback;

public interface ScrollListener {
    public void onScrollChanged(int l, int t, int oldl, int oldt);
}
