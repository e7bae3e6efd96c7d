/*
 * Shows one web page in a title-bar activity and connects it to native screens, sharing, chat and
 * file uploads. The start URL comes in as an intent extra and is loaded on the first onResume
 * through loadUrl, which can instead open a fresh instance with a trimmed URL. The page calls
 * native code through onWebTouch, which dispatches on a string key; native code answers by loading
 * "javascript:vm..." URLs into the same WebView. Picked images go through compressAndUpload, then
 * a sequential uploadImage/uploadNext chain that collects URLs in uploadedUrls. Picked videos go
 * through a duration check, fetchUploadToken, uploadVideoFile and uploadVideo, all sharing one
 * progress dialog.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.AnalystProfile;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.consultant.ExChangeActivity;
import com.welronia.zhaofangbao.android.module.consultant.TipDialog;
import com.welronia.zhaofangbao.android.module.home.ListingFormMultiPreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.PreSaleSearchActivity;
import com.welronia.zhaofangbao.android.module.home.PublishRentHouseActivity;
import com.welronia.zhaofangbao.android.module.home.RankingPeopleActivity;
import com.welronia.zhaofangbao.android.module.home.RentAndSecondHouseScreenListActivity;
import com.welronia.zhaofangbao.android.module.home.RentHouseQueryListActivity;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.BindMobileActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.SoftKeyboardHelper;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.VideoUtils;
import com.welronia.zhaofangbao.android.webview.WebViewManager;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.welronia.zhaofangbao.android.webview.jsbridge2.ExtJavaScriptInterfaceImpl;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;
import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.tencent.ugc.TXUGCPublishTypeDef;
import com.tencent.ugc.TXUGCPublish;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle callbacks share flag state. firstLoad, resumed and enterPage decide how much work
 * onResume repeats, and redirected and pendingVisitedHistory carry loadUrl decisions forward to
 * later calls and bridge events.
 */
public class CommonWebViewActivity extends BaseTitleBarActivity {

    /**
     * Built in initWebView during onCreate and destroyed in onDestroy. It owns the WebView, and
     * its webClient.url field is read throughout as the address currently shown.
     */
    WebViewManager webHelper;
    /**
     * Start URL, read from the URL_KEY extra in onResume. It is reloaded when a successful login
     * event arrives.
     */
    public String url;
    /**
     * Content view returned by webHelper. It is either the WebView itself or a FrameLayout whose
     * first child is the WebView, so the back handlers check both shapes.
     */
    private View rootView;
    private int retryCount = 0;
    /**
     * Intent extra keys. The URL_KEY extra must be present, because onResume calls contains on it
     * directly. A non-empty TITLE_KEY extra shows the title bar. FLAG_TYPE_KEY is only tested for
     * presence by the goMy key.
     */
    public static final String URL_KEY = "url_key";
    public static final String TITLE_KEY = "title";
    public static final String H5_TYPE_KEY = "h5_type";
    public static final String MAP_LOCAL_KEY = "map_local";
    public static final String FLAG_TYPE_KEY = "flag_type";
    /**
     * Set once loadUrl has handed a trimmed URL to a new instance, so later explicit reloads in
     * this instance skip the redirect branch.
     */
    private boolean redirected = false;
    /**
     * Read from the "opener" extra, which openAdviser sets. When it is true, back actions relaunch
     * App.liveDetailActivity's intent.
     */
    public boolean fromOpener = false;

    /**
     * Becomes true once the start URL contains "/enter". From then on, each resume stops after
     * requestLayout and neither re-reads the intent nor triggers timing hooks.
     */
    private boolean enterPage = false;
    /**
     * Loaded on every onPause so page media stops while the activity is not in the foreground.
     */
    private final static String STOP_PLAY_SCRIPT = "javascript:stopPlay()";

    /**
     * Makes loadUrl(url) run only on the first resume that gets past the early returns. Later
     * resumes only re-run title setup and timing hooks.
     */
    private boolean firstLoad = true;
    /**
     * Set at the end of the first full onResume. Together with the URL checks at the top of
     * onResume, it skips repeated work on payment and order pages.
     */
    private boolean resumed = false;
    /**
     * Set when loadUrl loads an explicit URL. The next "doUpdateVisitedHistory" bridge event
     * clears WebView history once and resets the flag.
     */
    private boolean pendingVisitedHistory;
    /**
     * Taken from the "isSearchSuper" extra, which startWebViewWithType sets for type 999. It makes
     * the "back" bridge key finish the activity.
     */
    private boolean searchSuper;


