/*
 * Opens UserSignUpActivity in its forgotten-password mode through the PAGE_TYPE extra and asks for
 * a code for one phone. Once the button shows its countdown text, it types the code the backend
 * Store recorded for that phone, along with a new password. After the screen finishes, it reads
 * the user row from the Store to confirm the new password took effect, and checks that the local
 * preference holds no password.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Intent;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** The older forgotten-password screen: the code the backend sent resets the password */
@RunWith(RobolectricTestRunner.class)
public class UserSignUpActivityTest {

    @Test
    public void forgottenPasswordIsResetAndNotKept() {
        TestBackend.start();
        Store store = TestBackend.server().store;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSignUpActivity.class)
                .putExtra("PAGE_TYPE", UserSignUpActivity.TYPE_FORGET_PWD);
        UserSignUpActivity page = Robolectric.buildActivity(UserSignUpActivity.class, intent).setup().get();
        Ui.type(page, R.id.user_signup_phone_et, "13800000001");
        Ui.click(page, R.id.user_signup_getcode_tv);
        // The countdown text appears only after the code request was answered, so the code already
        // exists in the store when the next line reads it.
        TestBackend.await(() -> Ui.text(page, R.id.user_signup_getcode_tv).contains("秒后可重发"));
        Ui.type(page, R.id.user_signup_code_et, store.issuedCode("13800000001"));
        Ui.type(page, R.id.user_signup_password_et, "xyz98765");
        Ui.click(page, R.id.user_signup_submit_btn);
        TestBackend.await(page::isFinishing);
        assertEquals("xyz98765", Store.str(store.find("users", "mobile", "13800000001"), "password"));
        assertEquals("", GlobalSPUtils.getString("field_user_password"));
    }
}
