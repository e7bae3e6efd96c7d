/*
 * Connects JavaScript calls from a web page to native app actions, with one instance per bridge
 * identified by bridgeId. Each @JavascriptInterface method either acts at once on the bound
 * activity (starting screens, the clipboard, pickers, network lookups that open a chat) or wraps a
 * key and an optional value in JsParams and posts a JsCallTask to a main-looper Handler. On the
 * main thread, JsCallTask handles the one_level_page, cityCode_changed and back keys against the
 * bound webView and CityManager, and passes every other key to CallbackRegistry under bridgeId.
 * liveActivity must run before any method that touches activity, and bindWebView supplies the
 * WebView used for history handling. A few methods skip the handler and post AppEvents on the
 * event bus, or push Sonic diff data back into a page.
 */
package com.welronia.zhaofangbao.android.webview.jsbridge2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.ActivitySign;
import com.welronia.zhaofangbao.android.entry.BuildingSourceInfo;
import com.welronia.zhaofangbao.android.entry.ExplorationOrder;
import com.welronia.zhaofangbao.android.entry.InformationActivityParam;
import com.welronia.zhaofangbao.android.entry.PropertyVerifyBean;
import com.welronia.zhaofangbao.android.entry.PublishSecondHouse;
import com.welronia.zhaofangbao.android.entry.UserProfile3;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.UploadConfig;
import com.welronia.zhaofangbao.android.module.home.PropertyVerificationActivity;
import com.welronia.zhaofangbao.android.module.home.PropertyVerifyDetailActivity;
import com.welronia.zhaofangbao.android.module.home.SignUpActivity2;
import com.welronia.zhaofangbao.android.module.home.activity.HouseListActivity;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo;
import com.welronia.zhaofangbao.android.module.home.feed.PropertyCertInfo;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.AnalystListActivity;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.message.bean.ChatParam;
import com.welronia.zhaofangbao.android.module.mine.activity.CouponDetailHouseOrderActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ExplorationActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ExplorationFormActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.SignatureActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.adapter.RegistrationRecordDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.webview.SecondDetail;
import com.welronia.zhaofangbao.android.webview.ExtWebView;
import com.welronia.zhaofangbao.android.webview.WebViewManager;
import com.welronia.zhaofangbao.android.webview.jsbridge.JsBridge;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.welronia.zhaofangbao.android.webview.sonic.DiffDataEncoder;
import com.welronia.zhaofangbao.android.webview.sonic.SonicClient;
import com.welronia.zhaofangbao.android.webview.sonic.SonicPreloader;
import com.welronia.zhaofangbao.android.widget.CommonDialogFgm;
import com.welronia.zhaofangbao.android.module.home.listener.ResultCallback;

