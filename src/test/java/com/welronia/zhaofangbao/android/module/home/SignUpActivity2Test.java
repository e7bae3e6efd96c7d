/*
 * Opens the native sign-up form the way the activity web page does, through the page's JavaScript
 * bridge. It checks three flows against the test backend: signing up once with the account's own
 * phone, switching to another phone that needs an SMS code, and tapping the code button twice
 * before the first answer. Each test signs in a different account, so their rows in the shared
 * liveSignUpRecords table can be told apart by phone. The web activity is held in a field so the
 * first test can check that signing up also closes it.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.webview.jsbridge.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 直播活动网页上点“报名”：原生报名表，用账号手机号直接报，换手机号要验证码；报上后进报名成功页并关掉网页 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivity2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private CommonWebViewActivity web;

    /** 活动网页经 native 桥调 goLiveReport，打开报名表 */
    private SignUpActivity2 form(String signInfo) throws InterruptedException {
        CommonWebViewActivity.startWebView(app, "/live/activityDetail?liveId=9001");
        // startWebView was given the application, so the web intent is recorded on the
        // application's shadow rather than on an activity's.
        web = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        JsBridge js = (JsBridge) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("native");
        // The bridge method is called off the main thread, as a page's call through an added
        // JavaScript interface would be. The thread is joined so the sign-up intent has been
        // started before the next line reads it.
        Thread bridge = new Thread(() -> js.goLiveReport(signInfo), "JavaBridge");
        bridge.start();
        bridge.join();
        return Robolectric.buildActivity(SignUpActivity2.class, shadowOf(web).getNextStartedActivity()).setup().get();
    }

    private static WebView webView(View v) {
        // Depth-first search of the view tree; it returns the first WebView met, or null when
        // there is none.
        if (v instanceof WebView) return (WebView) v;
        // The instanceof test in the loop condition makes a plain View end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> signed(String signId) {
        // Each matching record becomes "name/phone", e.g. 张三/13800000001, so assertions can match
        // a person and a number together.
        return TestBackend.server().store.select("liveSignUpRecords", o -> signId.equals(Store.str(o, "signId")))
                .stream().map(o -> Store.str(o, "name") + "/" + Store.str(o, "phone")).collect(Collectors.toList());
    }

    @Test
    public void signsUpWithTheAccountPhoneOnce() throws Exception {
        TestBackend.signIn("13800000001");
        String info = "{\"activityName\":\"御湖公馆开盘品鉴会\",\"signId\":\"7001\",\"isIdCard\":\"0\"}";
        SignUpActivity2 page = form(info);
        assertEquals("活动名称:御湖公馆开盘品鉴会", Ui.text(page, R.id.tv_activity_name));
        // The account phone is shown masked, and the code row stays hidden because no phone change
        // needs verifying.
        assertEquals("138****0001", Ui.text(page, R.id.et_phone));
        assertEquals(View.GONE, page.findViewById(R.id.rl_code).getVisibility());
        assertFalse(page.findViewById(R.id.tv_commit).isEnabled());

        Ui.type(page, R.id.et_name, "张三");
        assertTrue(page.findViewById(R.id.tv_commit).isEnabled());
        Ui.click(page, R.id.tv_commit);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the started intent back to the test.
        TestBackend.await(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(SignUpSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // A successful sign-up finishes both the form and the web page that opened it.
        assertTrue(page.isFinishing() && web.isFinishing());
        assertTrue(signed("7001").contains("张三/13800000001"));

        // A second form for the same signId and phone is refused by the server: the page stays
        // open and the record count for that phone stays at one.
        SignUpActivity2 again = form(info);
        Ui.type(again, R.id.et_name, "张三");
        Ui.click(again, R.id.tv_commit);
        TestBackend.await(() -> Ui.toast().equals("已经报名"));
        assertFalse(again.isFinishing());
        assertEquals(1, signed("7001").stream().filter(s -> s.endsWith("/13800000001")).count());
    }

    @Test
    public void anotherPhoneNeedsTheCodeSentToIt() throws Exception {
        TestBackend.signIn("13800000002");
        SignUpActivity2 page = form("{\"activityName\":\"御湖公馆开盘品鉴会\",\"signId\":\"7001\",\"isIdCard\":\"0\"}");
        Ui.type(page, R.id.et_phone, "13900000009");
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_code).getVisibility());
        Ui.type(page, R.id.et_name, "李四");
        Ui.type(page, R.id.et_code, "123456");
        Ui.click(page, R.id.tv_commit);
        // A code typed before any was requested is rejected on the page with a toast.
        assertEquals("您还没有获取验证码", Ui.toast());

        Ui.click(page, R.id.tv_code_btn);
        // The button turning unclickable marks the start of the countdown after the request.
        TestBackend.await(() -> !page.findViewById(R.id.tv_code_btn).isClickable());
        shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1));
        // After one second of main-looper time, the button label reads the 60-second countdown.
        assertEquals("60s重新获取", Ui.text(page, R.id.tv_code_btn));
        // Types the code the test server issued to that phone, so the submit passes verification.
        Ui.type(page, R.id.et_code, TestBackend.server().store.issuedCode("13900000009"));
        Ui.click(page, R.id.tv_commit);
        TestBackend.await(page::isFinishing);
        assertTrue(signed("7001").contains("李四/13900000009"));
    }

    @Test
    public void aSecondTapBeforeTheAnswerSendsOneCode() throws Exception {
        TestBackend.signIn("13800000003");
        SignUpActivity2 page = form("{\"activityName\":\"御湖公馆开盘品鉴会\",\"signId\":\"7001\",\"isIdCard\":\"0\"}");
        Ui.type(page, R.id.et_phone, "13900000010");
        View codeButton = page.findViewById(R.id.tv_code_btn);
        codeButton.performClick();
        // Both clicks run before the looper delivers any answer, so the second tap lands while the
        // first request is still pending.
        codeButton.performClick();
        TestBackend.await(() -> !codeButton.isClickable());
        shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("60s重新获取", Ui.text(page, R.id.tv_code_btn));
        // Exactly one getCheckCode request carrying this phone reached the server.
        assertEquals(1, TestBackend.server().received().stream().filter(r -> r.contains("/live/getCheckCode") && r.contains("13900000010")).count());
    }
}
