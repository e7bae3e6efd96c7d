/*
 * Declares the operations a bridge implementation offers, each as a single method without a body.
 * Most take no argument or one String, such as a URL or a data string, and return nothing. Only
 * getGPS, getPerformance and getCode return a String, and one more member returns a boolean.
 */
package com.welronia.zhaofangbao.android.webview.jsbridge;

import android.app.Activity;

import com.welronia.zhaofangbao.android.webview.ExtWebView;
import com.welronia.zhaofangbao.android.webview.WebViewManager;

public interface JsBridge {
    void sellHouse();

    void goMallList();

    void goSignature();

    void goFangBaoMaster();

    void goMsg();

    void go(String url);

    void goLogin();

    void goPublishSecondHandHouse(String url);

    /**
     * Takes a boolean rather than a string; oneLevelPage near the end has the same shape.
     */
    void webWindowPop(boolean isOpen);

    void back();

    void needUpdateBadge(String data);

    void setTitle(String statusBarColor);

    /**
     * 选择视频
     */
    void goChooseVideo(int callbackId);

    /**
     * 支付
     */
    void goPay(String data);

    /**
     * 分享动态
     *
     * @param data 数据
     */
    void shareNews(String data);

    void goRankList(String url);

    void falseLogin(String loginUrl);

    void clipboard(String content);

    /**
     * Returns its result straight to the caller as a String, one of three such members.
     */
    String getGPS();

    /**
     * The only member with three parameters: an Activity, an int request code and a
     * WebViewManager.
     */
    void liveActivity(Activity activity, int requestCode, WebViewManager manager);

    void infomationChatWithService(String ownerId);

    void goListingFormPage(String url);

    /**
     * 开始搜索
     *
     * @param searchArea 区域
     */
    void goSearchList(String city, String searchArea);

    void backToLive();

    void event(String event);

    String getPerformance();

    void chatWithService();

    void chatWithFangBaoJun();


    void goLookExploration(String data);

    void goFillExploration(String data);

    void chatWithConsultant(String data);

    void goToConsultantHomePage(String data);

    void goNewHouseDetail(String data);

    void finishSubmitComment();

    void goLiveReport(String data);

    void finishSubmitAsk();

    void bindPhone();

    void goChatRoom(String data);

    void goChatRoom2(String data);

    void goChatRoom3(String data);

    void groupBuyChatWithService(String data);

    /**
     * Takes a URL and returns a String, the only String-returning member that has a parameter.
     */
    String getCode(String url);

    void goAppHome();

    void goAppMy();


    void goImagePickerWithMaxCount(String num);


    void getLiveReportPeople(String url);

    void savePic(String url);

    void setCityCode(String cityCode);

    void dongtaiBack(String url);

    void newOpen(String newOpenUrl);

    void open(String openUrl);


    void goPreSaleDetail(String url);

    void jumpToExchangeCoin(String url);

    void sendLocation(String location);

    void goPropertyResult(String url);

    void goPropertyCheck(String url);

    void getWeChatPermission(String data);

    void gotoMineCouponDetail(String couponId);

    void showBackToHomeOrNot(String couponId);

    void gotoSecondHandHouse(String url);

    void goSmartFindHouse(String url);

    void getDiffData();

    void backToHome(String type);

    void showInformationActivitiesPopView(String sharePosition);

    void editHouse(String getEditHouseUrl);

    void autoSearchHouse(String autoSearchHouseUrl);

    /**
     * Takes an int, as goChooseVideo does; the other one-argument members take a String, boolean
     * or ExtWebView.
     */
    void slipBack(int mode);

    void getDiffData2(String type);

    void savePosterPic(String url);

    void playVideo(String url);

    void goListingFormPageDetail(String url);

    boolean checkAliPayInstalled();

    void oneLevelPage(boolean isOpen);

    /**
     * Supplies the ExtWebView the implementation works with, the only member that takes the view
     * itself.
     */
    void bindWebView(ExtWebView webView);

}