import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ExtJavaScriptInterfaceImpl implements JsBridge {
    private static final String TAG = "ExtJavaScriptInterfaceIml";

    /**
     * Request code given to PictureSelector.forResult in goChooseVideo; the hosting activity tells
     * the picked video apart by this code.
     */
    public static final int REQUEST_VIDEO_FOR_H5 = 1111;//请求录视频
    /**
     * Fixed per instance; JsCallTask passes it to CallbackRegistry so that dispatched requests
     * reach the listener registered for this bridge.
     */
    private final String bridgeId;
    /**
     * Bound to the main looper, so every JsCallTask posted here runs on the UI thread in the order
     * it was posted.
     */
    private Handler handler;
    /**
     * Set only through bindWebView, which rejects null; JsCallTask still null-checks it because
     * events can arrive before binding.
     */
    private ExtWebView webView;
    private WebViewManager pageCallback;
    /**
     * Set by liveActivity; any bridge method that uses it before that call fails with a
     * NullPointerException.
     */
    private BaseTitleBarActivity activity;
    private int requestCode;
    /**
     * Holds the most recent sign-up dialog so that the network success callback in
     * showInformationActivitiesPopView can dismiss it.
     */
    private CommonDialogFgm dialog;
    /**
     * Throttle flag for goLogin; it is cleared on the calling thread and set back to true on the
     * main handler after 2000 ms.
     */
    private boolean clickEnabled = true;


    /**
     * The handler is created here so that posting from the thread WebView uses for JavaScript
     * callbacks always lands on the main looper.
     */
    public ExtJavaScriptInterfaceImpl(String bridgeId) {
        handler = new Handler(Looper.getMainLooper());
        this.bridgeId = bridgeId;
    }

    /**
     * 设置TitleBar样式
     */
    @JavascriptInterface
    @Override
    public void slipBack(int value) {
        // The int from the page goes straight to setTitleBarStyle without any range check.
        activity.setTitleBarStyle(value);
    }

    @JavascriptInterface
    @Override
    public void goImagePickerWithMaxCount(String value) {
        // Gson parses the page's JSON into UploadConfig; its max count limits how many images the
        // picker allows.
        UploadConfig uploadConfig = new Gson().fromJson(value, UploadConfig.class);
        // Starts the permission request and the picker asynchronously, so the next line runs
        // before the user picks anything.
        requestImages(uploadConfig.getMaxCount());
        // Stores the upload key in the hosting activity's intent under "formtype", where it is
        // already present by the time the picker result returns.
        activity.getIntent().putExtra("formtype", uploadConfig.getUploadKey());
    }

    @JavascriptInterface
    @Override
    public void open(String value) {
        // Not handled locally in JsCallTask, so the "open" key always goes to CallbackRegistry
        // with the raw value.
        postEvent(new JsParams("open").setFirstValue(value));
    }

    @JavascriptInterface
    @Override
    public void event(String value) {
        // Runs on the calling thread, with no handler hop, and passes the page's value to
        // StayTimeTracker.
        StayTimeTracker.trackEntry(activity, value);
    }

    /**
     * web请求切换城市
     */
    @Override
    @JavascriptInterface
    public void setCityCode(String value) {
        // Handled in JsCallTask by calling CityManager.setCityCode on the main thread, not by
        // CallbackRegistry.
        postEvent(new JsParams("cityCode_changed").setFirstValue(value));
    }

    /**
     * 获取城市编码或会话ID
     */
    @Override
    @JavascriptInterface
    public String getCode(String key) {
        // Only the exact key "cityCode" returns the city code; any other key, such as "token",
        // returns the stored sessionId.
        if (key.equals("cityCode"))
            return CityManager.getInstance().getCityCode();
        else
            return GlobalSPUtils.getString("sessionId");
    }

    /**
     * 获取设备GPS信息
     */
    @Override
    @JavascriptInterface
    public String getGPS() {
        // Longitude comes first, then latitude, joined by a comma; for example, stored values
        // 120.1 and 30.2 give "120.1,30.2".
        return GlobalSPUtils.getString("field_h5_longitude") + "," + GlobalSPUtils.getString("field_h5_latitude");
    }


    @Override
    @JavascriptInterface
    public void chatWithService() {
        // Unlike groupBuyChatWithService, this method has no login check before fetching the
        // service account.
        ApiClient.getInstance().getServiceAccount()
                .subscribe(new ApiCallback<UserProfile3>() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // A network or transport error shows a retry message, and no chat opens.
                        AppMsgUtils.showInfo(activity, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onSuccess(UserProfile3 userProfile) {
                        // A null profile, a null chat account and a blank chat account all lead to
                        // the same "no service available" message.
                        if (userProfile == null || userProfile.getChatAccount() == null || StringUtils.isBlank(userProfile.getChatAccount())) {
                            AppMsgUtils.showInfo(activity, "当前暂无客服");
                        } else {
                            ChatUserActivity.start(activity, userProfile.getChatAccount());
                        }
                    }
                });


    }


    /**
     * 跳转到首页
     */
    @Override
    @JavascriptInterface
    public void backToHome(String value) {
        // The value is ignored; goAppHome posts the same "goHome" key.
        postEvent(new JsParams("goHome"));
    }

    @JavascriptInterface
    @Override
    public void backToLive() {
        // The loop variable shadows the activity field, so each tracked activity is finished here;
        // after the loop, activity again means the bound field.
        for (final Activity activity : App.openActivities) {
            activity.finish();
        }
        // With no live detail activity recorded, the bridge only closes its own screen.
        final Activity liveActivity = App.liveDetailActivity;
        if (liveActivity == null) {
            activity.finish();
            return;
        }
        // Relaunches the live screen using that activity's own intent, then closes the current
        // screen.
        activity.startActivity(liveActivity.getIntent());
        activity.finish();
    }

    /**
     * 搜索页面分类搜索
     */
    @Override
    @JavascriptInterface
    public void goSearchList(String keyword, String type) {
        // The order is reversed on purpose: type becomes the first value and keyword the second.
        // Posting here is the same as postEvent.
        handler.post(new JsCallTask(new JsParams("search").setFirstValue(type).setSecondValue(keyword)));
    }

    /**
     * 分享回调
     */
    @Override
    @JavascriptInterface
    public void shareNews(String info) {
        // String.valueOf makes a null argument log as "null" instead of failing the concatenation.
        Logger.logError("news value:" + String.valueOf(info));
        postEvent(new JsParams("share_news").setFirstValue(info));
    }

    /**
     * 绑定手机号
     */
    @Override
    @JavascriptInterface
    public void bindPhone() {
        // Same as postEvent; "bind_phone" carries no value and goes to CallbackRegistry.
        handler.post(new JsCallTask(new JsParams("bind_phone")));
    }

    /**
     * 编辑房源
     */
    @Override
    @JavascriptInterface
    public void editHouse(String value) {
        Logger.logError("edit house:" + value);
        // The raw JSON value is logged, then forwarded under "edit_house".
        handler.post(new JsCallTask(new JsParams("edit_house").setFirstValue(value)));
    }

    @Override
    @JavascriptInterface
    public void goListingFormPage(String value) {
    }


    @Override
    @JavascriptInterface
    public void goListingFormPageDetail(String value) {
        // The page's value is forwarded under the "go_building_detail" key.
        postEvent(new JsParams("go_building_detail").setFirstValue(value));
    }

    /**
     * 页面返回上个页面
     */
    @Override
    @JavascriptInterface
    public void back() {
        // A web screen opened with fromOpener set returns to the live detail screen, if one
        // exists, instead of walking web history.
        if (activity instanceof CommonWebViewActivity && ((CommonWebViewActivity) activity).fromOpener) {
            final Activity liveActivity = App.liveDetailActivity;
            if (liveActivity != null) {
                activity.startActivity(liveActivity.getIntent());
                activity.finish();
                return;
            }
        }
        // In JsCallTask, "back" first tries WebView history and only dispatches to
        // CallbackRegistry when there is nothing to go back to.
        postEvent(new JsParams("back"));

    }

    /**
     * 网页设置的标题不做处理
     */
    @Override
    @JavascriptInterface
    public void setTitle(String title) {

    }

    @JavascriptInterface
    @Override
    public boolean checkAliPayInstalled() {
        // Any installed app that handles this scheme for ACTION_VIEW makes resolveActivity return
        // a component, which is reported to the page as true.
        final String alipayScheme = "alipays://platformapi/startApp";
        Uri uri = Uri.parse(alipayScheme);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
        return componentName != null;
    }

    @JavascriptInterface
    @Override
    public void clipboard(String text) {
        // The text replaces the current primary clip as plain text with the fixed label "Label".
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * 微信授权
     *
     * @param value 参数
     */
    @Override
    @JavascriptInterface
    public void getWeChatPermission(String value) {
        // Forwarded under "getWeChatPermission"; the bridge itself does no WeChat work.
        postEvent(new JsParams("getWeChatPermission").setFirstValue(value));
    }

    /**
     * 发送当前位置的经纬度
     */
    @Override
    @JavascriptInterface
    public void sendLocation(String value) {
        Logger.logInfo("JAVA_JS_STR--->:value = " + value);
        // The value is logged and forwarded unchanged; the bridge does not parse it.
        postEvent(new JsParams("send_location").setFirstValue(value));
    }

    /**
     * 跳转排行榜
     */
    @Override
    @JavascriptInterface
    public void goRankList(String value) {
        // Forwarded under "goRankList" with the page's value.
        postEvent(new JsParams("goRankList").setFirstValue(value));
    }

    /**
     * 不做处理
     */
    @Override
    @JavascriptInterface
    public void showBackToHomeOrNot(String value) {
    }

    /**
     * 跳转顾问主页
     */
    @Override
    @JavascriptInterface
    public void goToConsultantHomePage(String value) {
        // Forwarded under "goToConsultantHomePage" with the page's value.
        postEvent(new JsParams("goToConsultantHomePage").setFirstValue(value));
    }

    /**
     * 打开新界面
     */
    @Override
    @JavascriptInterface
    public void go(String value) {
        // Forwarded under "go_new_activity"; the listener in CallbackRegistry decides which screen
        // to open.
        postEvent(new JsParams("go_new_activity").setFirstValue(value));
    }

    /**
     * Exchange coin
     */
    @Override
    @JavascriptInterface
    public void jumpToExchangeCoin(String value) {
        postEvent(new JsParams("jumpToExchangeCoin").setFirstValue(value));
    }

    /**
     * 选择视频
     */
    @Override
    @JavascriptInterface
    public void goChooseVideo(int value) {
        // value is passed to videoMaxSecond; the result returns to the activity under
        // REQUEST_VIDEO_FOR_H5.
        PictureSelector.create(activity)
                .openGallery(2)
                .videoMaxSecond(value).forResult(ExtJavaScriptInterfaceImpl.REQUEST_VIDEO_FOR_H5);

    }

    @Override
    @JavascriptInterface
    public void goFangBaoMaster() {
        // Starts AnalystListActivity directly from the calling thread, with no login check.
        activity.startActivity(new Intent(activity, AnalystListActivity.class));
    }


    /**
     * 跳转消息
     */
    @Override
    @JavascriptInterface
    public void goMsg() {
        // "goMsg" carries no value.
        postEvent(new JsParams("goMsg"));
    }

    /**
     * 保存图片
     */
    @Override
    @JavascriptInterface
    public void savePic(String value) {
        // savePic and savePosterPic use separate keys, so listeners can treat the two kinds of
        // image differently.
        postEvent(new JsParams("savePic").setFirstValue(value));
    }

    @JavascriptInterface
    @Override
    public void savePosterPic(String value) {
        postEvent(new JsParams("savePosterPic").setFirstValue(value));
    }

    @JavascriptInterface
    @Override
    public void chatWithFangBaoJun() {
        // CityManager.initialized acts as the login gate here: when it is false, the login screen
        // opens and no account is fetched.
        if (!CityManager.getInstance().initialized) {
            final Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        } else {
            chatWithFangBaoMaster();
        }
    }

    @Override
    @JavascriptInterface
    public void webWindowPop(boolean isShow) {
        Logger.logDebug("webWindowPop:isShow = " + isShow);
        // JsParams carries strings, so the boolean becomes "TRUE" or "FALSE"; for example, false
        // gives "FALSE".
        postEvent(new JsParams("is_show_windowPop").setFirstValue(isShow ? "TRUE" : "FALSE"));
    }

    /**
     * 更新角标
     */
    @Override
    @JavascriptInterface
    public void needUpdateBadge(String value) {
        // Forwarded under "needUpdateBadge" with the page's value.
        postEvent(new JsParams("needUpdateBadge").setFirstValue(value));
    }

    /**
     * 新开一个网页界面
     */
    @Override
    @JavascriptInterface
    public void newOpen(String url) {
        // Opens a separate web view screen for the url; the current page stays on the back stack.
        CommonWebViewActivity.startWebViewFromActivity(activity, url);
    }

    //标记为一级页面
    @Override
    @JavascriptInterface
    public void oneLevelPage(boolean isHide) {
        // JsCallTask clears WebView history for this key whether the value is "TRUE" or "FALSE".
        postEvent(new JsParams("one_level_page").setFirstValue(isHide ? "TRUE" : "FALSE"));
    }

    /**
     * 跳转到登录页面
     */
    @Override
    @JavascriptInterface
    public void goLogin() {
        // Calls within 2000 ms of an accepted call are dropped; for example, calls at 0 ms and 500
        // ms give one event, and a call at 2100 ms gives another.
        if (clickEnabled) {
            clickEnabled = false;
            App.getMainHandler().postDelayed(() -> clickEnabled = true, 2000);
            postEvent(new JsParams("publish_to_login"));
        }
    }

    /**
     * 跳转支付
     */
    @Override
    @JavascriptInterface
    public void goPay(String value) {
        // Forwarded under "go_pay"; this bridge does no payment handling itself.
        postEvent(new JsParams("go_pay").setFirstValue(value));
    }

    /**
     * 销售楼盘详情
     */
    @Override
    @JavascriptInterface
    public void goPreSaleDetail(String value) {
        // Forwarded under "go_sale_detail" with the page's value.
        postEvent(new JsParams("go_sale_detail").setFirstValue(value));
    }

    /**
     * 签名页面
     */
    @Override
    @JavascriptInterface
    public void goSignature() {
        // Opens the signature screen directly with the bound activity.
        SignatureActivity.start(activity);
    }

    @JavascriptInterface
    @Override
    public void goAppHome() {
        // Uses the same "goHome" key as backToHome.
        postEvent(new JsParams("goHome"));
    }

    @JavascriptInterface
    @Override
    public void goAppMy() {
        // "goMy" carries no value.
        postEvent(new JsParams("goMy"));
    }

    /**
     * 与顾问聊天
     */
    @Override
    @JavascriptInterface
    public void chatWithConsultant(String jsonChat) {
        // The JSON is parsed before the login check, so malformed input throws even when the login
        // screen would have opened.
        ChatParam chatParam = new Gson().fromJson(jsonChat, ChatParam.class);
        if (!CityManager.getInstance().initialized) {
            final Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        } else {
            // Both the parsed chat account and the whole raw JSON go to the chat screen.
            ChatUserActivity.startWithInformation(activity, chatParam.getChatAccount(), jsonChat);
        }


    }

    /**
     * 跳转报名页面
     */
    @Override
    @JavascriptInterface
    public void goLiveReport(String reportUrl) {
        // The report url is passed to the sign-up screen unchanged.
        SignUpActivity2.startSignUp(activity, reportUrl);

    }

    @Override
    @JavascriptInterface
    public void gotoMineCouponDetail(String value) {
        try {
            // optString yields an empty string for missing keys; a parse failure is caught and
            // printed, and no screen opens.
            JSONObject jsonObject = new JSONObject(value);
            final String orderId = jsonObject.optString("orderId");
            final String specialCouponId = jsonObject.optString("specialCouponId");
            CouponDetailHouseOrderActivity.launch(activity, orderId, specialCouponId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void gotoSecondHandHouse(String value) {
        // Only the id from the parsed SecondDetail is used.
        SecondDetail secondDetail = new Gson().fromJson(value, SecondDetail.class);
        SecondHouseDetailActivity.start(activity, secondDetail.getId());
    }

    /**
     * 打开活动详情页报名者名单
     */
    @JavascriptInterface
    @Override
    public void getLiveReportPeople(String value) {
        // The activity name and sign id from the JSON go to the registration record screen.
        ActivitySign activitySign = new Gson().fromJson(value, ActivitySign.class);
        RegistrationRecordDetailActivity.start(activity, activitySign.getActivityName(), activitySign.getSignId());
    }

    /**
     * 进入聊天室
     */
    @Override
    @JavascriptInterface
    public void goChatRoom(String value) {
        // goChatRoom, goChatRoom2 and goChatRoom3 differ only in their key, so each can reach a
        // different listener.
        postEvent(new JsParams("go_chat_room").setFirstValue(value));
    }

    @Override
    @JavascriptInterface
    public void goChatRoom2(String value) {
        // Forwarded under "go_chat_room2" with the page's value.
        postEvent(new JsParams("go_chat_room2").setFirstValue(value));
    }

    @Override
    @JavascriptInterface
    public void goChatRoom3(String value) {
        // Forwarded under "go_chat_room3" with the page's value.
        postEvent(new JsParams("go_chat_room3").setFirstValue(value));
    }

    /**
     * 跳转产权核验
     */
    @Override
    @JavascriptInterface
    public void goPropertyCheck(String value) {
        // Only the order id from the JSON is used to open the verification screen.
        ExplorationOrder explorationOrder = new Gson().fromJson(value, ExplorationOrder.class);
        PropertyVerificationActivity.startVerificationForOrder(activity, explorationOrder.getOrderId());
    }

    /**
     * 跳转到发布二手房
     */
    @Override
    @JavascriptInterface
    public void goPublishSecondHandHouse(String value) {
        PublishSecondHouse house = new Gson().fromJson(value, PublishSecondHouse.class);
        // Five fields of the parsed JSON go, in this order, to the publishing screen.
        PublishSecondHouseActivity.startForOrder(activity, house.getSecondHandHouseId(), house.getCustomerId(), house.getOrderId(), house.getPhone(), house.getName());
    }

    /**
     * 查看产权核验结果
     */
    @Override
    @JavascriptInterface
    public void goPropertyResult(String value) {
        PropertyVerifyBean certBean = new Gson().fromJson(value, PropertyVerifyBean.class);
        // Builds the request map with the single key "orderId" taken from the page's JSON.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", certBean.getOrderId());
        // This uses the common.net ApiClient with its applySchedulers transformer, not the
        // api.ApiClient used elsewhere in this bridge.
        com.welronia.zhaofangbao.android.common.net.ApiClient.createApi(SecondHandApi.class)
                .getProgressInfo2(map)
                .compose(com.welronia.zhaofangbao.android.common.net.ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<PropertyCertInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<PropertyCertInfo> response) {
                        PropertyCertInfo feedData = response.getData();
                        // Whatever data the response holds goes to the detail screen together with
                        // the fixed mode argument "1".
                        PropertyVerifyDetailActivity.start(activity, feedData, "1");
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        // Failures are left to the base callback; no screen opens.
                        super.onFailure(exception);
                    }
                });
    }

    /**
     * 智能找房列表
     */
    @Override
    @JavascriptInterface
    public void goSmartFindHouse(String value) {
        // The raw value is passed to the house list screen unchanged.
        HouseListActivity.start(activity, value);
    }

    /**
     * 填写勘房表单
     */
    @Override
    @JavascriptInterface
    public void goFillExploration(String value) {
        // The order id from the JSON opens the exploration form.
        ExplorationOrder explorationOrder = new Gson().fromJson(value, ExplorationOrder.class);
        ExplorationFormActivity.start(activity, explorationOrder.getOrderId());
    }

    /**
     * 查看勘房
     */
    @Override
    @JavascriptInterface
    public void goLookExploration(String value) {
        ExplorationOrder explorationOrder = new Gson().fromJson(value, ExplorationOrder.class);
        // The order id from the JSON opens the exploration view screen.
        ExplorationActivity.start(activity, explorationOrder.getOrderId());

    }

    /**
     * 跳转新房详情
     */
    @Override
    @JavascriptInterface
    public void goNewHouseDetail(String value) {
        BuildingSourceInfo item = new Gson().fromJson(value, BuildingSourceInfo.class);
        // Four fields of the parsed building info go to the new house detail screen.
        NewHouseDetailActivity.startAsOpener(activity, item.getBuildingId(), item.getHmfPosterPic(), item.getSource(), item.getSourceId());
    }

    /**
     * 关闭兑换商城详情
     */
    @Override
    @JavascriptInterface
    public void goMallList() {
        // Posted straight on the event bus from the calling thread, bypassing JsCallTask and
        // CallbackRegistry.
        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.FINISH_EXCHANGE_MALL_DETAIL, true));
    }

    /**
     * 智能搜索
     */
    @Override
    @JavascriptInterface
    public void autoSearchHouse(String value) {
        // Forwarded under "smart_search" with the page's value.
        postEvent(new JsParams("smart_search").setFirstValue(value));
    }

    @Override
    @JavascriptInterface
    public void finishSubmitComment() {
        // Event-bus notice with the flag true, posted from the calling thread.
        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.FINISH_SUBMIT_COMMENT, true));
    }

    @Override
    @JavascriptInterface
    public void finishSubmitAsk() {
        // Event-bus notice with the flag true, posted from the calling thread.
        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.FINISH_SUBMIT_ASK, true));
    }

    @Override
    @JavascriptInterface
    public void dongtaiBack(String value) {
        // Forwarded under "dongtaiBack" with the page's value.
        postEvent(new JsParams("dongtaiBack").setFirstValue(value));
    }

    @Override
    @JavascriptInterface
    public void sellHouse() {
        // "sell_house" carries no value.
        postEvent(new JsParams("sell_house"));
    }

    @Override
    @JavascriptInterface
    public void groupBuyChatWithService(String buyInfo) {
        // The same login gate as chatWithFangBaoJun, then the same service-account lookup as
        // chatWithService.
        if (!CityManager.getInstance().initialized) {
            final Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        } else {
            ApiClient.getInstance().getServiceAccount()
                    .subscribe(new ApiCallback<UserProfile3>() {
                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            AppMsgUtils.showInfo(activity, "网络异常，请稍后重试");
                        }

                        @Override
                        public void onSuccess(UserProfile3 userProfile) {
                            if (userProfile == null || userProfile.getChatAccount() == null || StringUtils.isBlank(userProfile.getChatAccount())) {
                                AppMsgUtils.showInfo(activity, "当前暂无客服");
                            } else {
                                // buyInfo is passed through unchanged to the chat screen.
                                ChatUserActivity.startWithBuyInfo(activity, userProfile.getChatAccount(), buyInfo);
                            }
                        }
                    });
        }
    }

    @Override
    @JavascriptInterface
    public void infomationChatWithService(String jsonChat) {
        // Parses before the login check, exactly like chatWithConsultant, and forwards the raw
        // JSON as well.
        ChatParam chatParam = new Gson().fromJson(jsonChat, ChatParam.class);
        if (!CityManager.getInstance().initialized) {
            final Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        } else {
            ChatUserActivity.startWithInformation(activity, chatParam.getChatAccount(), jsonChat);
        }
    }

    @Override
    @JavascriptInterface
    public void showInformationActivitiesPopView(String page) {
        // The page's JSON gives the information activity whose id is used for the sign-up request.
        InformationActivityParam information = new Gson().fromJson(page, InformationActivityParam.class);
        dialog = CommonDialogFgm.newInstance("8", "", "").setListener(new ResultCallback() {
            @Override
            public void onResult(String nickname, String name, String phone) {
                ApiClient.getInstance().signUpActivity(information.getId(), name, phone, nickname)
                        .subscribe(new ApiCallback<String>() {

                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.showLayoutToast("报名成功，稍后会有专属客服联系您");
                                // Dismisses whatever dialog the field holds at that moment; if a
                                // second pop view opened meanwhile, that newer dialog is the one
                                // closed.
                                dialog.dismiss();
                            }

                            @Override
                            public void onFailure(ErrorHandler.ApiException exception) {
                                // On failure, the server message is shown and the dialog stays
                                // open so the user can retry.
                                ToastUtils.showLayoutToast(exception.message);
                                super.onFailure(exception);
                            }
                        });

            }
        });
        // The dialog is shown through the activity's support fragment manager with the tag "cdf".
        dialog.show(activity.getSupportFragmentManager(), "cdf");
    }

    @Override
    @JavascriptInterface
    public void playVideo(String value) {
        // The value is ignored; on the main thread, any recorded live player is paused and its
        // floating view hidden.
        handler.post(() -> {
            if (App.liveDetailActivity != null) {
                App.liveDetailActivity.playerView.onPause();
                App.liveDetailActivity.playerView.hideFloatView();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void falseLogin(String value) {
        postEvent(new JsParams("falseLogin").setFirstValue(value));
    }

    @JavascriptInterface
    @Override
    public String getPerformance() {
        return "";
    }

    @Override
    public void liveActivity(Activity activity, int requestCode, WebViewManager pageCallback) {
        // The cast requires a BaseTitleBarActivity and throws ClassCastException for any other
        // activity.
        this.activity = (BaseTitleBarActivity) activity;
        this.requestCode = requestCode;
        this.pageCallback = pageCallback;
    }

    @Override
    public void bindWebView(ExtWebView webView) {
        // Rejecting null here means webView is only null before the first successful bind.
        if (webView == null) {
            throw new NullPointerException("can not binding webView of null ");
        }
        this.webView = webView;
    }

    /**
     * 在主线程分发事件
     */
    private void postEvent(JsParams event) {
        // Every queued event goes through the main-looper handler, so JavaScript calls are handled
        // on the UI thread in arrival order.
        handler.post(new JsCallTask(event));
    }

    private void postEventWithData(JsParams event, Object data) {
        // Same posting path as postEvent, but the task also carries a payload.
        handler.post(new JsCallTask(event, data));
    }


    @Override
    @JavascriptInterface
    public void getDiffData() {
        // Uses the fixed callback name "getDiffDataCallback".
        getDiffData2("getDiffDataCallback");
    }

    private void chatWithFangBaoMaster() {
        // Fetches the account; a null result does nothing, and errors are left to the base
        // callback.
        ApiClient.getInstance().getFangBaoJunAccount()
                .subscribe(new ApiCallback<ChatAccountInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSuccess(ChatAccountInfo chatInfo) {
                        if (chatInfo != null) {
                            ChatUserActivity.start(activity, chatInfo.getChatAccount());
                        }
                    }
                });


    }


    /**
     * 将差异数据回传给网页的回调函数
     */
    @Override
    @JavascriptInterface
    public void getDiffData2(final String url) {
        // Without a preloaded Sonic client the call does nothing and the page gets no callback.
        final SonicClient sonicClient = SonicPreloader.getClient();
        if (sonicClient != null)
            sonicClient.getDiffData(data -> {
                final Runnable task = () -> {
                    // For example, url "getDiffDataCallback" with encoded data "abc" loads
                    // "javascript:getDiffDataCallback('abc')".
                    final String js = "javascript:" + url + "('" + DiffDataEncoder.encode(data) + "')";
                    // The script loads into the Sonic client's own WebView, not into the webView
                    // bound to this bridge.
                    sonicClient.getWebView().loadUrl(js);
                };
                // WebView calls must happen on the UI thread, so the task runs at once only when
                // already on the main looper and is otherwise posted there.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    task.run();
                } else new Handler(Looper.getMainLooper()).post(task);
            });
    }

    /**
     * A Runnable run on the main looper that either handles a request locally or passes it to
     * CallbackRegistry for this bridge.
     */
    private class JsCallTask implements Runnable {
        JsParams request;
        Object payload;

        public JsCallTask(JsParams request) {
            this.request = resolveRequest(request);
        }

        public JsCallTask(JsParams request, Object payload) {
            this.request = resolveRequest(request);
            this.payload = payload;
        }

        /**
         * Swapping null for JsParams.EMPTY lets run read the key without a null check on the
         * request.
         */
        private JsParams resolveRequest(JsParams request) {
            if (request == null) {
                request = JsParams.EMPTY;
            }
            return request;
        }

        @SuppressLint("NewApi")
        @Override
        public void run() {
            final String key = request.getKey();
            // Three keys are handled here; every other key goes to CallbackRegistry unchanged.
            switch (key) {
                case "one_level_page":
                    //清空网页历史
                    if (webView != null) {
                        // Clearing history makes the current page the root, so a later "back"
                        // falls through to dispatch.
                        webView.clearHistory();
                    }
                    break;
                case "cityCode_changed":
                    // The first value is the city code the page sent through setCityCode.
                    CityManager.getInstance().setCityCode(request.getFirstValue());
                    break;
                case "back":
                    // WebView history is used first; the request is dispatched only when the
                    // WebView is unbound or has nothing to go back to.
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        CallbackRegistry.getInstance().dispatchCallback(bridgeId, request);
                    }
                    break;
                default:
                    CallbackRegistry.getInstance().dispatchCallback(bridgeId, request);
            }
        }
    }

    /**
     * 申请权限后选择多张图片
     */
    private void requestImages(int count) {
        // Asks for camera and storage access under permission request code 130, then opens the
        // multi-image picker.
        AndPermission.with(activity)
                .requestCode(130)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {

                        // The callback's requestCode shadows the field; only a result for 130
                        // opens the picker.
                        if (requestCode == 130) {
                            Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", true);
                            // count is the max count parsed in goImagePickerWithMaxCount.
                            intent.putExtra("max_select_count", count);
                            intent.putExtra("select_count_mode", 1);
                            // The picker result returns to the hosting activity under request code
                            // 1001.
                            activity.startActivityForResult(intent, 1001);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {

                        if (requestCode == 130) {
                            // Denial shows a settings dialog under code 400; choosing Cancel
                            // finishes the hosting activity.
                            AndPermission.defaultSettingDialog(activity, 400).setTitle("权限申请失败")
                                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setPositiveButton("好，去设置")
                                    .setNegativeButton("取消", (dialog, which) -> activity.finish())
                                    .show();
                        }

                    }
                }).start();
    }

}
