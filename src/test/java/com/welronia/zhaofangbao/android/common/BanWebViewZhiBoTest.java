/*
 * Robolectric test of the live-room web page. It starts the page through
 * BanWebViewZhiBo.startFromOpener from a plain activity, then builds the activity from the Intent
 * that call records. The title, tel-link and back-button checks that follow all act on the one
 * WebView shadow from that activity. TestBackend.start runs first, before anything opens.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 直播间里打开的商品/活动网页：标题随网页，电话链接交给拨号，站内跳转后返回先退回上一页，首页再返回就关闭 */
@RunWith(RobolectricTestRunner.class)
public class BanWebViewZhiBoTest {

    @Test
    public void liveGoodsPageFollowsItsLinksAndGoesBackBeforeClosing() {
        TestBackend.start();
        String url = AppConstants.H5_BASE_URL + "/live/goods/88?liveId=9001";
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        BanWebViewZhiBo.startFromOpener(live, url);
        // startFromOpener only records an Intent on the opener's shadow. Building the activity
        // from that exact Intent is what shows the url reaches loadUrl unchanged.
        BanWebViewZhiBo page = Robolectric.buildActivity(BanWebViewZhiBo.class, shadowOf(live).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // 网页报来标题：标题栏用当前这页的标题
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "商品详情");
        assertEquals(web.copyBackForwardList().getCurrentItem().getTitle(), page.getTitleBarView().getTitleView().getText().toString());

        // true means the WebView does not load the tel: link itself. The activity instead starts
        // an ACTION_VIEW Intent whose data is the same tel: string, and the test reads it from the
        // application shadow.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:043188886666"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:043188886666", dial.getDataString());

        // 站内跳到下一页，返回先回到商品页
        String next = AppConstants.H5_BASE_URL + "/live/goods/88/buy";
        // false lets the WebView load a same-site link itself. The shadow records no navigation,
        // so the new history entry and canGoBack are set by hand.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
        shadowOf(web).pushEntryToHistory(next);
        shadowOf(web).setCanGoBack(true);
        // The title bar's left button asks the WebView first: with canGoBack true it calls goBack
        // once and stays open, and on the next click with canGoBack false it finishes.
        page.findViewById(R.id.layout_titlebar_base_left).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.findViewById(R.id.layout_titlebar_base_left).performClick();
        assertTrue(page.isFinishing());
    }
}
