/*
 * Shows a brand hall page in a WebView, loads the brand's name and cover picture from the API, and
 * offers sharing from the title bar. start passes the page url and the brand id as intent extras.
 * initData fires the brand info request, wires the JS bridge and both clients, loads the url and
 * sends an open event; onDestroy sends the stay time measured from startTime. currentUrl, updated
 * in shouldOverrideUrlLoading, is compared with the start url to choose the title bar and to
 * decide whether back leaves the screen. brandName and topPicUrl hold defaults until the API
 * response replaces them.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingSourceInfo;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BanWebViewPinpai extends BaseTitleBarActivity {

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Last url passed to shouldOverrideUrlLoading; it stays empty until the first intercepted
     * navigation, so on the first page it does not equal the start url.
     */
    private String currentUrl = "";
    /**
     * Replaced by titleName when loadBrandInfo succeeds; events and titles sent before that
     * response arrives may still carry this default.
     */
    private String brandName = "品牌馆";
    private String topPicUrl = "http://cdn.example/img/no-pictures.jpg";
    /**
     * Taken at the end of initData; onDestroy subtracts it from elapsedRealtime to get the stay
     * duration.
     */
    private long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    /**
     * The id extra feeds the brand info request, the share check and the share paths; the url
     * extra is the start page and the reference for back and title decisions.
     */
    public static void start(Context context, String url, String id) {
        Intent intent = new Intent(context, BanWebViewPinpai.class);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                // With history, goBackOrFinish still closes the screen when currentUrl is the
                // start url; without history the screen closes directly.
                if (webView.canGoBack()) {
                    goBackOrFinish();
                } else {
                    finish();
                }
                break;
            case R.id.layout_titlebar_base_right:
                share();
                break;
        }

    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // The request is asynchronous; its response overwrites brandName and topPicUrl whenever it
        // arrives.
        loadBrandInfo();
        // Page script reaches NativeBridge through the global name native, e.g.
        // native.goNewHouseDetail(json).
        webView.addJavascriptInterface(new NativeBridge(), "native");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title argument is not used; refreshNavBar reads the current history item
                // after its delay instead.
                refreshNavBar();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.logInfo("shouldOverrideUrlLoading----"+url);
                currentUrl = url;

                // Urls under H5_BASE_URL open in CommonWebViewActivity while this view reloads the
                // start page and resets currentUrl to it, then the method returns true at the end.
                if (url.contains(AppConstants.H5_BASE_URL)) {
                    CommonWebViewActivity.startWebView((Context) activity, url);
                    currentUrl = getIntent().getStringExtra("url");
                    webView.loadUrl(getIntent().getStringExtra("url"));
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                }
                // Otherwise allow the OS to handle it
                else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                        || url.startsWith("smsto:")) {
                    openExternalLink(url);
                    return true;
                } else {
                    // Any other scheme is loaded directly and the original navigation is cancelled
                    // by returning true.
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }
        });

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
        // This later call replaces the earlier LOAD_CACHE_ELSE_NETWORK, so the mode in effect is
        // LOAD_NO_CACHE.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The check is strictly greater than LOLLIPOP, so API 22 and up get compatibility mode,
        // which lets some http resources load inside https pages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);


        Map paramsMap = new HashMap<>();
        paramsMap.put("name", brandName);
        // The open event carries only the brand name.
        StayTimeTracker.sendEvent(activity,"BrandBuilding_count",paramsMap);
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Any url containing the text null is dropped, e.g. tel:null. FLAG_ACTIVITY_NEW_TASK is needed
     * because the intent is started from the application context; a missing handler is caught and
     * only logged.
     */
    private void openExternalLink(String url) {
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

    /**
     * After a 1000 ms delay on a Handler bound to the calling thread: on the start url the bar
     * shows brandName with the share icon; elsewhere it shows the page title, or brandName with
     * share when that title contains the brand marker text.
     */
    private void refreshNavBar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
                if (currentItem != null) {
                    if (currentUrl.equals(getIntent().getStringExtra("url"))) {
                        setTitleBarWithTitle(-1, brandName, -1, R.drawable.nav_back, R.drawable.icon_share);
                    } else {
                        setTitleBarWithTitle(-1, currentItem.getTitle().contains("品牌") ? brandName : currentItem.getTitle(), -1, R.drawable.nav_back, currentItem.getTitle().contains("品牌") ? R.drawable.icon_share : -1);
                    }
                }
            }
        }, 1000);
    }


    /**
     * Gson turns the untyped response back into JSON so org.json can read titleName and topPic. If
     * titleName is present and topPic absent, brandName is updated, the JSONException is logged
     * and topPicUrl keeps its default.
     */
    private void loadBrandInfo() {
        ApiClient.getInstance().getBrandPavilionInfo(getIntent().getStringExtra("id")).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(object));
                    brandName = jsonObject.getString("titleName");
                    topPicUrl = jsonObject.getString("topPic");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorHandler.ApiException exception) {
                exception.printStackTrace();
            }
        });
    }

    private void goBackOrFinish() {
        // currentUrl is set only in shouldOverrideUrlLoading, so going back here does not change
        // it.
        if (currentUrl.equals(getIntent().getStringExtra("url"))) {
            finish();
        } else {
            webView.goBack();
            refreshNavBar();
        }
    }

    /**
     * Without an initialized CityManager the login screen opens instead. The checkShare answer
     * picks the share style: success equal to the string true uses shareWebPageTyped, with the
     * user id in the path and a cropped screen capture; anything else uses shareWebWithCover
     * without the user id. The link appends &share=true directly, e.g. a?b=1 becomes
     * a?b=1&share=true.
     */
    private void share() {
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(activity, UserLoginActivity.class));
            return;
        }

        hideLoading();

        ApiClient.getInstance().checkShare("shareBrandPavilion", getIntent().getStringExtra("id"), "")
                .subscribe(new ApiCallback<Map>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Map o) {
                        dismissLoading();
                        Logger.logError("-=-,checkToShare:" + o);

                        if ("true".equals(o.get("success"))) {
                            ShareUtils.shareWebPageTyped(activity, brandName, "线上售楼处",
                                    getIntent().getStringExtra("url") + "&share=true"
                                    , topPicUrl,
                                    "packageA/brandHallList?cityCode=" + CityManager.getInstance().getCityCode() + "&id=" + getIntent().getStringExtra("id") + "&userId=" + GlobalSPUtils.getString("user_id"),
                                    "YOUR_MINI_PROGRAM_ID",
                                    BitmapUtils.captureScreenCropped(activity)
                                    , ""
                                    , getIntent().getStringExtra("id"), "shareBrandPavilion");
                        } else {
                            ShareUtils.shareWebWithCover(activity, brandName, "线上售楼处",
                                    getIntent().getStringExtra("url") + "&share=true"
                                    , topPicUrl,
                                    "packageA/brandHallList?cityCode=" + CityManager.getInstance().getCityCode() + "&id=" + getIntent().getStringExtra("id")
                                    , "YOUR_MINI_PROGRAM_ID", BitmapUtils.captureScreenCropped(activity));

                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Formats elapsedRealtime minus startTime and sends it with the brand name current at
        // destroy time.
        String stayDuration = StayTimeTracker.formatDuration(SystemClock.elapsedRealtime() - startTime);
        Map paramsMap = new HashMap<>();
        paramsMap.put("name", brandName);
        paramsMap.put("stay_duration",stayDuration );
        StayTimeTracker.sendEvent(activity,"BrandBuilding_duration",paramsMap);
    }

    public class NativeBridge {
        @JavascriptInterface
        public void goNewHouseDetail(String json) {
            Gson gson = new Gson();
            BuildingSourceInfo info = gson.fromJson(json, BuildingSourceInfo.class);

            // Opens the new house detail with the building id and poster picture parsed from the
            // page's JSON.
            NewHouseDetailActivity.startDetail(BanWebViewPinpai.this, info.getBuildingId(), info.getHmfPosterPic());
        }
    }
}
