/*
 * Drives the report payment page from the price quote to an order. With Alipay, an unpaid answer
 * keeps the page open for a retry, and a paid answer, set through PayTask's test hook, opens the
 * success page. With WeChat, the stored order is handed to the WeChat app through an intent, and a
 * refused order shows an error. The tests count the order requests the server received, read the
 * page's private paying flag by reflection, and reset the Alipay status after each test.
 */
package com.welronia.zhaofangbao.android.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 评估报告的支付宝支付：下单后支付宝没付成，页面留着可再付；（测试让支付宝答已付时）才进支付成功页。微信支付：下单后交给微信 */
@RunWith(RobolectricTestRunner.class)
public class PaySelectActivityTest {

    @After
    public void unpaidAgain() {
        // Clearing the status stops a paid answer set in one test from reaching the next test's
        // Alipay call.
        PayTask.setResultStatusForTest(null);
    }

    @Test
    public void unpaidOrderKeepsThePageOpen() {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the launch intent carrying the house id, and the page is built from that
        // intent.
        PaySelectActivity.start(host, "2001");
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView amount = pay.findViewById(R.id.pay_number);
        // The price must load before paying. The exact text is then "￥199".
        TestBackend.await(() -> amount.getText().toString().contains("199"));
        assertEquals("￥199", amount.getText().toString());

        // The request count is cumulative, so a baseline is taken before clicking.
        int orders = orders();
        pay.findViewById(R.id.pay).performClick();
        // Exactly one more order request was sent.
        TestBackend.await(() -> orders() == orders + 1);
        // 支付宝的回答在另一线程，回到页面后才能再付（页面上看不出来，只能看它的标志）
        TestBackend.await(() -> !paying(pay));
        // An unpaid answer starts no activity and does not finish the page.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertFalse(Ui.texts(pay).contains("支付成功"));

        // 再点一次能再下单；这回支付宝答已付
        PayTask.setResultStatusForTest("9000");
        pay.findViewById(R.id.pay).performClick();
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null);
        // The retry sent a second order request.
        assertEquals(orders + 2, orders());
        assertEquals(PaySuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // The house id is passed on to the success page.
        assertEquals("2001", next[0].getStringExtra("house_id"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void wechatOrderIsStoredUnpaidAndHandedToWechat() {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        // WeChat is installed before the page is built.
        installWechat();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaySelectActivity.start(host, "2001");
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> ((TextView) pay.findViewById(R.id.pay_number)).getText().toString().contains("199"));

        Ui.click(pay, R.id.pay_style_wx);
        Ui.click(pay, R.id.pay);
        Intent[] toWechat = new Intent[1];
        TestBackend.await(() -> (toWechat[0] = shadowOf(pay).getNextStartedActivity()) != null);
        // 本测试刚下的单在表尾（同类里的支付宝测试可能先下过单）
        List<JsonObject> orders = TestBackend.server().store.table("payOrders");
        // The last row is this test's order.
        JsonObject order = orders.get(orders.size() - 1);
        // The three fields are joined so that one failure message shows all of them.
        assertEquals("wechat WAIT_BUYER_PAY 2001", Store.str(order, "payWay") + " " + Store.str(order, "status") + " " + Store.str(order, "secondHandHouseId"));
        assertEquals("com.tencent.mm", toWechat[0].getComponent().getPackageName());
        // The prepay id extra carries the backend order id, and the ext data carries the house id.
        assertEquals(Store.str(order, "orderId"), toWechat[0].getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("2001", toWechat[0].getStringExtra("_wxapi_payreq_extdata"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void failedWechatOrderSaysSo() {
        EMClient.getInstance().logout(true);
        TestBackend.start();
        Ui.signedOut(); // 未登录：报价照答，下单被拒
        installWechat();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaySelectActivity.start(host, "2001");
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> ((TextView) pay.findViewById(R.id.pay_number)).getText().toString().contains("199"));

        Ui.click(pay, R.id.pay_style_wx);
        Ui.click(pay, R.id.pay);
        // The refused order surfaces as this message on the page.
        TestBackend.await(() -> Ui.texts(pay).contains("支付订单信息异常！"));
        // The paying flag is cleared, so the user could try again.
        assertFalse(paying(pay));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /** 装着支持支付的微信 */
    private static void installWechat() {
        // The package is registered with Robolectric's shadow package manager, so lookups by this
        // package name find it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        // The metadata gives the package an SDK version and a pay entry class name.
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x22000001);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private static boolean paying(PaySelectActivity pay) {
        try {
            // paying is private and not visible on screen, so it is read by reflection.
            java.lang.reflect.Field f = PaySelectActivity.class.getDeclaredField("paying");
            f.setAccessible(true);
            return f.getBoolean(pay);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test instead of reading as false.
            throw new AssertionError(e);
        }
    }

    private static int orders() {
        // Counts every received request whose path contains the order path. The count is absolute,
        // so callers compare it against a baseline.
        return (int) TestBackend.server().received().stream().filter(r -> r.contains("/merse/assessAlipay/generateOrder")).count();
    }
}
