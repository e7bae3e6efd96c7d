/*
 * Extends WebView with a fixed configuration that init applies from every constructor and again
 * from reinit. That configuration turns on JavaScript, DOM storage, databases and geolocation,
 * turns off cross access from file URLs, sets mixed content to compatibility mode and accepts
 * third-party cookies. init also starts AMap assistant location on a new client. The view routes
 * the back key through an optional interceptor and then the page history, and forwards scroll
 * changes to an optional ScrollListener. Its fluent setters ignore null arguments.
 */
package com.welronia.zhaofangbao.android.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.location.AMapLocationClient;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.webview.callback.ScrollListener;
import com.welronia.zhaofangbao.android.webview.jsbridge.CustomViewListener;
import com.welronia.zhaofangbao.android.webview.jsbridge.JsBridge;

/**
 * 处理 webview 设置、js 交互与返回键
 */

public class ExtWebView extends WebView {
  /**
   * Acts only on back-key ACTION_DOWN: the interceptor gets the first chance, then page history is
   * popped; returning false lets the key reach the host when neither applies.
   */
  private OnKeyListener keyListener = new OnKeyListener() {
    @Override
    public boolean onKey( View v, int keyCode, KeyEvent event) {
      if( event.getAction() == KeyEvent.ACTION_DOWN) {
        if( KeyEvent.KEYCODE_BACK == keyCode) {
          if( keyInterceptor != null && keyInterceptor.onInterceptKeyEvent( v, keyCode, event)) {
            return true;
          }
          if( canGoBack()) {
            goBack();
            return true;
          }
        }
      }
      return false;
    }

  };

  private WebSettings settings;

  /**
   * Runs only on API 11 to 17 and removes three interface names that the platform WebView
   * registers on those versions.
   */
  private void removeLegacyJsInterfaces() {
    int version = Build.VERSION.SDK_INT;
    if( version >= Build.VERSION_CODES.HONEYCOMB && version <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      removeJavascriptInterface( "searchBoxJavaBridge_");
      removeJavascriptInterface( "accessibility");
      removeJavascriptInterface( "accessibilityTraversal");
    }
  }

  private void init() {
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Remote debugging of page contents follows the app's debuggable flag, so non-debuggable
      // builds have it off.
      WebView.setWebContentsDebuggingEnabled( ( getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
    // A new AMap client is created on every init call, including reinit, and no reference to it is
    // kept.
    AMapLocationClient client = new AMapLocationClient( getContext());
    client.startAssistantLocation();

    settings = getSettings();
    settings.setTextZoom( 100);
    settings.setPluginState( WebSettings.PluginState.ON);
    settings.setJavaScriptCanOpenWindowsAutomatically( true);
    settings.setJavaScriptEnabled( true);
    settings.setAllowContentAccess( true);
    settings.setDatabaseEnabled( true);
    settings.setDomStorageEnabled( true);
    settings.setGeolocationEnabled( true);
    settings.setAppCacheEnabled( true);
    settings.setSavePassword( false);
    settings.setSaveFormData( true);
    settings.setUseWideViewPort( true);
    // Wide viewport with overview mode lays pages out at their declared viewport width and starts
    // them zoomed out to fit the screen.
    settings.setLoadWithOverviewMode( true);
    //设置自适应屏幕，两者合用
    settings.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setDefaultTextEncodingName( "utf-8");

    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      settings.setAllowFileAccessFromFileURLs( false);
      /**
       * 不允许通过file url加载的Javascript访问任意来源的内容
       */
      settings.setAllowUniversalAccessFromFileURLs( false);
    }
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode( WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // The listener reads keyInterceptor when a key arrives, so an interceptor set after
    // construction still takes effect.
    setOnKeyListener( keyListener);
    removeLegacyJsInterfaces();
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      CookieManager.getInstance().setAcceptThirdPartyCookies( this, true);
    }
  }

  private ScrollListener scrollListener;

  private CustomViewListener keyInterceptor;

  /**
   * 设置滚动监听回调
   *
   * @param listener 监听对象
   * @return 返回本
   */
  public ExtWebView setScrollListener( ScrollListener listener) {
    // A null listener is ignored instead of clearing the current one; the other setters here treat
    // null the same way, so none of them can remove what is set.
    if( listener == null) {
      return this;
    }
    scrollListener = listener;
    return this;
  }

  /**
   * 设置返回按键 拦截器
   *
   * @param interceptor 按键 监听回调
   * @return 返回本
   */
  public ExtWebView setKeyInterceptor( CustomViewListener interceptor) {
    if( interceptor == null) {
      return this;
    }
    keyInterceptor = interceptor;
    return this;
  }

  /**
   * 向网页暴露js对象，网页可以直接调用该对象的方法
   */
  @SuppressLint( "JavascriptInterface")
  public ExtWebView addJsInterface( final JsBridge jsKeeper, String interfaceName) {
    if( jsKeeper == null) {
      return this;
    }
    // The object becomes visible to page script under interfaceName; from API 17 on, only its
    // methods annotated with @JavascriptInterface can be called.
    addJavascriptInterface( jsKeeper, interfaceName);
    return this;
  }

  @Override
  public boolean dispatchTouchEvent( MotionEvent ev) {
    Logger.logDebug( "dispatchTouchEvent == 1");
    return super.dispatchTouchEvent( ev);
  }


  /**
   * 设置 WebViewClient
   *
   * @param client client
   */
  public ExtWebView setClient( WebViewClient client) {
    if( client == null) {
      return this;
    }
    setWebViewClient( client);
    return this;
  }

  /**
   * 设置 WebChromeClient
   *
   * @param client client
   */
  public ExtWebView setChromeClient( WebChromeClient client) {
    if( client == null) {
      return this;
    }
    setWebChromeClient( client);
    return this;
  }


  /**
   * Returns the settings object captured by the latest init call.
   */
  public WebSettings getWebSettings() {
    return settings;
  }

  @Override
  protected void onScrollChanged( int l, int t, int oldl, int oldt) {
    super.onScrollChanged( l, t, oldl, oldt);
    if( scrollListener != null) {
      scrollListener.onScrollChanged( l, t, oldl, oldt);
    }
  }

  public ExtWebView( Context context, AttributeSet attrs, int defStyle) {
    super( context, attrs, defStyle);
    init();
  }

  public ExtWebView( Context context, AttributeSet attrs) {
    super( context, attrs);
    init();
  }

  public ExtWebView( Context context) {
    super( context);
    init();
  }

  /**
   * Reapplies every setting, re-registers the key listener and starts another AMap client;
   * listeners, clients and JS interfaces already set are left in place.
   */
  public ExtWebView reinit() {
    init();
    return this;
  }
}
