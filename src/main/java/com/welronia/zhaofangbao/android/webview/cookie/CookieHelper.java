/*
 * Wraps the process-wide CookieManager. Instance methods toggle acceptance settings and query or
 * expire cookies, while static methods set or remove cookies and then flush. Whether a set
 * succeeded is judged by reading the URL's cookies back afterwards.
 */
package com.welronia.zhaofangbao.android.webview.cookie;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class CookieHelper {

    private static ValueCallback<Boolean> emptyCallback() {
        return new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {

            }
        };
    }

    /**
     * 清除已过期的 Cookie
     */
    @SuppressWarnings("deprecation")
    public void removeExpiredCookies() {
        // Uses the deprecated CookieManager call, hence the warning suppression.
        CookieManager.getInstance().removeExpiredCookie();
    }

    /**
     * 允许 File scheme URL（文件路径的 URL） 使用 Cookies
     */
    public void enableFileSchemeCookies(WebView webView){
        // A global setting on the shared CookieManager, not scoped to one view.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptFileSchemeCookies(true);
    }

    /**
     * 在 Android 5.0 及以上为 WebView 中处理的 Content 启用第三方 Cookie 支持
     */
    public void enableThirdPartyCookies(WebView webView){
        // Below API 21 this does nothing, since setAcceptThirdPartyCookies only exists from
        // Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * 手动为一个 URL 设置一个 Cookie 值
     *
     * @param cookie 任意合法的 Set-Cookie 响应头的值，如：key=value; expires=date
     */
    public static boolean setCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        // Returns true when the URL has any cookie after the write, and that cookie may be an
        // earlier one rather than this one.
        String readCookieValue = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(readCookieValue);
    }
    private static void flushCookies() {
        // Each call starts a new thread, so flush, which writes cookies to storage, does not run
        // on the caller's thread.
        new Thread(() -> {
            CookieManager.getInstance().flush();
        }).start();
    }
    /**
     * 设置一个 URL 的 Cookie
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean setCookieWithCallback(String url, String cookie, ValueCallback<Boolean> callback) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie, callback);
        String readCookieValue = cookieManager.getCookie(url);
        flushCookies();
        return !TextUtils.isEmpty(readCookieValue);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void removeAllCookies(@Nullable ValueCallback<Boolean> callback) {
        // A null callback is replaced by one that ignores the result.
        callback = callback == null ? emptyCallback() : callback;
        CookieManager.getInstance().removeAllCookies(callback);
        flushCookies();
    }

    /**
     * 判断 WebView 中是否有 Cookie
     */
    public boolean hasCookies() {
        return CookieManager.getInstance().hasCookies();
    }
}
