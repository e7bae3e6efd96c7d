/*
 * Tests the live tab fragment: switching categories reloads the list, a password-protected room
 * starts only after the right password, and a room named in the host activity's intent is started
 * once when the fragment first attaches. Fragments are hosted with Screens.host or a bare
 * AppCompatActivity, and started rooms are read from the host's started intents.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 直播 tab：分类切换列表；加密直播间先验密码再进入 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @Test
    public void categoriesSwitchTheList() {
        TestBackend.start();
        View root = Screens.host(new LiveFragment()).getView();
        waitFor(root, "live now", () -> shows(root, "净月华府品鉴会直播"));
        assertFalse("another city's live", shows(root, "哈尔滨新盘速递"));

        Screens.tap(root, "回放");
        waitFor(root, "replays", () -> shows(root, "长春楼市周报"));
        assertFalse(shows(root, "净月华府品鉴会直播"));
        // After switching to replays, the live entry is gone, the 19:00 start time must not be
        // shown, and the 19:07 start time must appear.
        assertFalse(shows(root, "开播时间:2023-11-14 19:00:00"));
        waitFor(root, "start time", () -> shows(root, "开播时间:2023-11-13 19:07:00"));
    }

    @Test
    public void passwordRoomOpensOnlyWithTheRightPassword() {
        TestBackend.signIn("13800000001");
        LiveFragment tab = Screens.host(new LiveFragment());
        View root = tab.getView();
        waitFor(root, "live now", () -> shows(root, "净月华府品鉴会直播"));
        Screens.tap(root, "回放");
        waitFor(root, "password room", () -> shows(root, "二手房交易答疑"));

        Screens.tap(root, "二手房交易答疑");
        // The latest dialog is the password box, and its field with id title takes the password.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box = dialog.findViewById(android.R.id.content);
        ((EditText) dialog.findViewById(R.id.title)).setText("1234");
        Screens.tap(box, "确定");
        View window = tab.getActivity().getWindow().getDecorView();
        // The error is looked for in the whole activity window rather than the fragment's view,
        // and no room may have been started.
        waitFor(window, "wrong password", () -> shows(window, "密码错误"));
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());

        // Each tap on the room opens a new dialog, so the latest dialog is fetched again.
        Screens.tap(root, "二手房交易答疑");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText("8888");
        Screens.tap(dialog.findViewById(android.R.id.content), "确定");
        Intent[] started = new Intent[1];
        // Polls until a started intent appears and keeps it for the checks below. The room id
        // travels in the LIVEID extra.
        waitFor(root, "live room", () -> (started[0] = shadowOf(tab.getActivity()).getNextStartedActivity()) != null);
        assertEquals(LiveDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("9003", started[0].getStringExtra("LIVEID"));
    }

    @Test
    public void roomNamedByTheIntentOpensOnlyOnce() {
        TestBackend.start();
        // The room is named by the id, chatRoomId, password and liveTitle extras on the host's own
        // intent.
        Intent link = new Intent().putExtra("id", "9001").putExtra("chatRoomId", "room_9001")
                .putExtra("password", "0").putExtra("liveTitle", "净月华府品鉴会直播");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class, link).setup().get();
        LiveFragment tab = new LiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The room has already been started when commitNow returns, before the list has loaded.
        assertEquals("9001", shadowOf(host).getNextStartedActivity().getStringExtra("LIVEID"));
        waitFor(tab.getView(), "live now", () -> shows(tab.getView(), "净月华府品鉴会直播"));

        // leaving the tab and coming back builds the view again
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // Rebuilding the view must not start the same room a second time.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
