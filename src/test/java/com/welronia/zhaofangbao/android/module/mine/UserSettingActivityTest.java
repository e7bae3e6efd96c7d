/*
 * Signs a user in, opens the settings screen, taps logout and then the submit button inside the
 * dialog fragment found by its tag, and waits for the screen to finish. It then checks three
 * effects: CityManager is no longer initialized, the stored session id is empty, and the toast
 * shows the logout text.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.v4.app.DialogFragment;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 个人设置（旧版）：确认退出登录后会话清掉 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void confirmedLogoutEndsTheSession() {
        TestBackend.signIn("13800000001");
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        Ui.click(page, R.id.user_setting_logout);
        // The dialog is looked up by the tag QuitLoginDialog; under any other tag this returns
        // null and the next line throws.
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("QuitLoginDialog");
        Ui.click(sheet.getDialog().findViewById(R.id.dialog_quit_login_submit));
        TestBackend.await(page::isFinishing);
        assertFalse(CityManager.getInstance().initialized);
        assertEquals("", GlobalSPUtils.getString("sessionId"));
        assertEquals("退出登录成功!", Ui.toast());
    }
}
