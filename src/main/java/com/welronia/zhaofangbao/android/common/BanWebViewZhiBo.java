/*
 * Shows a web page in an ExtWebView with a custom chrome client and url routing, and can return to
 * a live detail screen when left. start and startFromOpener pass the url, the latter also an
 * opener flag. initData loads the url, configures settings, and wires ExtWebChromeClient, with a
 * video listener from WebViewHelper, plus InsideWebViewClient. currentUrl, written by
 * InsideWebViewClient, drives back handling together with the start url, and titles follow the
 * current history item through updateTitle. When opened through startFromOpener, leaving via the
 * title back button or system back relaunches the intent of App.liveDetailActivity if one is set.
 */
package com.welronia.zhaofangbao.android.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.base.WebTouchListener;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.SoftKeyboardHelper;
import com.welronia.zhaofangbao.android.webview.ExtWebView;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.welronia.zhaofangbao.android.webview.jsbridge2.WebViewHelper;
import com.welronia.zhaofangbao.android.webview.jsbridge.CustomViewListener;

public class BanWebViewZhiBo extends BaseTitleBarActivity implements WebTouchListener {

    /**
     * True only when started through startFromOpener.
     */
    private boolean fromOpener = false;
    private String currentUrl = "";
    private WebViewHelper extHelper;
    /**
     * 浏览器外壳 ChromeClient webview支持
     */
    class ExtWebChromeClient extends WebChromeClient implements WebTouchListener {
        /**
         * multiFileCallback is the API 21+ upload callback and fileCallback the older single-Uri
         * one; each is set back to null once answered so a value goes out at most once.
         */
        private volatile ValueCallback<Uri> fileCallback;
        private volatile ValueCallback<Uri[]> multiFileCallback;
        private volatile CustomViewListener videoHelper;

        /**
         * Registers itself under the given id with CallbackRegistry; initData passes an empty id.
         */
        public ExtWebChromeClient(String id) {
            CallbackRegistry.getInstance().registerWebChromeClient(id, this);
        }

