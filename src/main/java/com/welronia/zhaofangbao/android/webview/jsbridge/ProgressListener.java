/*
 * Callback that receives a WebView and its new integer loading progress.
 */
package com.welronia.zhaofangbao.android.webview.jsbridge;

import android.webkit.WebView;

public interface ProgressListener {
    void onProgressChanged(WebView view, int newProgress);
}