    /**
     * Every result goes to the Umeng share API first so its share and auth flows can complete.
     * Three independent checks follow: the image pick for request 1001, the signature result code
     * 9974, and the video pick for the H5 video request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, each path in the "select_result" list becomes a File for compression and
        // upload. Here data is dereferenced without a null check.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            List<File> files = new ArrayList<>();
            for (String path : select) {
                files.add(new File(path));
            }
            compressAndUpload(files);
        } else if (requestCode == 1001) {
            // Any other result for request 1001 still calls uploadFinishedWithUrls with no
            // argument, so the page is told the upload ended with nothing uploaded.
            webHelper.getWebView().loadUrl("javascript:vm.uploadFinishedWithUrls()");
        }
        /**
         * 签名跳转回来
         */
        if (resultCode == 9974 && data != null) {
            // Matched on result code alone, whatever the request code. The "src" extra is placed
            // inside single quotes of the JavaScript call.
            webHelper.getWebView().loadUrl("javascript:vm.signatureImg('" + data.getStringExtra("src") + "') ");
        }
        // Only the first item returned by PictureSelector is used for the duration check.
        if (requestCode == ExtJavaScriptInterfaceImpl.REQUEST_VIDEO_FOR_H5 && resultCode == RESULT_OK) {

            // The finally block releases the retriever on every path, including the early return
            // from the catch.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            String stringDuration;
            try {
                mmr.setDataSource(context, Uri.parse(((LocalMedia) PictureSelector.obtainMultipleResult(data).get(0)).getPath()));
                stringDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                ToastUtils.showLayoutToast("该视频无法读取,请重新选择");
                return;
            } finally {
                VideoUtils.release(mmr);
            }
            // extractMetadata returns null when the file has no duration entry, and that case gets
            // the same unreadable-video toast.
            if (stringDuration == null) {
                ToastUtils.showLayoutToast("该视频无法读取,请重新选择");
                return;
            }
            // The duration is in milliseconds. For example, "10500" passes the check, while
            // "12000" is greater than 11000 and is rejected before any upload starts.
            int intDuration = Integer.parseInt(stringDuration);
            if (intDuration > 11000) {
                ToastUtils.showLayoutToast("视频过长，请重新选择小于10秒的视频！");
                return;
            }

            // This non-cancellable dialog stays up through token fetch, scaling and publishing.
            // The failure paths in fetchUploadToken and uploadVideoFile dismiss it, and the
            // publish listener receives it.
            Dialog progressDialog = new Dialog(this);
            progressDialog.setCancelable(false);//点击屏幕和返回键都不能取消加载框
            progressDialog.setContentView(R.layout.dialog_video_progress);
            progressDialog.show();
            // Continues the chain fetchUploadToken, then uploadVideoFile, then uploadVideo,
            // passing the dialog and the picker intent along.
            fetchUploadToken(progressDialog, data);
        }
    }


    @Override
    public int getLayoutId() {
        // Returns 0 because initWebView supplies the content view through setContentView(rootView)
        // instead.
        return 0;
    }

    public boolean showStatusBar() {
        return true;
    }

    /**
     * Left empty; setup happens in onCreate and in onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean needsEventBus() {
        // Returns true so the base class's EventBus registration applies; onEventMainThread is the
        // @Subscribe handler.
        return true;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When the title bar style is 0, every back-key event is consumed here, so neither
        // onBackPressed nor default key handling ever sees it.
        if (getTitleBarStyle() == 0) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        // Every finish, including those triggered by bridge keys, plays the web-view exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.act_main_in, R.anim.act_webview_out);
    }

    @Override
    public void onBackPressed() {
        // Unlike onClick, after relaunching the live-detail intent this still goes on to step back
        // in WebView history or finish.
        if (fromOpener) {
            if (App.liveDetailActivity != null) {
                startActivity(App.liveDetailActivity.getIntent());
            }
        }
        // The WebView's own history is used before the activity closes. Finish happens only when
        // there is nothing to go back to.
        if (rootView instanceof WebView) {
            if (((WebView) rootView).canGoBack()) {
                ((WebView) rootView).goBack();
            } else {
                finish();
            }
        } else {
            // Any rootView that is not a WebView is cast to FrameLayout. If its first child is not
            // a WebView, the activity just finishes.
            View child = ((FrameLayout) rootView).getChildAt(0);
            if (child instanceof WebView) {
                WebView webView = (WebView) child;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left button is handled. It mirrors onBackPressed, except that the
        // opener branch relaunches live detail and finishes at once.
        if (v.getId() == R.id.layout_titlebar_base_left) {
            if (fromOpener) {
                if (App.liveDetailActivity != null) {
                    startActivity(App.liveDetailActivity.getIntent());
                    finish();
                    return;
                }
            }
            if (rootView instanceof WebView) {
                if (((WebView) rootView).canGoBack()) {
                    ((WebView) rootView).goBack();
                } else {
                    finish();
                }
            } else {
                View child = ((FrameLayout) rootView).getChildAt(0);
                if (child instanceof WebView) {
                    WebView webView = (WebView) child;
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: register with the manager, join the app activity stack, enable
        // hardware acceleration, build the WebView, then lock portrait. No URL is loaded here;
        // onResume does that.
        super.onCreate(savedInstanceState);
        WebViewManager.register(this);
        App.getActivityStack().add(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initWebView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The saved-state bundle is consulted only when there is no intent.
        if (getIntent() == null) {
            url = savedInstanceState.getString(URL_KEY);
        }

        this.fromOpener = getIntent().getBooleanExtra("opener", false);

        // This activity is added to App's list only while a live-detail activity exists whose
        // isResumeSkipped flag is false.
        if (App.liveDetailActivity != null) {
            if (!App.liveDetailActivity.isResumeSkipped) {
                App.addActivity(this);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a duration event id was stored in global prefs, the stay time is reported with its
        // stored title. Both event ids are then cleared so the next page starts empty, and finally
        // the WebView is destroyed.
        String durationEvent = GlobalSPUtils.getString("event_id_duration");
        if (!StringUtils.isBlank(durationEvent)) {
            String title = GlobalSPUtils.getString("event_id_title");
            StayTimeTracker.reportTitledDuration(context, durationEvent, title);
        }

        GlobalSPUtils.setString("event_id_count", "");
        GlobalSPUtils.setString("event_id_duration", "");
        webHelper.destroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Boolean> e) {
        String url_ = webHelper.webClient.url;
        // Each event type is checked by its own if. PAY_SUCCESS calls loadUrl(null), which reloads
        // whatever the WebView currently shows.
        if (e.type == AppEvent.EventType.PAY_SUCCESS) {
            loadUrl(null);
        }

        // Finishes this page when the exchange-mall detail flow ends.
        if (e.type == AppEvent.EventType.FINISH_EXCHANGE_MALL_DETAIL) {
            finish();
        }


        // Applies only on the group-buy detail page. The regex stops at & or #, so
        // "...?sessionId=old&x=1" becomes "...?sessionId=new&x=1". quoteReplacement keeps any $ or
        // \ in the stored id literal.
        if (e.type == AppEvent.EventType.REFRESH && webHelper.webClient.url.contains("/pay/groupBuy/groupBuyDetail")) {
            // 更新url上的sessionId
            String url = webHelper.webClient.url;
            if (url.contains("sessionId=")) {
                url = url.replaceAll("sessionId=[^&#]*", java.util.regex.Matcher.quoteReplacement("sessionId=" + GlobalSPUtils.getString("sessionId")));
            }
            // loadFormattedUrl is called directly, bypassing loadUrl's redirect and title logic.
            webHelper.loadFormattedUrl(url);
        }

        // Reloads the start URL only when the event value is Boolean.TRUE.
        if (e.type == AppEvent.EventType.REFRESH_USER_LOGIN && e.value == Boolean.TRUE) {
            loadUrl(url);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent is not replaced, so onResume keeps reading the original extras after a new
        // intent arrives.
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        // Runs the stop script on each pause, as long as the WebView exists.
        super.onPause();
        if (webHelper.getWebView() != null) {
            webHelper.getWebView().loadUrl(STOP_PLAY_SCRIPT);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.putString(URL_KEY, url);
        Logger.logError("onRestoreInstanceState ");
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground. The first pass reads the URL, adjusts it, sets
        // the title and loads it. Later passes may return early, or only refresh layout, title and
        // timing hooks.
        super.onResume();
        hideKeyboard();
        // These seven checks end later resumes before any layout or timing work. Four look at the
        // start URL, and three look at the URL currently shown: a payment result page or the
        // WeChat and Alipay pay schemes.
        if (getIntent().getStringExtra(URL_KEY).contains("/pay/payOrder/specialHouse") && resumed) {
            return;
        }

        if (getIntent().getStringExtra(URL_KEY).contains("/pay/houseOrderList") && resumed) {
            return;
        }
        if (getIntent().getStringExtra(URL_KEY).contains("/my/collect/advice") && resumed) {
            return;
        }
        if (getIntent().getStringExtra(URL_KEY).contains("/pay/groupBuy/groupBuyList") && resumed) {
            return;
        }
        if (webHelper.webClient.url != null && webHelper.webClient.url.contains("/pay/paymentResult") && resumed) {
            return;
        }
        if (webHelper.webClient.url != null && webHelper.webClient.url.contains("weixin://wap/pay") && resumed) {
            return;
        }
        if (webHelper.webClient.url != null && webHelper.webClient.url.contains("alipays://") && resumed) {
            return;
        }
        // Re-layout is requested on every resume that gets past the checks above.
        webHelper.getWebView().requestLayout();

        // Once a "/enter" URL has been seen, later resumes stop here.
        if (enterPage) {
            return;
        }
        url = getIntent().getStringExtra(URL_KEY);

        // Exchange pages on the app's own H5 host, or URLs without a host, get the stored token
        // appended. "?" or "&" is chosen by whether a query already exists, so
        // ".../mall/toExchange?id=3" becomes ".../mall/toExchange?id=3&token=T".
        if (url.contains("mall/toExchange") && isH5SiteUrl(url)) {
            url = url + (url.contains("?") ? "&" : "?") + "token=" + GlobalSPUtils.getString("TOKEN");
        }
        if (url != null && url.contains("/enter")) {
            enterPage = true;
        }
        searchSuper = getIntent().getBooleanExtra("isSearchSuper", false);
        String title = getIntent().getStringExtra(TITLE_KEY);
        // A non-empty title shows the title bar with a back icon; without a title the bar is
        // hidden.
        if (!TextUtils.isEmpty(title)) {
            setTitleBarVisible(true);
            setTitleBarText(null, title, null, loadDrawable(R.drawable.nav_back), null);
        } else {
            setTitleBarVisible(false);
        }
        // A URL on this one external host goes to the system VIEW intent, and this activity closes
        // without loading anything.
        if (url.contains("http://p.qiao.baidu.com")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        } else {
            // Loads only on the first pass, so returning from other screens does not reload the
            // page.
            if (firstLoad) {
                loadUrl(url);
                firstLoad = false;
            }

            // When currentUrl matches one of four order or character pages, vm.beginTiming() runs
            // on every resume that reaches this point.
            if (currentUrl != null && currentUrl.contains("/my/serviceOrderDetail")) {
                webHelper.getWebView().loadUrl("javascript:vm.beginTiming()");
            }
            if (currentUrl != null && currentUrl.contains("/my/serviceNewOrderDetail")) {
                webHelper.getWebView().loadUrl("javascript:vm.beginTiming()");
            }

            if (currentUrl != null && currentUrl.contains("/secondHandHouse/newOrderDetail")) {
                webHelper.getWebView().loadUrl("javascript:vm.beginTiming()");
            }

            if (currentUrl != null && currentUrl.contains("/my/characterChoosePage")) {
                webHelper.getWebView().loadUrl("javascript:vm.beginTiming()");
            }
        }
        // Set last, so the early-return checks take effect only from the second resume.
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private static boolean isH5SiteUrl(String pageUrl) {
        // Returns true when the host matches H5_BASE_URL's host, ignoring case, or when the URL
        // has no host at all. For example, "/mall/toExchange" has a null host and counts as
        // on-site.
        String host = Uri.parse(pageUrl).getHost();
        return host == null || host.equalsIgnoreCase(Uri.parse(AppConstants.H5_BASE_URL).getHost());
    }

    public void initWebView() {
        // Must run before anything touches webHelper, which is why onCreate calls it before
        // onResume. The "type" extra defaults to 1, and the keyboard helper is installed after the
        // content view is set.
        rootView = (webHelper = WebViewManager.getBuilder(this).build()).getContentView();
        webHelper.attachActivity(this, getIntent().getIntExtra("type", 1));
        setContentView(rootView);
        SoftKeyboardHelper.assist(this);
    }


    /**
     * Compression is asynchronous. Successes go into compressed, and failures are counted in
     * failed[0], which is an array so the listener can change it. The callback that makes
     * successes plus failures equal files.size() starts the upload at index 0. For example, with 3
     * files and 1 failure, the third callback sees 2 + 1 == 3 and uploads the 2 compressed files,
     * in completion order.
     */
    private void compressAndUpload(final List<File> files) {
        final List<File> compressed = new ArrayList<>();
        final int[] failed = new int[1];
        AppUtils.compressFiles(
                files,
                new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("压缩后的图片:", file.getAbsolutePath());
                        compressed.add(file);
                        if (files.size() == compressed.size() + failed[0]) {
                            uploadImage(compressed, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed[0]++;
                        if (files.size() == compressed.size() + failed[0]) {
                            // When every file failed to compress, the page is told the upload
                            // finished with no URLs.
                            if (compressed.isEmpty()) {
                                webHelper.getWebView().loadUrl("javascript:vm.uploadFinishedWithUrls()");
                            } else {
                                uploadImage(compressed, 0);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 分享
     */
    private void handleShare(String param) {
        // If CityManager is not initialized, the login screen opens instead of sharing.
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }

        try {
            // The loading indicator is hidden from shareContent's network callbacks.
            showLoading();
            JSONObject jsonObject = new JSONObject(param);
            String relatedId = jsonObject.optString("relatedId");  //关联ID
            String fissionId = jsonObject.optString("fissionId");  // 裂变ID

            // shareType picks what is recorded. News sends fissionId with an empty relatedId;
            // second-hand and baike send relatedId. Any other value is recorded with an empty type
            // and relatedId.
            switch (jsonObject.optString("shareType")) {
                case "shareNews": //分享新闻
                    shareContent(jsonObject, "shareNews", "", fissionId);
                    break;
                case "shareSecondHand":  //分享二手房
                    shareContent(jsonObject, "shareSecondHand", relatedId, "");
                    break;
                case "shareBaike": //分享百科
                    shareContent(jsonObject, "shareBaike", relatedId, "");
                    break;
                default:
                    shareContent(jsonObject, "", relatedId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void openNewActivity(String url) {
        // Opens a further instance in a new task with the web-view entry animation; the
        // "go_new_activity" bridge key uses this.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.act_webview_in, R.anim.act_main_out);
    }

    /**
     * Only read in onResume, where it decides whether to fire vm.beginTiming().
     */
    public String currentUrl;

    /**
     * 刷新webview页面
     *
     * @param refreshUrl 刷新页面的url
     */
    public void loadUrl(String refreshUrl) {
        // Does nothing until initWebView has created the manager and its WebView.
        if (webHelper == null || webHelper.getWebView() == null) {
            return;
        }

        // The redirect branch needs all of these: a URL is already shown, it is not a tel URL
        // containing "weixin", an explicit different refreshUrl arrives, no redirect has happened
        // yet, and the new URL is not a payment result. The new URL is then replaced by the
        // current URL's path.
        if (webHelper.webClient.url != null) {
            if (webHelper.webClient.url.startsWith("tel") && webHelper.webClient.url.contains("weixin")) {

            } else {
                if (null != webHelper.webClient.url) {
                    if (refreshUrl != null
                        && !refreshUrl.equals(webHelper.webClient.url)
                        && !redirected
                        && !refreshUrl.contains("pay/paymentResult")) {
                        // Only the userType parameter survives, normalized to 0 or 1.
                        // "base/a?userType=1&x=2" gives "base/a?userType=1", "base/a?userType=2"
                        // gives "base/a?userType=0", and "base/a?x=2" gives "base/a".
                        String[] split = webHelper.webClient.url.split("\\?");
                        String tempUrl = split[0];
                        if (split.length > 1 && split[1].contains("userType")) {
                            if (split[1].contains("userType=1")) {
                                refreshUrl = tempUrl + "?userType=1";
                            } else {
                                refreshUrl = tempUrl + "?userType=0";
                            }
                        } else {
                            refreshUrl = tempUrl;
                        }
                        // When the rebuilt URL contains H5_BASE_URL, a new instance gets the
                        // relative path and this one loads nothing. Otherwise the rebuilt URL
                        // falls through and loads here.
                        if (refreshUrl.contains(AppConstants.H5_BASE_URL)) {
                            startWebView(this, refreshUrl.replace(AppConstants.H5_BASE_URL, ""));
                            redirected = true;
                            return;
                        }
                    }
                }
            }
        }
        // Null or empty means reload the current WebView URL. An explicit URL arms
        // pendingVisitedHistory so the next history update clears older entries.
        if (TextUtils.isEmpty(refreshUrl)) {
            refreshUrl = webHelper.getWebView().getUrl();
        } else {
            pendingVisitedHistory = true;
        }
        webHelper.loadFormattedUrl(refreshUrl);
        // For http(s) URLs other than brand news page 2, the title bar copies the WebView's page
        // title twice: 2000 ms after this call, and 2000 ms after that.
        if (refreshUrl != null && refreshUrl.startsWith("http")) {
            if (refreshUrl.startsWith(AppConstants.H5_BASE_URL + "/news/brand/2")) {
                return;
            }
            App.getMainHandler().postDelayed(() -> {
                setTitleBarText(null, webHelper.getWebView().getTitle(), null, loadDrawable(R.drawable.nav_back), null);
                App.getMainHandler().postDelayed(() -> {
                    setTitleBarText(null, webHelper.getWebView().getTitle(), null, loadDrawable(R.drawable.nav_back), null);
                }, 2000);
            }, 2000);
        }
    }


    private void uploadVideo(Dialog progressDialog, String token, String videoPath) {
        // Runs on the UI thread because it changes the dialog's text views. A new publisher is
        // created each time, signed with the token, with a cover frame extracted from an intent
        // whose data is the video path.
        runOnUiThread(() -> {
            TextView title = (TextView) progressDialog.findViewById(R.id.tv_title);
            TextView progress = (TextView) progressDialog.findViewById(R.id.tv_progress);
            title.setText("视频上传中");
            progress.setText("0%");
            uploader = new TXUGCPublish(context.getApplicationContext(), "independence_android");
            TXUGCPublishTypeDef.TXPublishParam uploadData = new TXUGCPublishTypeDef.TXPublishParam();
            uploadData.signature = token;
            uploadData.videoPath = videoPath;
            Intent intent = new Intent();
            intent.setData(Uri.parse(videoPath));
            uploadData.coverPath = VideoUtils.saveVideoFrameFromIntent(context, intent);
            uploader.setListener(new UploadProgressListener(this, progress, progressDialog));
            uploader.publishVideo(uploadData);
        });
    }

    /**
     * Holds the most recent publisher, which uploadVideo replaces on each upload.
     */
    private TXUGCPublish uploader;

    /**
     * Collects source paths for one image batch. uploadNext joins them with "|" and clears the
     * list after the last file.
     */
    private final List<String> uploadedUrls = new ArrayList<>();

    /**
     * Sends one file per request and moves to the next only from the callback, so uploads run
     * strictly in order. The "formtype" extra is sent both as a form part and as the second
     * uploadFile argument.
     */
    private void uploadImage(final List<File> files, final int index) {

        // 将图片信息封装到RequestBody中去
        MultipartBody.Builder builder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM);
        builder.addFormDataPart("file", files.get(index).getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), files.get(index)))
            .addFormDataPart("formType", getIntent().getStringExtra("formtype"))
            .build();
        MultipartBody body = builder.build();

        ApiClient.getInstance().uploadFile(body, getIntent().getStringExtra("formtype")).subscribe(new ApiCallback<LabelSource>() {

            @Override
            public void onSuccess(LabelSource labelSource) {
                // Only the labels "Normal" and "Ad" keep a path; other labels are skipped, but the
                // chain continues. For example, if the second of three files gets another label,
                // the page receives "u1|u3".
                switch (labelSource.getLabel()) {
                    case "Normal":
                    case "Ad":
                        uploadedUrls.add(labelSource.getSourcePath());
                }
                uploadNext(files, index);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                // A failed file still advances the chain, so the batch finishes and that file's
                // URL is simply absent.
                uploadNext(files, index);
                AppMsgUtils.showInfo(CommonWebViewActivity.this.context, "网络错误，请重新上传");
            }
        });

    }

    public static void start(Context context, String url) {
        // Same as startWebView.
        startWebView(context, url);
    }

    public static void startWebView(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWebViewWithType(Context context, String url, int type) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        // Type 999 turns on search-super back handling; every other type only opens the URL.
        if (type == 999) {
            intent.putExtra("isSearchSuper", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWebViewFromActivity(Activity activity, String url) {
        // Starts from an activity without the new-task flag, so the page stays in the caller's
        // task.
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        activity.startActivity(intent);
    }

    public static void startWebViewWithFlag(Context context, String url, boolean isthisActivity) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        // Stored as the string "true" or "false". goMy only checks that the extra is present, so
        // either value makes it finish this page.
        intent.putExtra(FLAG_TYPE_KEY, "" + isthisActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onWebTouch(JsParams params) {
        String key = params.getKey();
        if ("savePic".equals(key)) {
            // savePic loads the URL as a Bitmap, encodes it as JPEG at quality 100 into memory,
            // and writes it to a file named with the current time as yyyyMMddHHmmss plus ".jpg".
            com.bumptech.glide.Glide.with(context).asBitmap().load(params.getFirstValue()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                    ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, ostream);//压缩bitmap到输出流中
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");// 格式化时间
                    String fileName = sdf.format(new Date(System.currentTimeMillis()));

                    File root = new File(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/WeiXin/", fileName + ".jpg");//sd卡
                    // Creates any missing directories on the save path before opening the stream.
                    root.getParentFile().mkdirs();
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(root);
                        try {
                            outputStream.write(ostream.toByteArray());
                            outputStream.flush();
                            outputStream.close();
                            AppMsgUtils.showAlert(CommonWebViewActivity.this, "保存成功");
                        } catch (IOException e) {
                            e.printStackTrace();
                            AppMsgUtils.showAlert(CommonWebViewActivity.this, "保存失败");
                        } finally {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        AppMsgUtils.showAlert(CommonWebViewActivity.this, "保存失败");
                    }
                    //本地图库更新图片

                    Uri uri = Uri.fromFile(root);
                    // Asks the media scanner to index the file so the gallery lists it.
                    CommonWebViewActivity.this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            });
        }

        if ("publish_to_login".equals(key)) {
            AppMsgUtils.showInfo(this, "您还未登录，将跳转到登录页面");
            // Shows the not-logged-in notice, then opens login 1000 ms later on a new Handler.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, UserLoginActivity.class));
            }, 1000);
            return true;
        }
        if ("send_location".equals(key)) {
            // Returns the first value to the caller under "key_location_data" with RESULT_OK. If
            // the activity has no intent, one is created to carry the result.
            Intent intent = getIntent();
            if (intent == null) {
                intent = new Intent();
                setIntent(intent);
            }
            intent.putExtra("key_location_data", params.getFirstValue());
            setResult(RESULT_OK, intent);
            finish();
        }
        if ("go_new_activity".equals(key)) {
            openNewActivity(params.getFirstValue());
            return true;
        }
        if ("share_news".equals(key)) {
            handleShare(params.getFirstValue());
        }
        // Same flow as savePic, but the target folder under external storage is created first when
        // missing, and a different success message is shown.
        if ("savePosterPic".equals(key)) {
            com.bumptech.glide.Glide.with(context).asBitmap().load(params.getFirstValue()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                    ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, ostream);//压缩bitmap到输出流中
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");// 格式化时间
                    String fileName = sdf.format(new Date(System.currentTimeMillis()));

                    File file = new File(Environment.getExternalStorageDirectory() + "/示例应用/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File root = new File(Environment.getExternalStorageDirectory() + "/示例应用/", fileName + ".jpg");//sd卡
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(root);
                        try {
                            outputStream.write(ostream.toByteArray());
                            outputStream.flush();
                            outputStream.close();
                            AppMsgUtils.showAlert(CommonWebViewActivity.this, "图片保存至相册 示例应用 文件夹");
                        } catch (IOException e) {
                            e.printStackTrace();
                            AppMsgUtils.showAlert(CommonWebViewActivity.this, "保存失败");
                        } finally {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        AppMsgUtils.showAlert(CommonWebViewActivity.this, "保存失败");
                    }
                    //本地图库更新图片
                    Uri uri = Uri.fromFile(root);
                    CommonWebViewActivity.this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            });
        }
        if ("sell_house".equals(key)) {
            // A user without a bound mobile number is sent to bind one instead of publishing.
            if (StringUtils.isBlank(GlobalSPUtils.getUserInfo().getMobile())) {
                startActivity(new Intent(this, BindMobileActivity.class));
            } else {
                startActivity(new Intent(this, PublishSecondHouseActivity.class));
            }
        }
        if ("doUpdateVisitedHistory".equals(key)) {
            // Consumes the flag set by loadUrl, so history is cleared only once per explicit load.
            if (webHelper != null && pendingVisitedHistory) {
                pendingVisitedHistory = false;
                webHelper.clearHistory(webHelper.getWebView());
            }
        }

        if ("falseLogin".equals(key)) {
            finish();
            return true;
        }

        if ("edit_house".equals(key)) {
            try {
                JSONObject jsonObject = new JSONObject(params.getFirstValue());
                String botherType = jsonObject.optString("houseType");
                String houseId = jsonObject.optString("houseId");
                boolean pushAgent = jsonObject.optBoolean("pushAgent");
                // Second-hand houses open the editor only when pushAgent is false; any other
                // houseType opens the rent-house editor.
                if ("secondHouse".equals(botherType)) {
                    if (!pushAgent) {
                        PublishSecondHouseActivity.startForProperty(CommonWebViewActivity.this, houseId, "");
                    }
                } else {
                    PublishRentHouseActivity.launch(this, houseId, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if ("bind_phone".equals(key)) {
            startActivity(new Intent(this, BindMobileActivity.class));
        }

        if ("search".equals(key)) {
            String type = params.getFirstValue();
            String list = params.getSecondValue();
            // Routes by house type. "newHouse" and unknown types do nothing, and rent searches
            // pass 1 as the third argument.
            if ("secondHouse".equals(type)) {
                RentAndSecondHouseScreenListActivity.startWithBuildingName(this, list);
            } else if (!"newHouse".equals(type)) {
                if ("rentHouse".equals(type)) {
                    RentHouseQueryListActivity.start(this, list, 1);
                } else if ("preHouse".equals(type)) {
                    PreSaleSearchActivity.start(this, list);
                }
            }
        }

        // 消息中心
        if ("goMsg".equals(key)) {
            startActivity(new Intent(this, MsgActivity.class));
        }
        if ("go_sale_detail".equals(key)) {
            try {
                JSONObject jsonObject = new JSONObject(params.getFirstValue());
                ListingFormMultiPreSaleActivity.start(this, jsonObject.optString("buildingId"), jsonObject.optString("buildingName"), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("goHome".equals(key)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if ("goMy".equals(key)) {
            // If FLAG_TYPE_KEY was supplied, this page just closes. Otherwise JUMP_TO_MY is posted
            // and MainActivity starts in a new task.
            if (getIntent().getStringExtra(FLAG_TYPE_KEY) != null) {
                finish();
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                EventBus.getDefault().post(new AppEvent<>(AppEvent.EventType.JUMP_TO_MY, 0));
                context.startActivity(intent);
            }

        }
        if ("go_chat_room".equals(key)) {
            // When the chat client is not connected, a session is started with the stored
            // sessionId and nothing opens on this call. Otherwise the first value is parsed, and a
            // chat with the user's own id, compared as a string, is refused.
            if (!EMClient.getInstance().isConnected()) {
                AppMsgUtils.showInfo(this, "正在登录聊天，请稍后");
                ChatUtil.startChatSession(GlobalSPUtils.getString("sessionId"));
            } else {
                try {
                    JSONObject chatData = new JSONObject(params.getFirstValue());
                    String userId = chatData.getString("userId");
                    chatData.optString("userName");
                    if (userId.equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                        AppMsgUtils.showAlert(context, "不能跟自己聊天哦");
                    } else {
                        openChatUser(userId, params.getFirstValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Same flow as go_chat_room.
        if ("go_chat_room2".equals(key)) {
            if (!EMClient.getInstance().isConnected()) {
                AppMsgUtils.showInfo(this, "正在登录聊天，请稍后");
                ChatUtil.startChatSession(GlobalSPUtils.getString("sessionId"));
            } else {
                try {
                    JSONObject chatData = new JSONObject(params.getFirstValue());
                    String userId = chatData.getString("userId");
                    chatData.optString("userName");
                    if (userId.equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                        AppMsgUtils.showAlert(context, "不能跟自己聊天哦");
                    } else {
                        openChatUser(userId, params.getFirstValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if ("go_chat_room3".equals(key)) {
            if (!EMClient.getInstance().isConnected()) {
                AppMsgUtils.showInfo(this, "正在登录聊天，请稍后");
                ChatUtil.startChatSession(GlobalSPUtils.getString("sessionId"));
            } else {
                try {
                    JSONObject chatData = new JSONObject(params.getFirstValue());
                    // Unlike the two chat keys above, optString turns a missing userId into ""
                    // instead of throwing JSONException.
                    String userId = chatData.optString("userId");
                    chatData.optString("userName");
                    if (userId.equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                        AppMsgUtils.showAlert(context, "不能跟自己聊天哦");
                    } else {
                        openChatUser(userId, params.getFirstValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if ("goRankList".equals(key)) {
            RankingPeopleActivity.start(this, "", params.getFirstValue(), "true");
        }

        if ("goToConsultantHomePage".equals(key)) {
            // The response is re-serialized with Gson to read "result". Only the exact string
            // "1.0" opens the adviser page; anything else shows a non-cancellable TipDialog whose
            // confirm hides loading.
            ApiClient.getInstance().checkConsultant(params.getFirstValue()).subscribe(new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        JSONObject json = new JSONObject(new Gson().toJson(obj));
                        if (!json.getString("result").equals("1.0")) {
                            TipDialog tipDialog = new TipDialog(CommonWebViewActivity.this.context, "当前置业顾问已撤离", true);
                            tipDialog.setListener(new TipDialog.TipListener() {
                                @Override
                                public void onConfirm() {
                                    CommonWebViewActivity.this.hideLoading();
                                }
                            });
                            tipDialog.setCancelable(false);
                            tipDialog.show();
                        } else {
                            AdviserDetailsActivity.launch(CommonWebViewActivity.this.context, params.getFirstValue());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ErrorHandler.ApiException error) {
                    error.printStackTrace();
                }
            });
        }
        if ("jumpToExchangeCoin".equals(key)) {// 兑换宝币
            ExChangeActivity.start(context);
        }
        if ("getWeChatPermission".equals(key)) {
            // Turns on auth for the user-info request, then asks Umeng for WeChat platform info.
            // On completion, the openid and name are passed to the page through callJsPermission.
            UMShareConfig umShareConfig = new UMShareConfig();
            umShareConfig.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(umShareConfig);
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    webHelper.callJsPermission(data.get("openid"), data.get("name"));
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    AppMsgUtils.showInfo(CommonWebViewActivity.this.context, "申请授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        }

        if ("dongtaiBack".equals(key)) {
            finish();
        }

        if ("goMallList".equals(key)) {
            finish();
        }

        // Finishes on "back" only when the page was opened as search-super; otherwise the key goes
        // to the base class.
        if ("back".equals(key) && searchSuper) {
            finish();
            return true;
        }
        return super.onWebTouch(params);
    }

    @Override
    protected void hideKeyboard() {
        // Uses the decor view's window token, so nothing happens if the window has not created its
        // decor yet.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        View focusView = this.getWindow().peekDecorView();
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    private void openChatUser(String userId, String jsonStr) {
        // Looks up the user's chat account, then opens the chat screen carrying the original JSON.
        // An error shows a user-not-found toast.
        ApiClient.getInstance().getChatUser(userId).subscribe(new ApiCallback<AnalystProfile>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showLayoutToast("对不起,该用户不存在!");
            }

            @Override
            public void onSuccess(AnalystProfile analystProfile) {
                ChatUserActivity.startWithSendJson(CommonWebViewActivity.this, analystProfile.getChatAccount(), jsonStr);
            }
        });
    }


    private void shareContent(JSONObject jsonObject, String type, String relatedId, String fission_id) {
        // bundleId is appended to smallAppPath only in the success branch. News uses accountId and
        // everything else uses userId, both from the "user_id" pref, so "path?id=1" becomes
        // "path?id=1&userId=42".
        String bundleId;
        switch (type) {
            case "shareNews": //分享新闻
                bundleId = "&accountId=" + GlobalSPUtils.getString("user_id");
                break;
            default:
                bundleId = "&userId=" + GlobalSPUtils.getString("user_id");
        }
        try {
            // The share is recorded before anything is shown; both callbacks hide the loading
            // indicator started in handleShare.
            ApiClient.getInstance().recordShare(type, relatedId, fission_id)
                .subscribe(new ApiCallback<Map>() {
                    @Override
                    public void onError(Throwable e) {
                        CommonWebViewActivity.this.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Map map) {
                        CommonWebViewActivity.this.hideLoading();
                        // "success" is compared with the string "true". A success leads to a typed
                        // web share that carries fission id, related id and type; any other
                        // response leads to a plain share with a cover.
                        if ("true".equals(map.get("success"))) {
                            if (jsonObject.optString("image").contains("base64")) {
                                // A base64 image is decoded from the text after its first comma
                                // and shown on the image share board instead of a link share.
                                byte[] bytes = Base64.decode(jsonObject.optString("image").split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                ShareUtils.showImageShareBoard(CommonWebViewActivity.this, bitmap);
                            } else {
                                // 只转发链接
                                ShareUtils.shareWebPageTyped(
                                    CommonWebViewActivity.this,
                                    jsonObject.optString("title"),
                                    jsonObject.optString("summary"),
                                    jsonObject.optString("link"),
                                    jsonObject.optString("image"),
                                    jsonObject.optString("smallAppPath") + bundleId,
                                    jsonObject.optString("smallAppUserName"),
                                    BitmapUtils.captureScreenCropped(CommonWebViewActivity.this),
                                    fission_id,
                                    relatedId,
                                    type
                                );
                            }
                        } else {
                            if (jsonObject.optString("image").contains("base64")) {
                                byte[] bytes = Base64.decode(jsonObject.optString("image").split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                ShareUtils.showImageShareBoard(CommonWebViewActivity.this, bitmap);
                            } else {

                                ShareUtils.shareWebWithCover(
                                    CommonWebViewActivity.this,
                                    jsonObject.optString("title"),
                                    jsonObject.optString("summary"),
                                    jsonObject.optString("link"),
                                    jsonObject.optString("image"),
                                    jsonObject.optString("smallAppPath"),
                                    jsonObject.optString("smallAppUserName"),
                                    BitmapUtils.captureScreenCropped(CommonWebViewActivity.this)
                                );

                            }
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchUploadToken(Dialog dialog, Intent data) {
        // On success the signature goes to uploadVideoFile. On failure, loading is hidden, the
        // dialog is dismissed and the server message is shown.
        ApiClient.getInstance().getUploadSignature().subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CommonWebViewActivity.this.uploadVideoFile(dialog, s, data);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
                CommonWebViewActivity.this.hideLoading();
                dialog.dismiss();
                AppMsgUtils.showInfo(CommonWebViewActivity.this.context, e.message);
            }
        });
    }

    private void uploadVideoFile(Dialog dialog, String token, Intent data) {
        // scaleVideo reports progress with a null targetPath and reports the finished path once.
        // For example, scale 0.4567 shows "45.67%". A non-null path starts the publish step.
        VideoUtils.scaleVideo(
            this,
            data,
            new VideoUtils.ProgressListener() {
                @Override
                public void onProgress(float scale, String targetPath) {
                    if (targetPath == null) {
                        TextView progress = (TextView) dialog.findViewById(R.id.tv_progress);
                        float value = scale * 100;

                        try {
                            progress.setText(String.format("%.2f", value) + "%");
                        } catch (Exception e) {
                            e.printStackTrace();
                            progress.setText("0%");
                        }

                    } else {
                        uploadVideo(dialog, token, targetPath);

                    }
                }

                @Override
                public void onFailure() {
                    dialog.dismiss();
                    // Scaling failure dismisses the dialog and asks the user to retry.
                    AppMsgUtils.showAlert(CommonWebViewActivity.this.activity, "上传失败，请重试");
                }
            }
        );
    }


    private void uploadNext(List<File> files, int i) {
        // Called after each image, whether it succeeded or failed. With 3 files, i = 2 gives next
        // = 3, which equals the size, so the joined URLs go to vm.uploadFinishedWithUrls and the
        // list is cleared.
        final int next = i + 1;
        if (next == files.size()) {
            webHelper.getWebView().loadUrl("javascript:vm.uploadFinishedWithUrls('" + TextUtils.join("|", uploadedUrls) + "')");
            uploadedUrls.clear();
        } else {
            uploadImage(files, next);
        }
    }

    public static void openAdviserWithType(Activity activity, String url, int type) {
        // Opens the page, then records the type as a string; the empty callback ignores the
        // response.
        CommonWebViewActivity.startWebView(activity, url);
        ApiClient.getInstance().recordProcess(type + "").subscribe(new ApiCallback<Object>() {
        });
    }

    public static void openAdviser(Activity activity, String url) {
        // Marks the launch with "opener", which makes back actions relaunch the live-detail
        // intent; no new-task flag is added.
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra("opener", true);
        activity.startActivity(intent);
    }
}
