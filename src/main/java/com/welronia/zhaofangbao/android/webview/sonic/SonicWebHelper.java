package com.welronia.zhaofangbao.android.webview.sonic;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSession;

/**
 * @Description: Sonic帮助类
 */
public class SonicWebHelper {

    /**
     * With no session this returns null, so the WebView loads normally; otherwise the resource for
     * the request's url is used.
     */
    public static WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request) {
        SonicSession session = SonicPreloader.getSession();
        if (null != session) {
            return (WebResourceResponse) session.getSessionClient().requestResource(request.getUrl().toString());
        }
        return null;
    }

    public static void notifyPageFinished(WebView webView, String url) {
        SonicSession session = SonicPreloader.getSession();
        if (session != null) {
            session.getSessionClient().pageFinish(url);
        }
    }
}
