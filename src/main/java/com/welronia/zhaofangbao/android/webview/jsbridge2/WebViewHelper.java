/*
 * Builds a CustomViewListener for one WebView that shows HTML5 fullscreen video. The video view is
 * added over the Activity's decor view and the WebView is hidden. Closing through WebView's hide
 * event, the back key or the back press puts everything back and notifies the WebView's callback.
 * customView and callback are shared by the four methods and are either both set or both cleared.
 */
package com.welronia.zhaofangbao.android.webview.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.webview.jsbridge.CustomViewListener;

/**
 * 网页视频全屏: 全屏时视频盖在窗口上, 返回键或退出全屏时移除
 */
public class WebViewHelper {
    private final Context context;

    public WebViewHelper(Context context) {
        this.context = context;
    }

    public CustomViewListener createVideoListener(final WebView webView) {
        return new CustomViewListener() {
            private View customView;
            private WebChromeClient.CustomViewCallback callback;

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                // 应用级 context 没有窗口可放
                if (!(context instanceof Activity)) {
                    // Reporting hidden at once keeps the WebView from waiting in fullscreen with
                    // nothing shown.
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                // Any earlier fullscreen view is removed and its callback notified before it is
                // replaced.
                onHideCustomView();
                customView = view;
                callback = customViewCallback;
                ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
                // Added to the decor view so the video fills the whole window, above the app's
                // content.
                decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                // When nothing is shown this returns at once, so repeated hide calls do nothing.
                if (customView == null) {
                    return;
                }
                if (customView.getParent() != null) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                // customView is cleared before the callback runs, so a nested hide call from the
                // WebView stops at the guard.
                customView = null;
                webView.setVisibility(View.VISIBLE);
                callback.onCustomViewHidden();
                callback = null;
            }

            @Override
            public boolean onInterceptKeyEvent(View v, int keyCode, KeyEvent event) {
                // Only the back key is consumed, and only while a video is in fullscreen.
                return keyCode == KeyEvent.KEYCODE_BACK && onBackPressed();
            }

            @Override
            public boolean onBackPressed() {
                if (customView == null) {
                    return false;
                }
                onHideCustomView();
                return true;
            }
        };
    }
}