        /**
         * Must be called with a non-null helper before any fullscreen video, since
         * onShowCustomView and onHideCustomView call it directly. Returns this for chaining.
         */
        public ExtWebChromeClient setVideoHelper(CustomViewListener videoHelper) {
            Logger.logInfo("ExtWebChromeClient--->:addExtWebViewVideo:id = " + videoHelper.toString());
            this.videoHelper = videoHelper;
            return this;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // OK grants, while Cancel or dismissing the dialog denies; retain is false, so the
            // choice is not remembered for the origin.
            new AlertDialog.Builder(BanWebViewZhiBo.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onHideCustomView() {
            videoHelper.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitle();
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            videoHelper.onShowCustomView(view, callback);
        }

        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView webViewP, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            Logger.logDebug("onShowFileChooser called ");

            // Any earlier pending request is answered with null so it is not left waiting;
            // returning true claims the chooser request.
            if (multiFileCallback != null) {
                multiFileCallback.onReceiveValue(null);
                multiFileCallback = null;
            }

            return true;
        }

        @Override
        public boolean onWebTouch(JsParams params) {
            String callback = params.getKey();
            Logger.logDebug("callback = " + params.getKey());
            if ("show_file_chooser".equals(callback)) {
                Intent intent = (Intent) params.getParcelable();
                int resultCode = params.getFirstInt();
                if (multiFileCallback == null) {
                    return false;
                }
                // The extWebView call when attempting to make a file
                // upload is done
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    multiFileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode,
                            intent));
                    multiFileCallback = null;
                } else {
                    if (fileCallback == null) {
                        return false;
                    }
                    Uri res = null;
                    if (intent != null && resultCode == Activity.RESULT_OK) {
                        res = intent.getData();
                    }
                    fileCallback.onReceiveValue(res);
                    fileCallback = null;
                }
            } else if ("hide_custom_view".equals(callback)) {
                onHideCustomView();
            }
            return false;
        }
    }

    class InsideWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webViewP, String url) {

            // Recorded before routing, so it holds the target even for links handed to another
            // app.
            currentUrl = url;
            Logger.logInfo("InsideWebViewClient---" + url);
            //其他格式的url进行不同的处理
            if (url.startsWith("http") || url.startsWith("https")) {
                // Let the WebView load http(s) URLs itself
                return false;
            }
            // Otherwise allow the OS to handle it
            else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                    || url.startsWith("smsto:")) {
                openExternalLink(url);
                return true;
            } else {
                try {
                    // App schemes start with the activity context; if no app handles one,
                    // startActivity throws and returning false leaves the url to the WebView.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;//没有安装该app时，返回
                }
                // Schemes matched by no branch are loaded directly and the original navigation is
                // cancelled.
                webView.loadUrl(url);
                return true;

            }
        }
    }

    private void openExternalLink(String url) {
        // Same rule as elsewhere: urls containing the text null are dropped, and a missing handler
        // is only logged.
        if (url.contains("null")) {
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.getInstance().startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.webView)
    ExtWebView webView;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    private ExtWebChromeClient chromeClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    private String pageTitle;

    /**
     * The title comes from the current history item rather than the title callback; pageTitle
     * keeps the last value shown.
     */
    private void updateTitle() {
        WebView webView = this.webView;
        if (webView != null && webView.copyBackForwardList() != null) {
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
            if (currentItem != null) {
                pageTitle = currentItem.getTitle();
                setTitleBarWithTitle(-1, currentItem.getTitle(), -1, R.drawable.nav_back, -1);
            }
        }
    }


    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BanWebViewZhiBo.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startFromOpener(Context context, String url) {
        Intent intent = new Intent(context, BanWebViewZhiBo.class);
        intent.putExtra("url", url);
        // The opener flag makes both back paths relaunch the live detail intent.
        intent.putExtra("opener", true);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SoftKeyboardHelper.assist(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        fromOpener = getIntent().getBooleanExtra("opener", false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //支持缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        //设置允许执行Js window.open窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // This later call replaces LOAD_CACHE_ELSE_NETWORK, so the mode in effect is
        // LOAD_NO_CACHE.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        chromeClient = new ExtWebChromeClient("");
        extHelper = new WebViewHelper(activity);
        /**
         * 开始与ExtWebView产生连接
         */
        chromeClient.setVideoHelper(extHelper.createVideoListener(webView));
        webView.setChromeClient(chromeClient);
        InsideWebViewClient mWebViewClient = new InsideWebViewClient();
        webView.setWebViewClient(mWebViewClient);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                // Relaunching the live detail intent happens before the url checks, so it runs
                // even when the tap only steps back in history.
                if (fromOpener) {
                    Activity liveDetailActivity = App.liveDetailActivity;
                    if (liveDetailActivity != null) {
                        startActivity(liveDetailActivity.getIntent());
                    }
                }
                // The shop homepage url always closes the screen, even when history exists.
                if (currentUrl.contains("https://shop.example/wscshop/showcase/homepage")) {
                    finish();
                } else if (webView.canGoBack()) {
                    goBackOrFinish();
                } else {
                    finish();
                }

                break;
        }

    }

    @Override
    public void onBackPressed() {
        // System back goes straight to super.onBackPressed without stepping back in WebView
        // history.
        if (fromOpener) {
            Activity liveDetailActivity = App.liveDetailActivity;
            if (liveDetailActivity != null) {
                startActivity(liveDetailActivity.getIntent());
            }
        }
        super.onBackPressed();
    }

    private void goBackOrFinish() {
        // Closes when currentUrl is the start url, else steps back in history and refreshes the
        // title.
        if (currentUrl.equals(getIntent().getStringExtra("url"))) {
            finish();
        } else {
            webView.goBack();
            updateTitle();
        }

    }

}
