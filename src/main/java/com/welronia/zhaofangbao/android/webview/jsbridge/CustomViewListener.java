/*
 * Callbacks for showing and hiding a WebChromeClient custom view, plus two boolean hooks for key
 * events and back presses.
 */
package com.welronia.zhaofangbao.android.webview.jsbridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;

public interface CustomViewListener {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
    void onHideCustomView();

    boolean onInterceptKeyEvent(View v, int keyCode, KeyEvent event);

    boolean onBackPressed();

}
