/*
 * Checks BindMobileActivity for a WeChat user without a mobile. It inserts such a user, shows that
 * the login screen stays open when the bind screen is cancelled, then submits three times against
 * the Store. A number already bound to another account and a wrong code each leave the screen open
 * with a message. The free number with its issued code binds the mobile, starts a session for that
 * user and initializes CityManager; passing the bind result back then makes the login screen
 * finish.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A WeChat account without a phone binds one (as UserLoginActivity.loginByThirdId opens it) and is signed in */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

    /**
     * Types the phone and then the code and taps submit; it never asks for a code, so the caller
     * must have one issued in the store first.
     */
    private static void submit(BindMobileActivity page, String phone, String code) {
        Ui.type(page, R.id.user_bind_mobile_et, phone);
        Ui.type(page, R.id.user_bind_mobile_code_et, code);
        Ui.click(page, R.id.user_bind_mobile_submit_btn);
    }

    @Test
    public void bindsOnlyAFreeNumberWithItsCode() {
        TestBackend.start();
        Ui.signedOut();
        Store store = TestBackend.server().store;
        // The row's thirdId is the one the intent below passes, and this same JsonObject is later
        // checked for the bound mobile and for the session user.
        JsonObject wx = store.insert("users", Store.obj("id", 90040, "thirdId", "wx_openid_90040", "mobile", "", "name", "微信用户",
                "headImg", "", "userType", "normal", "isUpdateNickName", "1", "introduce", "", "status", "1", "houseCurrency", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class).putExtra("thirdId", "wx_openid_90040");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Records the bind intent with request code 0; receiveResult later delivers results for
        // this same intent back to login.
        login.startActivityForResult(intent, 0);
        shadowOf(login).receiveResult(intent, Activity.RESULT_CANCELED, null); // backed out: still signed out
        assertFalse(login.isFinishing());
        BindMobileActivity page = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();

        // The code for 13800000001 is issued straight in the store rather than through the
        // get-code button, so the only thing wrong with this attempt is that the number is already
        // taken.
        store.issueCode("13800000001");
        submit(page, "13800000001", store.issuedCode("13800000001"));
        TestBackend.await(() -> Ui.texts(page).contains("该手机号已绑定其他账号"));

        Ui.type(page, R.id.user_bind_mobile_et, "13900000040");
        Ui.click(page, R.id.user_bind_mobile_get_code_tv);
        TestBackend.await(() -> Ui.text(page, R.id.user_bind_mobile_get_code_tv).contains("秒后可重发"));
        String code = store.issuedCode("13900000040");
        // Any code other than the issued one counts as wrong; the ternary picks 654321 when the
        // issued code is 123456, so the two never match.
        submit(page, "13900000040", code.equals("123456") ? "654321" : "123456");
        TestBackend.await(() -> Ui.texts(page).contains("验证码错误"));
        assertFalse(page.isFinishing());

        submit(page, "13900000040", code);
        TestBackend.await(page::isFinishing);
        assertEquals("13900000040", Store.str(wx, "mobile"));
        assertTrue(CityManager.getInstance().initialized);
        // The session id saved in preferences must map in the store to the inserted WeChat row,
        // not to a new user.
        assertEquals(wx, store.sessionUser(GlobalSPUtils.getString("sessionId")));
        // Hands the bind page's own result code and intent back to login, as the system would when
        // the page finishes; login then finishes too.
        shadowOf(login).receiveResult(intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(login.isFinishing());
    }
}
