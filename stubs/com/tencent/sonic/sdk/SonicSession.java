// Stand-in for VasSonic: SonicSession (no cache: loads its URL through the bound client).
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private SonicDiffDataCallback diffDataCallback;
    private boolean pageFinished;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || this.client != null) return false;
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    /**
     * This stub only loads the URL through the client, whereas VasSonic may feed cached or server
     * data to the WebView instead.
     */
    void onClientReady() {
        if (!destroyed && client != null) client.loadUrl(url, null);
    }

    void onClientPageFinished(String url) {
        pageFinished = true;
    }

    void onWebReady(SonicDiffDataCallback callback) {
        diffDataCallback = callback;
    }

    public void destroy() {
        destroyed = true;
        client = null;
        diffDataCallback = null;
        SonicEngine.getInstance().removeSession(this);
    }

    String getUrl() {
        return url;
    }
}
