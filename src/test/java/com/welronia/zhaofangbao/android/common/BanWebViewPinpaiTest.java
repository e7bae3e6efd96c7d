/*
 * Checks the brand-page web screen as opened from the house-coin task. Each link inside the site
 * opens in the shared web page while this page keeps its URL. Once the web view reports a title,
 * the title bar shows the brand's name and a share button that opens the share dialog. Sharing
 * also asks the backend about a coin reward. Calling goNewHouseDetail on the JavaScript bridge
 * opens the new-house detail for the given building. The web view's clients and bridge are reached
 * through Robolectric's WebView shadow and called by hand.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.welronia.common.view.ShareDialog;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 品牌馆网页（房币任务里打开）：点站内链接开通用网页而品牌馆留在原页，标题是品牌馆的名字，可分享，点楼盘进新房详情 */
@RunWith(RobolectricTestRunner.class)
public class BanWebViewPinpaiTest {

    @Test
    public void brandPageShowsItsNameSharesAndLeadsToBuildings() throws Exception {
        // The URL below embeds the session id saved by this sign-in.
        TestBackend.signIn("13800000001");
        // HouseCoinTaskActivity 的“分享品牌馆”任务这样打开
        String url = AppConstants.H5_BASE_URL + "/news/brand/301?cityCode=0431&sessionId=" + GlobalSPUtils.getString("sessionId")
                + "&newVersion=4.3.0&platform=Android&hiddenTitle=true";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes the URL together with the brand id 301.
        BanWebViewPinpai.start(host, url, "301");
        BanWebViewPinpai page = Robolectric.buildActivity(BanWebViewPinpai.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page loads the URL it was given unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // 站内网页的链接开到通用网页里，品牌馆留在原页
        String link = AppConstants.H5_BASE_URL + "/newHouse/detail/1001";
        // true means the page handles the link itself instead of letting the web view navigate.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent other = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(link, other.getStringExtra(CommonWebViewActivity.URL_KEY));
        // The web view has not moved away from the brand URL.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // 回到品牌馆页，网页报来标题后，标题栏是品牌馆的名字并带分享
        shadowOf(web).pushEntryToHistory(url);
        // Re-reports the title and lets a second of main-thread time pass on each try until the
        // bar shows 御湖品牌馆; the bar must show this, not the 品牌馆 the page reported.
        TestBackend.await(() -> {
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, "品牌馆");
            shadowMainLooper().idleFor(Duration.ofSeconds(1));
            return "御湖品牌馆".equals(page.getTitleBarView().getTitleView().getText().toString());
        });
        // The title bar's right button is the share action.
        page.findViewById(R.id.layout_titlebar_base_right).performClick();
        // The share dialog must be both the latest dialog and still showing.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // Sharing must have asked the backend about a coin reward for the brand-page share type.
        assertTrue(TestBackend.server().received().stream().anyMatch(r -> r.contains("shareIsHaveHouseCurrency") && r.contains("shareType=shareBrandPavilion")));

        // The bridge object was registered with the web view under the name "native".
        BanWebViewPinpai.NativeBridge js = (BanWebViewPinpai.NativeBridge) shadowOf(web).getJavascriptInterface("native");
        // Calls the bridge on its own thread, since a web view calls JavaScript interface methods
        // off the main thread; join waits for it to finish before the check.
        Thread bridge = new Thread(() -> js.goNewHouseDetail("{\"buildingId\":\"1001\",\"hmfPosterPic\":\"\"}"), "JavaBridge");
        bridge.start();
        bridge.join();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The building id from the bridge's JSON reaches the detail page as an extra.
        assertEquals("1001", detail.getStringExtra("buildingId"));
    }
}
