/*
 * Keeps three static tables that map string keys to WebTouchListener objects, reached through the
 * shared instance from getInstance. One table is general, one holds listeners that are also
 * WebViewClient instances and one holds WebChromeClient instances. Registration must run on the
 * main looper thread and replaces any listener already held under the key. Dispatch looks up a
 * listener by key and returns its onWebTouch result, or false when none is registered. All public
 * methods synchronize on the receiving instance, and removeCallback and clearCallbacks act on all
 * three tables at once.
 */
package com.welronia.zhaofangbao.android.webview.callback;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.welronia.common.base.WebTouchListener;

import java.util.HashMap;

public class CallbackRegistry {
    /**
     * Static, so listeners stay held until they are removed or cleared; registerCallback fills it,
     * and dispatchToCallback and dispatchCallback read it.
     */
    private static HashMap<String, WebTouchListener> callbacks;
    private static HashMap<String, WebTouchListener> webViewClientCallbacks = new HashMap<>();
    private static HashMap<String, WebTouchListener> webChromeClientCallbacks = new HashMap<>();

    private static final CallbackRegistry instance = new CallbackRegistry();

    static {
        callbacks = new HashMap<>();
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * 注册回调接口
     */
    public synchronized void registerCallback(String key, WebTouchListener callback) {
        // Compares loopers rather than threads, and throws on any thread other than the main one
        // before the table is touched.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("not is main thread");
        }

        if (callbacks.containsKey(key)) {
            callbacks.remove(key);
        }
        callbacks.put(key, callback);
    }

    public synchronized void registerWebViewClient(String key, WebTouchListener callback) {
        // The type check runs before the thread check, so a listener of the wrong type fails with
        // IllegalArgumentException even off the main thread.
        if (!(callback instanceof WebViewClient)) {
            throw new IllegalArgumentException("callback instanceof WebViewClient is false");
        }

        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("not is main thread");
        }

        if (webViewClientCallbacks.containsKey(key)) {
            webViewClientCallbacks.remove(key);
        }
        webViewClientCallbacks.put(key, callback);
    }

    public synchronized void registerWebChromeClient(String key, WebTouchListener callback) {
        if (!(callback instanceof WebChromeClient)) {
            throw new IllegalArgumentException("callback instanceof WebChromeClient is false");
        }

        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("not is main thread");
        }

        if (webChromeClientCallbacks.containsKey(key)) {
            webChromeClientCallbacks.remove(key);
        }
        webChromeClientCallbacks.put(key, callback);
    }

    public synchronized boolean dispatchForContext(Context context, JsParams params) {
        if (context == null) {
            return false;
        }
        // Looks only in the WebChromeClient table, so a hit needs a listener registered through
        // registerWebChromeClient under buildContextKey of this same Context object.
        WebTouchListener webTouchListener = webChromeClientCallbacks.get(buildContextKey(context));
        if (webTouchListener == null) {
            return false;
        }
        return webTouchListener.onWebTouch(params);
    }
    public synchronized boolean dispatchToCallback(String key, JsParams params) {
        WebTouchListener webTouchListener = callbacks.get(key);
        if (webTouchListener == null) {
            return false;
        }
        return webTouchListener.onWebTouch(params);
    }

    public synchronized boolean dispatchToWebChromeClient(String key, JsParams params) {
        WebTouchListener webTouchListener = webChromeClientCallbacks.get(key);
        if (webTouchListener == null) {
            return false;
        }
        return webTouchListener.onWebTouch(params);
    }

    /**
     * The key is the class name, an underscore and hashCode: a context of class a.b.Main whose
     * hashCode is 42 gives a.b.Main_42, and null gives _null.
     */
    static String buildContextKey(Context context) {
        if (context == null) {
            return "_null";
        }
        return new StringBuilder()
                .append(context.getClass().getName())
                .append("_")
                .append(context.hashCode())
                .toString();
    }

    /**
     * 分发回调
     */
    public synchronized boolean dispatchCallback(String key, JsParams params) {
        // Same lookup in the general table as dispatchToCallback.
        WebTouchListener webTouchListener = callbacks.get(key);
        if (webTouchListener == null) {
            return false;
        }
        return webTouchListener.onWebTouch(params);
    }

    /**
     * 取消注册回调接口
     */
    public synchronized void removeCallback(String key) {
        // One key is cleared from every table, so a key reused across the three kinds is removed
        // from all of them.
        callbacks.remove(key);
        webChromeClientCallbacks.remove(key);
        webViewClientCallbacks.remove(key);
    }

    public synchronized void clearCallbacks() {
        callbacks.clear();
        webChromeClientCallbacks.clear();
        webViewClientCallbacks.clear();
    }
}
