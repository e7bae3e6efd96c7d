/*
 * Robolectric tests of the shared H5 container. Each test opens a page through open(), which
 * replays the Intent recorded by startWebView, and then acts as web content would. fromPage calls
 * the JsBridge object registered as "native" on a separate thread and then drains the main looper,
 * so whatever the bridge posts to the UI thread has run before the assertions. Results are read
 * from shadows: the last url given to the WebView, the next started Intent, toasts, dialogs and
 * the requests the TestBackend server received. The city code is captured per test instance and
 * written back after each test, because one test changes it.
 */
package com.welronia.zhaofangbao.android.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import com.google.gson.JsonObject;
import com.welronia.common.view.ShareDialog;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.consultant.TipDialog;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.PreSaleSearchActivity;
import com.welronia.zhaofangbao.android.module.home.PropertyVerificationActivity;
import com.welronia.zhaofangbao.android.module.home.PropertyVerificationActivityTest;
import com.welronia.zhaofangbao.android.module.home.PropertyVerifyDetailActivity;
import com.welronia.zhaofangbao.android.module.home.activity.HouseListActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.activity.BindMobileActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.CouponDetailHouseOrderActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.pay.PaySelectActivity;
import com.welronia.zhaofangbao.android.webview.jsbridge.JsBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;
import app.util.AppUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** H5 容器：页面地址带上城市与会话，网页经 native 桥打开原生页面、去登录、去支付 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read each time JUnit builds the instance for a test. The favourites test embeds it in the
     * expected url, and restoreCity writes it back because the setCityCode bridge call changes the
     * shared CityManager singleton.
     */
    private final String city = CityManager.getInstance().getCityCode();
    /**
     * Set by open() and directly by the pre-sale test; every helper below reads it. screen is kept
     * only so a test can drive the lifecycle on to destroy.
     */
    private CommonWebViewActivity web;
    private ActivityController<CommonWebViewActivity> screen;

    @After
    public void restoreCity() {
        CityManager.getInstance().setCityCode(city);
    }

    /** 按调用方的写法打开网页（startWebView 的 Intent） */
    private CommonWebViewActivity open(String url) {
        // startWebView is given the application context, so the Intent lands on the application
        // shadow rather than on an activity's.
        CommonWebViewActivity.startWebView(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
        web = screen.get();
        return web;
    }

    private WebView page() {
        // The WebView is taken from the activity's webHelper. Every shadow query then targets the
        // instance that the bridge and the chrome and view clients were attached to.
        return web.webHelper.getWebView();
    }

    private String loaded() {
        // This is the last url given to the WebView. Calls back into the page arrive here too as
        // javascript: urls, which is how the upload tests read their results.
        return shadowOf(page()).getLastLoadedUrl();
    }

    /** 网页在 WebView 的 JavaBridge 线程上调 native 对象的方法 */
    private void fromPage(java.util.function.Consumer<JsBridge> call) {
        // This is the object the activity registered under the name native, the same one page
        // scripts would call.
        JsBridge js = (JsBridge) shadowOf(page()).getJavascriptInterface("native");
        // A real thread named JavaBridge mimics WebView calling interface methods off the main
        // thread. The join makes the call finish before the looper is drained, so nothing races
        // the assertions.
        Thread bridge = new Thread(() -> call.accept(js), "JavaBridge");
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // idle runs whatever the bridge posted to the main looper, such as starting an activity or
        // showing a toast.
        shadowMainLooper().idle();
    }

    private String next() {
        Intent i = shadowOf(web).getNextStartedActivity();
        // Returns null when nothing was started, so a test can assert that no screen opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void favouritesPageCarriesCityAndSessionAndBridgeOpensNativeScreens() {
        TestBackend.signIn("13800000001");
        // A relative path is given. The loaded url shows the container prefixes H5_BASE_URL and
        // appends cityCode, newVersion, platform and sessionId in that order.
        open(AppConstants.PATH_COLLECT_NEW_HOUSE);
        String session = GlobalSPUtils.getString("sessionId");
        // The session must be non-empty so the sessionId part of the expected url proves
        // something.
        assertFalse(session.isEmpty());
        assertEquals(AppConstants.H5_BASE_URL + "/my/collect/newHouse?cityCode=" + city + "&newVersion=" + AppUtils.getVersionName(app)
                + "&platform=Android&sessionId=" + session, loaded());
        // This page hides the native title bar.
        assertEquals(View.GONE, web.titleBarLayout.getVisibility());

        // Bridge methods take a JSON string. The buildingId inside it becomes the detail screen's
        // buildingId extra.
        fromPage(js -> js.goNewHouseDetail("{\"buildingId\":\"1001\",\"source\":\"collect\"}"));
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("buildingId"));
        fromPage(js -> js.goSmartFindHouse("{\"area\":\"南关区\"}"));
        assertEquals(HouseListActivity.class.getName(), next());
        fromPage(JsBridge::bindPhone);
        assertEquals(BindMobileActivity.class.getName(), next());
        fromPage(JsBridge::goMsg);
        assertEquals(MsgActivity.class.getName(), next());
        fromPage(JsBridge::goAppHome);
        // goAppHome's start is read from the application shadow, not from the web activity's.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A bare path passed to go opens another container, and the path is kept unchanged in
        // URL_KEY.
        fromPage(js -> js.go("/my/appoint"));
        Intent other = shadowOf(web).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("/my/appoint", other.getStringExtra(CommonWebViewActivity.URL_KEY));

        // 网页切换城市
        fromPage(js -> js.setCityCode("0432"));
        assertEquals("0432", CityManager.getInstance().getCityCode());

        // 网页的返回：有上一页就退回上一页，没有就关掉
        shadowOf(page()).setCanGoBack(true);
        fromPage(JsBridge::back);
        assertEquals(1, shadowOf(page()).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page()).setCanGoBack(false);
        fromPage(JsBridge::back);
        assertTrue(web.isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void aSessionIdInThePageAddressIsRenewedAndTheParametersAfterItStay() {
        TestBackend.signIn("13800000001");
        open(AppConstants.H5_BASE_URL + "/pay/groupBuy/groupBuyDetail?sessionId=old&id=7");
        // Example: ?sessionId=old&id=7 becomes ?sessionId=<current>&id=7. The old value is
        // replaced in place rather than a second sessionId being appended, and id keeps its
        // position after it.
        assertEquals(AppConstants.H5_BASE_URL + "/pay/groupBuy/groupBuyDetail?sessionId=" + GlobalSPUtils.getString("sessionId") + "&id=7", loaded());
    }

    @Test
    public void playVideoWithNoLiveRoomOpenDoesNotCrash() {
        TestBackend.start();
        open("/news/detail/5001");
        ((JsBridge) shadowOf(page()).getJavascriptInterface("native")).playVideo("");
        shadowMainLooper().idle();
        assertFalse(web.isFinishing());
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheLocation() {
        TestBackend.start();
        open("/news/detail/5001");
        Map<String, Boolean> granted = new HashMap<>();
        // The callback records each origin's answer. No looper idle follows the prompts, so both
        // answers must be given within the calls themselves.
        GeolocationPermissions.Callback answer = (origin, allow, retain) -> granted.put(origin, allow);
        shadowOf(page()).getWebChromeClient().onGeolocationPermissionsShowPrompt(AppConstants.H5_BASE_URL + "/", answer);
        shadowOf(page()).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://other.example/", answer);
        // An origin under H5_BASE_URL is allowed, and the other origin is denied.
        assertTrue(granted.get(AppConstants.H5_BASE_URL + "/"));
        assertFalse(granted.get("https://other.example/"));
    }

    @Test
    public void goPayOpensThePaymentPageAndClosesTheWebPage() {
        TestBackend.signIn("13800000001");
        open("/secondHandHouse/detail/2001");
        fromPage(js -> js.goPay(""));
        // An empty id shows the error text on screen, starts nothing and leaves the page open.
        assertTrue(Ui.texts(web).contains("信息异常,不能跳转支付!"));
        assertNull(next());
        assertFalse(web.isFinishing());

        // With an id, PaySelectActivity is started from the application context carrying
        // second_house_id, and the web page finishes.
        fromPage(js -> js.goPay("2001"));
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2001", pay.getStringExtra("second_house_id"));
        assertTrue(web.isFinishing());

        // 支付页：这里没装微信，选微信支付只提示不支持，仍是支付宝
        PaySelectActivity select = Robolectric.buildActivity(PaySelectActivity.class, pay).setup().get();
        // await polls until the amount loaded from the backend is shown.
        TestBackend.await(() -> Ui.text(select, R.id.pay_number).contains("199"));
        // No app handles the pay_style_wx option here, so tapping it only toasts, and the
        // pay_ali_select marker stays visible.
        Ui.click(select, R.id.pay_style_wx);
        assertEquals("微信版本不支持微信支付！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, select.findViewById(R.id.pay_ali_select).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.pay_wx_select).getVisibility());
    }

    @Test
    public void goLoginOpensLoginAndThePageReloadsSignedIn() {
        Ui.signedOut();
        TestBackend.start();
        open(AppConstants.PATH_APPOINT);
        // The signed-out page url ends with an empty sessionId. loaded() is passed as the failure
        // message.
        assertTrue(loaded(), loaded().endsWith("&sessionId="));
        fromPage(JsBridge::goLogin);
        fromPage(JsBridge::goLogin); // 两秒内第二次点击不算
        assertTrue(Ui.texts(web).contains("您还未登录，将跳转到登录页面"));
        // The login screen opens after a delayed post of at most one second. next() then returns
        // it, and the following null shows the ignored second call started nothing.
        shadowMainLooper().idleFor(Duration.ofMillis(1000));
        assertEquals(UserLoginActivity.class.getName(), next());
        assertNull(next());

        TestBackend.signIn("13800000001");
        // Signing in by itself makes the container reload with the fresh session. The path
        // /my/appoint is kept, and the new sessionId ends the query.
        assertTrue(loaded(), loaded().startsWith(AppConstants.H5_BASE_URL + "/my/appoint?")
                && loaded().endsWith("&sessionId=" + GlobalSPUtils.getString("sessionId")));
    }

    @Test
    public void pickedImagesAreUploadedAndHandedBackToThePage() throws Exception {
        TestBackend.signIn("13800000001");
        // Permissions are granted up front so the picker opens without a runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("/secondHandHouse/publish");
        // maxCount from the JSON is passed on as max_select_count. uploadKey reaches the server as
        // formType.
        fromPage(js -> js.goImagePickerWithMaxCount("{\"maxCount\":2,\"uploadKey\":\"houseImg\"}"));
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("max_select_count", 0));

        ArrayList<String> picked = new ArrayList<>();
        // Real PNG files are written so the upload has image bytes to send.
        for (String name : new String[]{"room.png", "hall.png"}) {
            File photo = new File(web.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(photo.getAbsolutePath());
        }
        // The picker hands back the select_result list of absolute paths.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        TestBackend.await(() -> loaded().startsWith("javascript:vm.uploadFinishedWithUrls('"));
        // This strips the javascript:vm.uploadFinishedWithUrls('…') wrapper and splits on |. For
        // example 'a|b' gives two urls, one per picked file.
        String[] urls = loaded().replaceAll("^javascript:vm.uploadFinishedWithUrls\\('|'\\)$", "").split("\\|");
        assertEquals(2, urls.length);
        for (String url : urls) assertTrue(url, url.startsWith(TestBackend.server().baseUrl() + "/files/"));
        // Two different files must get two different stored urls.
        assertFalse(urls[0].equals(urls[1]));
        assertTrue(TestBackend.server().received().stream().anyMatch(r -> r.contains("uploadPicAndIdentify") && r.contains("formType=houseImg")));
    }

    @Test
    public void smartFindForSecondHandHousesListsOnlyTheMatchingListings() {
        TestBackend.signIn("13800000001");
        open("/helpMeFindHouse");
        // 南关区的两室，首付（总价的三成）不超过 30 万
        fromPage(js -> js.goSmartFindHouse("{\"isNewHouse\":false,\"secondHandHouse\":{\"partId\":\"101\",\"houseType\":[\"2\"],\"firstCostEnd\":30}}"));
        HouseListActivity found = Robolectric.buildActivity(HouseListActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(found).contains("欧亚花园 2室1厅 满五唯一"));
        String shown = Ui.texts(found);
        // Listings outside the filter must not appear, and neither may the empty-state text.
        assertFalse(shown, shown.contains("金色家园") || shown.contains("幸福家园") || shown.contains("暂无符合条件的房源"));
    }

    @Test
    public void propertyResultOfAnOrderOpensItsLatestVerification() {
        TestBackend.signIn("13800000001");
        open("/helpMeFindHouse");
        // 订单还没有核验：什么也不打开（末尾查验）
        fromPage(js -> js.goPropertyResult("{\"orderId\":\"9801\"}"));
        // Only the progress request is awaited here. Had that call started a screen, its Intent
        // would be the one taken next instead of the verification screen.
        TestBackend.await(() -> TestBackend.server().received().stream().anyMatch(r -> r.contains("getProgressInfo2")));

        fromPage(js -> js.goPropertyCheck("{\"orderId\":\"9801\"}"));
        PropertyVerificationActivity verify = Robolectric.buildActivity(PropertyVerificationActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        // The fill and result helpers are shared with PropertyVerificationActivityTest. They
        // complete a verification for this order, so a later lookup has a result to show.
        assertEquals("HY20230001", Ui.text(PropertyVerificationActivityTest.result(PropertyVerificationActivityTest.fill(verify, "王建国")), R.id.tv_hybm));

        fromPage(js -> js.goPropertyResult("{\"orderId\":\"9801\"}"));
        Intent[] result = new Intent[1];
        // A one-slot array lets the lambda keep the Intent. await repeats until the asynchronous
        // lookup has started the detail screen.
        TestBackend.await(() -> (result[0] = shadowOf(web).getNextStartedActivity()) != null);
        PropertyVerifyDetailActivity detail = Robolectric.buildActivity(PropertyVerifyDetailActivity.class, result[0]).setup().get();
        assertEquals("HY20230001", Ui.text(detail, R.id.tv_hybm));
        assertEquals("幸福家园", Ui.text(detail, R.id.tv_xqmc));
        // The lookup started exactly one screen.
        assertNull(next());
    }

    @Test
    public void chatAndConsultantEntriesAskTheBackendFirst() {
        TestBackend.signIn("13800000001");
        open("/news/detail/5001");
        fromPage(JsBridge::chatWithService);
        Intent[] chat = new Intent[1];
        TestBackend.await(() -> (chat[0] = shadowOf(web).getNextStartedActivity()) != null);
        assertEquals(ChatUserActivity.class.getName(), chat[0].getComponent().getClassName());
        // chatWithService takes no argument, so the id comes from the backend reply.
        assertEquals("consultant_0", chat[0].getStringExtra("id"));

        fromPage(js -> js.goToConsultantHomePage("2"));
        Intent[] home = new Intent[1];
        TestBackend.await(() -> (home[0] = shadowOf(web).getNextStartedActivity()) != null);
        assertEquals(AdviserDetailsActivity.class.getName(), home[0].getComponent().getClassName());
        // The consultant id from the page is passed on as ACCOUNTID.
        assertEquals("2", home[0].getStringExtra("ACCOUNTID"));

        // 不是（或不再是）置业顾问：提示已撤离，不打开主页
        fromPage(js -> js.goToConsultantHomePage("1"));
        // For this id the backend reply yields a TipDialog instead of a started screen.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前置业顾问已撤离"));
        assertNull(next());
    }

    @Test
    public void newsActivitySignUpIsRecordedAndTheDialogCloses() {
        TestBackend.signIn("13800000001");
        open("/news/detail/5001");
        fromPage(js -> js.showInformationActivitiesPopView("{\"id\":\"5101\"}"));
        // Once fromPage has drained the looper, the sign-up dialog is the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("王先生");
        ((EditText) dialog.findViewById(R.id.et_tel_num)).setText("王小明");
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText("13900000009");
        // Ui.tap clicks the view that shows the given text.
        Ui.tap(dialog.getWindow().getDecorView(), "确定");
        TestBackend.await(() -> !dialog.isShowing());
        assertEquals("报名成功，稍后会有专属客服联系您", Ui.toast());
        // The sign-up record is found in the backend store by the id the page sent.
        JsonObject signed = TestBackend.server().store.find("activeSigns", "signId", "5101");
        assertEquals("1", Store.str(signed, "accountId"));
        assertEquals("13900000009", Store.str(signed, "phone"));
    }

    @Test
    public void couponOfAnOrderShowsItsCodeQrAndState() {
        TestBackend.signIn("13800000002");
        open("/pay/payOrder/specialHouseCoupon/9501");
        fromPage(js -> js.gotoMineCouponDetail("{\"orderId\":\"so9001\",\"specialCouponId\":\"9501\"}"));
        CouponDetailHouseOrderActivity coupon = Robolectric.buildActivity(CouponDetailHouseOrderActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        // The coupon code is shown in groups separated by two tabs. await waits until the backend
        // reply is rendered.
        TestBackend.await(() -> Ui.texts(coupon).contains("6600\t\t1000\t\t0000\t\t0001"));
        String shown = Ui.texts(coupon);
        assertTrue(shown, shown.contains("购房抵用券 | 认购时抵扣房款 | 认购即可使用 | 有效期：2023-10-15 至 2099-12-31"));
        // The QR code is a generated bitmap, not a resource drawable.
        assertTrue(((ImageView) coupon.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        assertEquals(R.mipmap.img_youhuiquan_bg_xianjinka, shadowOf(((ImageView) coupon.findViewById(R.id.iv_background)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sharedNewsOpensTheShareBoard() {
        TestBackend.signIn("13800000001");
        open("/news/detail/5001");
        // The image field is empty, so sharing must not depend on a picture.
        fromPage(js -> js.shareNews("{\"shareType\":\"shareNews\",\"fissionId\":\"5001\",\"title\":\"楼市早报\",\"summary\":\"今日要闻\","
                + "\"link\":\"" + AppConstants.H5_BASE_URL + "/news/detail/5001\",\"image\":\"\"}"));
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // Besides the dialog showing, the backend must have been asked about this shareType.
        assertTrue(TestBackend.server().received().stream().anyMatch(r -> r.contains("shareIsHaveHouseCurrency") && r.contains("shareType=shareNews")));
        // This is the visible text of the share board, in order.
        assertEquals("微信好友 | 朋友圈 | 取消", Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void preSaleSearchPageOpensTheResultsForItsKeyword() {
        TestBackend.start();
        // 预售证列表的搜索框（PreSaleActivity）打开的搜索页
        CommonWebViewActivity.startWebViewWithType(app, AppConstants.H5_BASE_URL + "/search/prelist/" + city + "?type=preHouse_history", 999);
        web = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The preHouse type routes the keyword to PreSaleSearchActivity as building_name.
        fromPage(js -> js.goSearchList("长影", "preHouse"));
        Intent results = shadowOf(web).getNextStartedActivity();
        assertEquals(PreSaleSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("长影", results.getStringExtra("building_name"));
    }

    @Test
    public void pickedVideoMustBeShortAndIsThenUploaded() throws Exception {
        ShadowActivity.IntentForResult pick = chooseVideo();
        assertEquals("video/*", pick.intent.getType());

        // 15000 ms is over the 10 seconds passed to goChooseVideo(10), so a toast comes back. 8000
        // ms on the next line is accepted.
        assertEquals("视频过长，请重新选择小于10秒的视频！", pickVideo(pick, "long.mp4", "15000"));
        pickVideo(pick, "short.mp4", "8000");
        // 上传（点播服务的替身没有服务器，给出文件在本机的地址）：进度框关闭，网页收到视频地址
        TestBackend.await(() -> loaded().startsWith("javascript:vm.uploadFinishedWithCoverAndVideoUrl("));
        // The page's last argument is the local file url, ending in .mp4.
        assertTrue(loaded().matches(".*'file:///.*\\.mp4'\\)"));
        assertFalse(Ui.texts(web).contains("上传失败，请重试"));
        // The latest dialog is the progress dialog, and it must have closed after the upload.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestBackend.server().received().stream().anyMatch(r -> r.contains("getUploadVideoSignature")));
    }

    @Test
    public void cancelledOrUnreadableVideoIsNotUploaded() throws Exception {
        ShadowActivity.IntentForResult pick = chooseVideo();

        // 没选就返回：不提示
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowMainLooper().idle();
        assertFalse(Ui.toast().contains("该视频无法读取"));
        // 读不出时长的视频
        File video = new File(web.getCacheDir(), "broken.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // This is 1 KB of zeros with no duration registered in the metadata shadow, so no
            // duration can be read from it.
            out.write(new byte[1024]);
        }
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        shadowMainLooper().idle();
        assertEquals("该视频无法读取,请重新选择", Ui.toast());
        // An unreadable video never reaches the request for an upload signature.
        assertFalse(TestBackend.server().received().stream().anyMatch(r -> r.contains("getUploadVideoSignature")));
    }

    @Test
    public void aPickedVideoThatCannotBeCopiedClosesTheProgressAndSaysSo() throws Exception {
        ShadowActivity.IntentForResult pick = chooseVideo();
        // 时长读得出，文件却已不在
        returnVideo(pick, new File(web.getCacheDir(), "gone.mp4"), "8000");
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must close on failure, not only on success.
        TestBackend.await(() -> !progress.isShowing());
        assertTrue(Ui.texts(web).contains("上传失败，请重试"));
        assertFalse(loaded().startsWith("javascript:vm.uploadFinishedWithCoverAndVideoUrl("));
    }

    /** 登录后在发动态页点选视频，返回打开的相册 */
    private ShadowActivity.IntentForResult chooseVideo() {
        // This uses the second account and the publish-dynamic page. The 10 is the seconds limit
        // the toast text refers to.
        TestBackend.signIn("13800000002");
        open("/enter/publishDynamic/1001?buildingName=御湖公馆");
        fromPage(js -> js.goChooseVideo(10));
        return shadowOf(web).getNextStartedActivityForResult();
    }

    /** 从相册选回一段视频（时长 ms），返回提示 */
    private String pickVideo(ShadowActivity.IntentForResult pick, String name, String durationMs) throws Exception {
        File video = new File(web.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 200 KB of zeros. The content is never read for its length, because the duration
            // comes from the metadata shadow.
            out.write(new byte[200 * 1024]);
        }
        return returnVideo(pick, video, durationMs);
    }

    private String returnVideo(ShadowActivity.IntentForResult pick, File video, String durationMs) {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(web, Uri.parse(video.getAbsolutePath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        shadowMainLooper().idle();
        // Returns the latest toast text, or what Ui.toast gives when no toast was shown.
        return Ui.toast();
    }
}
