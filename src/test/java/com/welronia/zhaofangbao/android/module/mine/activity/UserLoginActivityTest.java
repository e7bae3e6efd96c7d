/*
 * Checks that signing in leaves the session in shared preferences and that it matches the
 * backend's session table. It also checks that code login accepts only the code the backend
 * issued. A wrong code keeps the page open with an error; the issued one closes it and stores the
 * user.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @Test
    public void passwordLoginHoldsTheSession() {
        UserInfo user = TestBackend.signIn("13800000002");
        assertEquals("张顾问", user.getName());
        assertEquals("consultant", GlobalSPUtils.getString("USERTYPE"));
        assertTrue(CityManager.getInstance().initialized);
        // The session id kept in prefs maps, on the server, to the row whose id is 2.
        assertEquals("2", Store.str(TestBackend.server().store.sessionUser(GlobalSPUtils.getString("sessionId")), "id"));
        // After password login the stored password preference is empty.
        assertEquals("", GlobalSPUtils.getString("field_user_password"));
    }

    @Test
    public void codeLoginTakesOnlyTheIssuedCode() {
        TestBackend.start();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_login_phone_et)).setText("13900000009");
        // is_selected_rb is ticked before the code is requested.
        Ui.click(login, R.id.is_selected_rb);
        Ui.click(login, R.id.user_login_getcode_tv);
        Store store = TestBackend.server().store;
        // The countdown text on the button shows the code request went through.
        TestBackend.await(() -> Ui.text(login, R.id.user_login_getcode_tv).contains("秒后可重发"));
        String code = store.issuedCode("13900000009");

        EditText codeField = login.findViewById(R.id.user_login_password_et);
        // The wrong code always differs from the issued one: if the issued code is 000000, 111111
        // is typed, otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        Ui.click(login, R.id.user_login_submit);
        TestBackend.await(() -> Ui.texts(login).contains("验证码错误"));
        // A rejected code shows an error and leaves the login page open.
        assertFalse(login.isFinishing());

        codeField.setText(code);
        Ui.click(login, R.id.user_login_submit);
        TestBackend.await(login::isFinishing);
        assertEquals("13900000009", GlobalSPUtils.getUserInfo().getMobile());
        // The stored user_id equals the id the server links to the stored session.
        assertEquals(GlobalSPUtils.getString("user_id"), Store.str(store.sessionUser(GlobalSPUtils.getString("sessionId")), "id"));
    }
}
