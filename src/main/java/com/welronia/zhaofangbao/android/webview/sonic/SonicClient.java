/*
 * Bridges a Sonic session to one Android WebView: the session calls the load methods, and each one
 * forwards to the WebView held here. A WebView must be set before any load, and destroyWebView
 * releases it.
 */
package com.welronia.zhaofangbao.android.webview.sonic;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

import java.util.HashMap;

public class SonicClient extends SonicSessionClient {
    /**
     * Null until setWebView and again after destroyWebView; the load methods read it without a
     * check.
     */
    private WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
        this.loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        this.webView.loadUrl(url);
    }

    public void destroyWebView() {
        // The null check makes repeated calls, or a call before setWebView, do nothing.
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
    }
}
