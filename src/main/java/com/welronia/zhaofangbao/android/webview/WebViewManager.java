/*
 * Assembles and drives an ExtWebView for a host. A Builder collects the view, clients, JS bridge
 * and progress and scroll listeners, and the WebViewManager constructor fills in defaults and
 * wires them onto the view. Builders are cached in a static map under a key built from a
 * callback's class name and hash code, and that key also links the default clients and bridge to a
 * WebTouchListener in CallbackRegistry. URLs on the H5 base host get city, version, platform and
 * session parameters before loading, and a long press on an image offers to save it through
 * SaveBitmapTarget.
 */
package com.welronia.zhaofangbao.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppUtils;
import app.util.AppConstants;
import com.welronia.common.base.WebTouchListener;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.ScrollListener;
import com.welronia.zhaofangbao.android.webview.jsbridge.JsBridge;
import com.welronia.zhaofangbao.android.webview.jsbridge.ProgressListener;
import com.welronia.zhaofangbao.android.webview.jsbridge2.ExtJavaScriptInterfaceImpl;
import com.welronia.zhaofangbao.android.webview.jsbridge2.WebViewHelper;
import com.welronia.zhaofangbao.android.widget.ExtWebProgress;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class WebViewManager {
    /**
     * Builders cached by callback key; filled only by Builder.register and emptied only by
     * unregister.
     */
    private static Map<String, Builder> builders = new HashMap<>();
    /**
     * Overwritten by every getBuilder(Context) call: it becomes the context if that is a
     * CommonWebViewActivity, otherwise null. The next constructor hands it to the web client.
     */
    @SuppressLint("StaticFieldLeak")
    private static CommonWebViewActivity hostActivity;
    public ExtWebViewClient webClient;
    ScrollListener scrollHandler;
    private ExtWebChromeClient client;
    private final WebSettings settings;
    private ExtWebView webView;
    private final JsBridge bridge;
    private ProgressListener progress;


    private WebViewHelper pluginHandler;
    private Activity activity;
    private int activityId;
    /**
     * Package-visible so SaveBitmapTarget can use it for alerts and the scan broadcast; release
     * sets it to null.
     */
    Context context;


    public WebViewManager(Builder builder) {
        this.context = builder.context;
        this.webView = builder.webView;
        this.client = builder.client;
        this.webClient = builder.webClient;
        // Runs before the null check below, so the builder's webClient must be non-null here;
        // Builder always creates one and setWebClient ignores null.
        this.webClient.setActivity(hostActivity);
        this.bridge = builder.bridge;
        String bridgeJsName = builder.jsName;
        // activity is still null and activityId 0 at this point; attachActivity supplies the real
        // values later.
        this.bridge.liveActivity(activity, activityId, this);
        this.progress = builder.webViewHandler;
        this.scrollHandler = builder.scrollHandler;
        this.pluginHandler = builder.urlHandler;
        // Without a preset view a context is required; setWebView always provides both together.
        if (webView == null) {
            if (builder.context == null) throw new NullPointerException("context is null , can not create webview");
            webView = new ExtWebView(context);
        }
        if (progress == null) {
            progress = new ExtWebProgress(context);
        }
        if (webClient == null) {
            webClient = new ExtWebViewClient();
        }
        webView.setClient(this.webClient);
        if (client == null) {
            client = new ExtWebChromeClient("");
        }
        // pluginHandler must be non-null here, which holds because Builder always creates a
        // WebViewHelper and offers no setter for it; the chrome client's setters return the
        // client, so the chain passes the configured client.
        webView.setChromeClient(client.setProgressListener(progress).setVideoListener(pluginHandler.createVideoListener(webView)));
        webView.setScrollListener(scrollHandler);
        if (bridge != null) {
            webView.addJsInterface(bridge, bridgeJsName);
            bridge.bindWebView(webView);
        }
        // Downloads go through one shared FileDownloadListener instance.
        webView.setDownloadListener(FileDownloadListener.getInstance());
        settings = webView.getSettings();

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image hits, plain or inside a link, get the save dialog and consume the
                // long press; any other hit returns false so default handling runs.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    new AlertDialog.Builder(context)
                            .setItems(new String[]{"保存图片到相册"}, new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //获取图片的路径
                                    String saveImgUrl = hitTestResult.getExtra();
                                    // For these hit types getExtra holds the image URL; Glide
                                    // decodes it as a Bitmap and SaveBitmapTarget writes it to
                                    // disk.
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(hitTestResult.getExtra())
                                            .into(new SaveBitmapTarget(WebViewManager.this));
                                    Log.e("picUrl", saveImgUrl);
                                }
                            })
                            .show();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 构建url
     *
     * @param url 网址链接
     * @return 返回String
     */
    private String buildUrl(String url) {
        // Null or empty input yields an empty string, which the load methods then pass to the view
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A leading slash marks a path on the H5 base URL, so "/house/1" becomes H5_BASE_URL +
        // "/house/1".
        if (url.startsWith("/")) {
            url = AppConstants.H5_BASE_URL + url;
        }
        // URLs that don't contain the H5 base URL pass through unchanged.
        if (url.contains(AppConstants.H5_BASE_URL)) {
            // When a sessionId parameter exists, only its value up to the next & or # is swapped
            // for the stored one, and no other parameters are added; quoteReplacement keeps $ and
            // backslashes in the id literal.
            if (url.contains("sessionId=")) {
                url = url.replaceFirst("sessionId=[^&#]*", Matcher.quoteReplacement("sessionId=" +
                        GlobalSPUtils.getString("sessionId")));
            } else {
                // A URL with no query gets "?", and one whose query doesn't end in "?" gets "&".
                // So base+"/a" becomes base+"/a?cityCode=…" and base+"/a?x=1" becomes
                // base+"/a?x=1&cityCode=…".
                if (!url.contains("?")) {
                    url += "?";
                }
                if (url.contains("?") && !url.endsWith("?")) {
                    url += "&";
                }
                url += "cityCode=" + CityManager.getInstance().getCityCode() +
                        "&newVersion=" + AppUtils.getVersionName(context) +
                        "&platform=Android&" +
                        "sessionId=" + GlobalSPUtils.getString("sessionId");
            }
        }
        return url;
    }

    public void loadFormattedUrl(String url) {
        //格式化url,带上公共参数
        String urlWithBaseParams = buildUrl(url);
        Logger.logDebug("最终url：" + urlWithBaseParams);
        webView.loadUrl(urlWithBaseParams);
    }

    /**
     * Returns the web client's url field.
     */
    public String getUserAgent() {
        return webClient.url;
    }

    /**
     * 绑定activity
     *
     * @param act activity 对象
     */
    public void attachActivity(Activity act, int id) {
        // Rebinds the bridge with the real activity and id, replacing the null and 0 passed by the
        // constructor.
        this.activity = act;
        this.activityId = id;
        this.bridge.liveActivity(act, id, this);
    }


    public WebSettings getSettings() {
        return settings;
    }

    public WebView getWebView() {
        return webView;
    }


    /**
     * 获取 布局的view
     *
     * @return 根据初始化是否包含 progress，若是，则返回带progress的 view
     */
    public View getContentView() {
        // Returns the bare view after release has nulled the context. Otherwise the progress
        // listener, which must be a View, is stacked over the top as a full-width strip 6 pixels
        // high.
        if (progress == null || context == null) {
            return webView;
        }
        FrameLayout containerRoot = new FrameLayout(context);
        containerRoot.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        containerRoot.addView((View) progress, ViewGroup.LayoutParams.MATCH_PARENT, 6);
        return containerRoot;
    }

    /**
     * 获取带刷新效果的view。
     *
     * @return 加载webview为 SwipeRefreshLayout 的子view
     */
    public View getRefreshContainer() {
        View view = getContentView();
        // getContentView can only return null if webView is null, and the constructor always sets
        // one.
        if (view == null) {
            throw new NullPointerException("WebView is null");
        }
        // Needs a live context, so this must be called before release.
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setLayoutParams(new
                ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.addView(view);
        return swipeRefreshLayout;
    }


    public void clearHistory(WebView webView) {
        // A null argument falls back to the managed view.
        WebView wv = webView == null ? this.webView : webView;
        if (wv == null) {
            return;
        }
        wv.clearHistory();
    }

    public void release() {
        if (webView == null) {
            return;
        }
        // Loading an empty document replaces the current page before the view is detached.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            // removeAllViews drops every child of the parent, not just this view.
            parent.removeAllViews();
        }
        webView.clearAnimation();
        webView.clearHistory();
        // false clears only the in-memory cache and keeps files on disk.
        webView.clearCache(false);
        // webView itself is kept so destroy can still call destroy on it after release.
        client = null;
        pluginHandler = null;
        context = null;
    }


    public void destroy() {
        release();
        webView.destroy();

    }

    /**
     * Loads the URL as given, without the parameters buildUrl adds in loadFormattedUrl and
     * loadUrlWithHeaders.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrlWithHeaders(String url, Map<String, String> headers) {
        String urlWithBaseParams = buildUrl(url);
        Logger.logDebug("最终url：" + urlWithBaseParams);
        webView.loadUrl(urlWithBaseParams, headers);
    }

    public void callJsPermission(String fn, String data) {
        // Calls the page's global vm.getPermission with fn and data as single-quoted string
        // arguments.
        webView.loadUrl(String.format("javascript:vm.getPermission" +
                "('%s','%s')", fn, data));
    }

    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    /**
     * Stores the callback in CallbackRegistry under its class-name-and-hash key; null throws
     * IllegalArgumentException.
     */
    public static void register(WebTouchListener callback) {
        CallbackRegistry.getInstance().registerCallback(getCallbackKey(callback),
                callback);
    }

    public static void unregister(Object o) {
        if (o == null || !(o instanceof WebTouchListener)) {
            throw new IllegalArgumentException("o is null or is not IExtWebCallback instance");
        }
        // Removes only the cached builder; the registry entry stays until unbind is called.
        builders.remove(getCallbackKey(o));
    }

    public static void unbind(Object o) {
        CallbackRegistry.getInstance().removeCallback(getCallbackKey(o));
    }

    // 以类名和 hashCode 组成回调的 key
    static String getCallbackKey(Object obj) {
        // For a class HostActivity in package a.b whose instance hashes to 12345, the key is
        // "a.b.HostActivity_12345".
        if (obj == null || !(obj instanceof WebTouchListener)) {
            throw new IllegalArgumentException("o is null or is not IExtWebCallback instance");
        }
        return obj.getClass().getName() + "_" + obj.hashCode();
    }

    /**
     * 获取builder
     *
     * @param context 上下文
     * @return 返回builder
     */
    public static Builder getBuilder(Context context) {
        // hostActivity is updated before validation, so even a call that throws changes it.
        hostActivity = context instanceof CommonWebViewActivity ? (CommonWebViewActivity) context : null;
        if (!(context instanceof WebTouchListener) || context instanceof Application) {
            throw new IllegalArgumentException(" context is not IExtWebCallback subClass");
        }
        // A cached builder is returned with its earlier configuration. A new builder is not cached
        // until register() is called, but its constructor already puts the context into
        // CallbackRegistry.
        Builder builder = builders.get(getCallbackKey(context));
        if (builder == null) {
            builder = new Builder(context, null);
        }
        return builder;
    }

    /**
     * @param app      应用级context
     * @param callback 回调
     * @return 返回builder
     */
    public static Builder getBuilder(Context app, WebTouchListener callback) {
        // Only an Application context with a non-null callback is accepted, and the key comes from
        // the callback rather than the context.
        if (!(app instanceof Application) || callback == null) {
            throw new IllegalArgumentException(" context is not Application " +
                    ",so you can use builder(Context context)");
        }
        Builder builder = builders.get(getCallbackKey(callback));
        if (builder == null) {
            builder = new Builder(app, callback);
        }
        return builder;
    }


    /**
     * WebViewManager 的builder 设计
     */
    public static class Builder {
        Context context;
        /**
         * Default JS interface name, kept when setBridge or setBridgeWithName gets no name.
         */
        String jsName = "native";
        String key = "null";
        JsBridge bridge;
        ExtWebViewClient webClient;
        ExtWebChromeClient client;
        ProgressListener webViewHandler;
        ScrollListener scrollHandler;
        ExtWebView webView;
        WebViewHelper urlHandler;


        Builder(Context con, WebTouchListener applicationCallback) {
            // Only Activity or Application contexts pass; with an Application, a null callback
            // makes getCallbackKey throw.
            if (!(con instanceof Activity) && !(con instanceof Application)) {
                throw new IllegalArgumentException("context is not Activity or Application");
            }
            context = con;
            key = context instanceof Application ? getCallbackKey(applicationCallback) :
                    getCallbackKey(context);
            // The default chrome client, bridge and web client share this key, which ties them to
            // the callback registered below.
            client = new ExtWebChromeClient(key);
            bridge = new ExtJavaScriptInterfaceImpl(key);
            webClient = new ExtWebViewClient(key);
            urlHandler = new WebViewHelper(context);
            // When the context is itself a WebTouchListener it is registered instead of
            // applicationCallback.
            if (context instanceof WebTouchListener) {
                CallbackRegistry.getInstance().registerCallback(key, (WebTouchListener)
                        context);
            } else if (applicationCallback != null) {
                CallbackRegistry.getInstance().registerCallback(key, applicationCallback);
            }

        }

        /**
         * 设置自定义webView
         *
         * @param view 自定义 webView
         * @return 返回builder
         */
        public Builder setWebView(ExtWebView view) {
            if (view == null) {
                throw new NullPointerException("setWebView paras is null");
            }
            webView = view;
            // The context switches to the view's context, but key keeps the value computed in the
            // constructor.
            context = webView.getContext();
            return this;
        }

        /**
         * 设置自定义webClient--需要继承 ExtWebViewClient
         */
        public Builder setWebClient(ExtWebViewClient webClient) {
            this.webClient = webClient == null ? this.webClient : webClient;
            return this;
        }

        /**
         * 设置滚动监听
         *
         * @param handler 监听回调
         * @return 返回builder
         */
        public Builder setScrollHandler(ScrollListener handler) {
            // Null is accepted here and is later ignored by ExtWebView.setScrollListener.
            this.scrollHandler = handler;
            return this;
        }

        /**
         * 设置webChromeClient
         *
         * @param client ChromeClient
         * @return 返回本
         */
        public Builder setClient(ExtWebChromeClient client) {
            this.client = client == null ? this.client : client;
            return this;
        }

        /**
         * 设置webView 的加载进度
         *
         * @param handler 加载进度条
         * @return 返回本
         */
        public Builder setWebViewHandler(ProgressListener handler) {
            // Null is accepted; the constructor then creates an ExtWebProgress instead.
            this.webViewHandler = handler;
            return this;
        }

        /**
         * 设置jsBridge 处理js 和 native 通信
         *
         * @param jsBridge jsBridge
         * @return 返回本
         */
        public Builder setBridge(JsBridge jsBridge) {
            return setBridgeWithName(jsBridge, this.jsName);
        }

        /**
         * 设置js桥名称
         *
         * @param jsBridge jsBridge
         * @param jsName   jsBridge桥名称
         * @return 返回本
         */
        public Builder setBridgeWithName(JsBridge jsBridge, String jsName) {
            // A null or empty name keeps the current one, and a null bridge keeps the current
            // bridge.
            this.jsName = TextUtils.isEmpty(jsName) ? this.jsName : jsName;
            this.bridge = jsBridge == null ? this.bridge : jsBridge;
            return this;
        }

        /**
         * 设置回调
         *
         * @param key    key
         * @param holder 回调
         * @return 返回本
         */
        public Builder registerCallback(String key, WebTouchListener holder) {
            if (holder == null) {
                throw new IllegalArgumentException("callback is null");
            }
            CallbackRegistry.getInstance().registerCallback(key, holder);
            return this;
        }

        /**
         * 注册
         */
        public void register() {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            // The first builder registered under a key stays; later ones for that key are dropped
            // without error.
            if (builders.containsKey(key)) {
                return;
            }
            builders.put(key, this);
        }

        /**
         * 构建web manager
         *
         * @return 返回新建的WebViewManager
         */
        public WebViewManager build() {
            // Each call makes a new manager, so a reused builder hands the same client, bridge and
            // web client objects to every manager it builds.
            return new WebViewManager(this);
        }


    }
}
