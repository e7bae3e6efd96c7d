/*
 * Exercises the one signup activity in both of its modes, register and reset password, which the
 * PAGE_TYPE extra selects. The submit helper fills the form with the verification code read
 * straight from the backend store, so a deliberately wrong code can also be produced. After each
 * submission the test checks backend user rows and a stored preference. One phone number is
 * shared, so the account registered first is the one whose password is then reset.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registration and forgotten password: the code the backend sent, the password rules */
@RunWith(RobolectricTestRunner.class)
public class UserSignUpActivityTest {
    /**
     * The seeded store must not already hold a user with this number, which is asserted after the
     * rejected registration.
     */
    private static final String PHONE = "13900000020";

    private static UserSignUpActivity open(int type) {
        // The PAGE_TYPE extra picks the mode. Each call builds a fresh activity, so state from an
        // earlier attempt does not carry over.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSignUpActivity.class).putExtra("PAGE_TYPE", type);
        return Robolectric.buildActivity(UserSignUpActivity.class, intent).setup().get();
    }

    /** Phone, a code from the backend, the password; the agreement ticked; submit; returns the toast */
    private static String submit(UserSignUpActivity page, String password, boolean rightCode) {
        Store store = TestBackend.server().store;
        Ui.type(page, R.id.user_signup_phone_et, PHONE);
        Ui.click(page, R.id.user_signup_getcode_tv);
        // The countdown text means the code request finished, and only then is the issued code
        // read from the store.
        TestBackend.await(() -> Ui.text(page, R.id.user_signup_getcode_tv).contains("秒后可重发"));
        String code = store.issuedCode(PHONE);
        // The wrong code is 999999 minus the real one, so 123456 becomes 876544. No integer equals
        // 999999 minus itself, so the result never matches the issued code.
        Ui.type(page, R.id.user_signup_code_et, rightCode ? code : String.valueOf(999999 - Integer.parseInt(code)));
        Ui.type(page, R.id.user_signup_password_et, password);
        Ui.click(page, R.id.is_selected_rb);
        // Clearing the toast right before submitting makes the returned toast belong to this
        // submission.
        ShadowToast.reset();
        Ui.click(page, R.id.user_signup_submit_btn);
        // The wait stops on whichever outcome comes first: the page finishing, a toast, or an
        // inline error containing "!", such as the short-password message.
        TestBackend.await(() -> page.isFinishing() || !Ui.toast().isEmpty() || Ui.texts(page).contains("!"));
        return Ui.toast();
    }

    @Test
    public void registerThenResetThePassword() {
        TestBackend.start();
        Store store = TestBackend.server().store;
        UserSignUpActivity register = open(UserSignUpActivity.PAGE_TYPE_REGISTER);
        assertEquals("注册", Ui.text(register, R.id.user_signup_submit_btn));
        // A five-character password fails on the page itself, so no user row is created.
        submit(register, "abc12", true);
        assertTrue(Ui.texts(register).contains("密码长度过短!"));
        assertNull(store.find("users", "mobile", PHONE));

        UserSignUpActivity again = open(UserSignUpActivity.PAGE_TYPE_REGISTER);
        assertEquals("注册成功!", submit(again, "abc12345", true));
        assertEquals("abc12345", Store.str(store.find("users", "mobile", PHONE), "password"));

        UserSignUpActivity reset = open(UserSignUpActivity.PAGE_TYPE_RESET_PASSWORD);
        assertEquals("重置密码", Ui.text(reset, R.id.user_signup_submit_btn));
        // With the wrong code the backend's rejection appears as a toast, and the page stays open
        // for another try.
        assertEquals("验证码错误", submit(reset, "xyz98765", false));
        assertFalse(reset.isFinishing());
        UserSignUpActivity reset2 = open(UserSignUpActivity.PAGE_TYPE_RESET_PASSWORD);
        assertEquals("密码重置成功", submit(reset2, "xyz98765", true));
        assertEquals("xyz98765", Store.str(store.find("users", "mobile", PHONE), "password"));
        // A successful reset empties the saved-password preference.
        assertEquals("", GlobalSPUtils.getString("field_user_password"));
    }
}
