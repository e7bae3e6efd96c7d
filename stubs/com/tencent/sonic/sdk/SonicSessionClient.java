// Stand-in for VasSonic: SonicSessionClient (the app's SonicClient extends it).
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding,
                                                      String historyUrl, HashMap<String, String> headers);

    /** WebView 已就绪: 会话经由本客户端加载其地址 */
    public void clientReady() {
        if (session != null) session.onClientReady();
    }

    /** 没有缓存: 返回 null, 由 WebView 自己加载资源 */
    public Object requestResource(String url) {
        // The bound session is never asked here, unlike VasSonic, where this method hands the url
        // to the session and returns any resource the session supplies.
        return null;
    }

    public void pageFinish(String url) {
        if (session != null) session.onClientPageFinished(url);
    }

    /** 没有缓存也就没有增量数据: 回调保存在会话中, 不会被调用 */
    public void getDiffData(SonicDiffDataCallback callback) {
        if (session != null) session.onWebReady(callback);
    }
}
