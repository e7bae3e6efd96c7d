package com.welronia.zhaofangbao.android.webview.sonic;

/**
 * createSession creates a session for any value except MODE_NONE.
 */
public class SonicMode {

    /**
     * WebView负责加载网页
     */
    public static final int MODE_NONE = 0;
    /**
     * 都由Sonic负责加载网页
     */
    public static final int MODE_WITH_CACHE = 2;

}
