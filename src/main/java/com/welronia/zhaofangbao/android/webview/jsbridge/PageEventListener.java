/*
 * A pair of no-argument callbacks for a page being shown or hidden.
 */
package com.welronia.zhaofangbao.android.webview.jsbridge;

public interface PageEventListener {

    void onShow();

    void onHide();
}
