/*
 * Drives the settings screen in Robolectric against the test backend, covering clearing the cache,
 * opening the about page, logging out, a logout sheet restored after the activity is recreated,
 * and a housekeeper account giving up that role. Each test signs in a backend user, builds the
 * activity through setup(), taps views, and waits with TestBackend.await before checking
 * preferences or backend store rows. Both sheet flows go through confirm, which finds the sheet by
 * its fragment tag and then presses its submit button.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: clear the cache, about us, logout; a housekeeper gives up the role */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    /** Confirms the bottom sheet the tap opened; returns its button text */
    private static String confirm(UserSettingActivity page, String tag) {
        // The tag must match the one the page used when it showed the sheet. A wrong tag or a
        // missing tap gives null here, and the next line then throws.
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        View submit = sheet.getDialog().findViewById(R.id.dialog_quit_login_submit);
        // The label is read before the click so that it comes from the sheet while it is still on
        // screen.
        String text = Ui.texts(submit);
        Ui.click(submit);
        return text;
    }

    @Test
    public void clearCacheAboutAndLogout() {
        TestBackend.signIn("13800000001");
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // A signed-in session must show the action group.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_action_group).getVisibility());

        Ui.click(page, R.id.user_setting_cache_tv);
        assertEquals("清除缓存", confirm(page, "ClearCache"));
        // Once the clear is confirmed, the cache row reads "0K". trim() ignores any padding around
        // it.
        assertEquals("0K", Ui.text(page, R.id.user_setting_cache_tv).trim());

        Ui.click(page, R.id.user_setting_about_us);
        // The about page is built from the intent the tap started, so it receives the extras the
        // settings page put in. The assertion message carries all of its text to explain a
        // failure.
        UserAboutUsActivity about = Robolectric.buildActivity(UserAboutUsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(Ui.texts(about), Ui.text(about, R.id.version_text).startsWith("找房豹v"));

        Ui.click(page, R.id.user_setting_logout);
        assertEquals("退出登录", confirm(page, "QuitLoginDialog"));
        // Logout completes asynchronously, so the preference checks wait until the page is
        // finishing.
        TestBackend.await(page::isFinishing);
        assertFalse(CityManager.getInstance().initialized);
        assertEquals("", GlobalSPUtils.getString("sessionId"));
        assertEquals("", GlobalSPUtils.getString("USERTYPE"));
        assertTrue(Ui.texts(page).contains("退出登录成功!"));
    }

    @Test
    public void aSheetRestoredAfterTurningTheScreenStillCloses() {
        TestBackend.signIn("13800000001");
        ActivityController<UserSettingActivity> screen = Robolectric.buildActivity(UserSettingActivity.class).setup();
        // This tap happens on the first instance, before the recreation.
        Ui.click(screen.get(), R.id.user_setting_logout);
        // 转屏：页面重建，底部弹窗随之恢复，但没有确认的回调
        UserSettingActivity page = screen.recreate().get();
        assertEquals("退出登录", confirm(page, "QuitLoginDialog"));
        // Null here shows that the restored sheet removed itself when confirmed.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("QuitLoginDialog"));
    }

    @Test
    public void housekeeperResigns() {
        TestBackend.signIn("13800000703");
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        Ui.click(page, R.id.ll_unregister);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认注销房东管家身份", Ui.texts(dialog.findViewById(R.id.tv_content)));
        // The toast is cleared just before the tap, so the awaited message can only come from the
        // resign request.
        ShadowToast.reset();
        Ui.click(dialog.findViewById(R.id.tv_enter));
        TestBackend.await(() -> Ui.toast().equals("注销成功"));
        // The backend row for the signed-in account must now carry userType "normal".
        assertEquals("normal", Store.str(TestBackend.server().store.find("users", "id", "703"), "userType"));
    }
}
