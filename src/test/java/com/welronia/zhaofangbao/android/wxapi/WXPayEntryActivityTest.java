/*
 * Drives WXPayEntryActivity with intents built the way the WeChat OpenSDK delivers a pay response,
 * and checks what the app does for each error code. A success shows a toast, finishes the entry
 * screen and opens PaySuccessActivity for the house id carried in extData. Opening that page
 * finishes the PaySelectActivity still open, and its report button opens the web view on the
 * appraisal path for that house. A cancel only shows a toast and finishes; a denial only shows a
 * toast. Neither starts another screen.
 */
package com.welronia.zhaofangbao.android.wxapi;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.pay.PaySelectActivity;
import com.welronia.zhaofangbao.android.pay.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 微信支付的结果页：微信把支付结果交回应用，付成功进支付成功页（关掉支付页），从那里看评估报告 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** 微信按 OpenSDK 的格式把回应发给本应用的 .wxapi.WXPayEntryActivity */
    private Intent fromWechat(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx_prepay_1";
        resp.extData = extData;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        // send starts the target activity through the application context, so the built intent is
        // read back from the shadow's queue of started activities.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void paidOpensTheSuccessPageWhichClosesPaymentAndLeadsToTheReport() {
        TestBackend.signIn("13800000001");
        PaySelectActivity.start(app, "2001");
        // The intent queued by start is built into a live activity so the test can later see it
        // finish.
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // ERR_OK is the paid case. extData "2001" is the house id that must come out as the
        // house_id extra.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(BaseResp.ErrCode.ERR_OK, "2001")).setup().get();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("house_id"));

        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        // The pay screen is checked only after the success page is set up, which is where it is
        // expected to close.
        assertTrue(pay.isFinishing());
        assertTrue(Ui.texts(success).contains("支付成功"));
        Ui.tap(success.getWindow().getDecorView(), "查看评估报告");
        Intent report = shadowOf(success).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report URL is built from the house id, so 2001 gives /appraiser/detail/2001; the
        // success page then finishes itself.
        assertEquals("/appraiser/detail/2001", report.getStringExtra(CommonWebViewActivity.URL_KEY));
        assertTrue(success.isFinishing());
    }

    @Test
    public void cancelledOrRefusedPaymentOnlySaysSo() {
        TestBackend.start();
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(BaseResp.ErrCode.ERR_USER_CANCEL, "2001")).setup().get();
        // The cancel text is read from resources, while the refused case compares a literal.
        assertEquals(app.getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast());
        // A null from getNextStartedActivity means no screen was launched.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertTrue(cancelled.isFinishing());
        WXPayEntryActivity refused = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(BaseResp.ErrCode.ERR_AUTH_DENIED, "2001")).setup().get();
        assertEquals("支付被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }
}
