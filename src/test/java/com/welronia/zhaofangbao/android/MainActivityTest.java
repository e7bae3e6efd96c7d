/*
 * Starts MainActivity against the test backend under Robolectric and works its screens as a user
 * would: tapping bottom tabs by their labels, refusing location, pressing back and answering a
 * nickname dialog. Each case begins from a cleared session and a preset city in setUp, because the
 * prefs and CityManager are process-wide, and tearDown destroys the activity so its listeners
 * cannot reach the next case. Backend replies arrive asynchronously, so the tests wait with
 * TestBackend.await and then run the main looper; dialogs are reached through their DialogFragment
 * tags.
 */
package com.welronia.zhaofangbao.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.common.view.NoScrollViewPager;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** The tab shell: bottom tabs, the live tab's login gate, location refused, quit, nickname prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Location and storage permissions that start(true) grants before the screen is built, so the
     * screen starts with them granted.
     */
    private static final String[] ASKED = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        TestBackend.start();
        // the app keeps these in process-wide singletons: start each case signed out, in the default city
        GlobalSPUtils.setString("sessionId", "");
        GlobalSPUtils.setString("want_change_city", "");
        // initialized false and a null location let the first test wait for the location to be
        // loaded afresh.
        CityManager.getInstance().initialized = false;
        CityManager.getInstance().setLocation(null);
        CityManager.getInstance().setCityCode("0431");
        CityManager.getInstance().setCityName("长春");
    }

    private ActivityController<MainActivity> screen;

    @After
    public void tearDown() {
        // close the window, so its layout listeners do not run into the next test
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
    }

    /**
     * Builds, creates, starts and resumes the screen, then runs what it posted; the controller is
     * kept so tearDown can close it.
     */
    private MainActivity start(boolean allowPermissions) {
        if (allowPermissions) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowMainLooper().idle();
        return screen.get();
    }

    private static void tap(Activity screen, String text) {
        // If the view showing the label is not clickable, the tap climbs to its nearest clickable
        // ancestor; with no match at all v is null and the test fails with a NullPointerException.
        View v = find(screen.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowMainLooper().idle();
    }

    /**
     * Depth first and the first match wins, with hidden views included, unlike AppStart's find.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog dialog(MainActivity main, String tag) {
        DialogFragment f = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        // Null until the fragment is added, which lets await poll for a dialog to appear.
        return f == null ? null : f.getDialog();
    }

    @Test
    public void bottomTabsSwitchPagesAndLiveAsksForLogin() {
        MainActivity main = start(true);
        // start-up tasks: the device is registered and the open cities are kept for the city checks
        TestBackend.await(() -> CityManager.getInstance().getLocation() != null && TestBackend.server().store.find("devices", "platform", "android") != null);
        // Index 1 of the loaded city list is expected to be 吉林, as the backend serves it.
        assertEquals("吉林", CityManager.getInstance().getLocation().getCityList().get(1).getCityName());
        assertNotNull(TestBackend.server().store.find("devices", "platform", "android"));
        NoScrollViewPager pages = main.findViewById(R.id.vp_content);
        tap(main, "发现");
        assertEquals(1, pages.getCurrentItem());
        tap(main, "我的");
        // Tab order is not page order: 我的 is page 4 and 消息 page 3.
        assertEquals(4, pages.getCurrentItem());
        tap(main, "消息");
        assertEquals(3, pages.getCurrentItem());
        tap(main, "首页");
        assertEquals(0, pages.getCurrentItem());
        // 直播 needs a signed-in user: the login screen opens, the page stays
        tap(main, "直播");
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("liveLogin", false));
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void signedInLiveTabOpensTheLiveOnAir() {
        TestBackend.signIn("13800000001");
        MainActivity main = start(true);
        tap(main, "直播");
        // The live tab looks up the live on air from the backend before opening it, so the test
        // waits for a started activity.
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // 9001 is the live the backend reports, kept in prefs under liveId.
        assertEquals("9001", GlobalSPUtils.getString("liveId"));
        // Only after the looper runs 600 ms on is the pager on page 2.
        shadowMainLooper().idleFor(Duration.ofMillis(600));
        assertEquals(2, ((NoScrollViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void refusedLocationFallsBackToChangchun() {
        // Starts in 吉林 rather than setUp's 长春, so the fallback after the refusal is a visible
        // change.
        CityManager.getInstance().setCityCode("0432");
        CityManager.getInstance().setCityName("吉林");
        MainActivity main = start(false);
        // AndPermission opens its screen twice (rationale check, then the system prompt); the user refuses in the prompt
        Activity prompt = null;
        // Each started intent is built as a PermissionActivity and the looper run, which lets the
        // first one start the next; the loop stops once a built prompt has a recorded permission
        // request, or when no intent is left.
        for (Intent ask; (prompt == null || shadowOf(prompt).getLastRequestedPermission() == null)
                && (ask = shadowOf(main).getNextStartedActivity()) != null; shadowMainLooper().idle()) {
            prompt = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        }
        // The refusal answers that request with its own code and permissions, each marked denied,
        // as the system dialog would.
        String[] asked = shadowOf(prompt).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        prompt.onRequestPermissionsResult(shadowOf(prompt).getLastRequestedPermission().requestCode, asked, refused);
        shadowMainLooper().idle();

        assertEquals("0431", CityManager.getInstance().getCityCode());
        assertEquals("长春", CityManager.getInstance().getCityName());
        assertNotNull(find(main.getWindow().getDecorView(), "长春"));
        // The change_building dialog explains the refusal; its 去设置 button opens this app's details
        // in the system settings.
        Dialog why = dialog(main, "change_building");
        assertTrue(why.isShowing());
        find(why.getWindow().getDecorView(), "去设置").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void backAsksBeforeQuitting() {
        MainActivity main = start(true);
        main.onBackPressed();
        shadowMainLooper().idle();
        // The dialog is looked up again after the second press below rather than reused.
        Dialog quit = dialog(main, "QUIT");
        assertNotNull(find(quit.getWindow().getDecorView(), "确定要退出应用吗？"));
        find(quit.getWindow().getDecorView(), "取消").performClick();
        shadowMainLooper().idle();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        shadowMainLooper().idle();
        find(dialog(main, "QUIT").getWindow().getDecorView(), "退出").performClick();
        shadowMainLooper().idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void userWithoutNicknameIsAskedForOne() {
        // The backend's user record is changed in place, so finally restores its name and puts the
        // flag back to 2 for later cases.
        JsonObject user = TestBackend.server().store.find("users", "mobile", "13800000001");
        String name = user.get("name").getAsString();
        // "1" marks the user as still without a nickname; after the new name is saved the backend
        // sets it to "2".
        user.addProperty("isUpdateNickName", "1");
        try {
            TestBackend.signIn("13800000001");
            MainActivity main = start(true);
            // Each poll also moves the looper 200 ms on, so delayed work that shows the dialog
            // gets to run.
            TestBackend.await(() -> {
                shadowMainLooper().idleFor(Duration.ofMillis(200));
                return dialog(main, "nick_name_set") != null;
            });
            Dialog ask = dialog(main, "nick_name_set");
            ((EditText) ask.findViewById(R.id.et_nick_name_set)).setText("看房的小李");
            ask.findViewById(R.id.tv_ok).performClick();
            // Waits for the name to reach the backend, then for the dialog to close.
            TestBackend.await(() -> "看房的小李".equals(user.get("name").getAsString()));
            TestBackend.await(() -> !ask.isShowing());
            assertEquals("2", user.get("isUpdateNickName").getAsString());
        } finally {
            user.addProperty("name", name);
            user.addProperty("isUpdateNickName", "2");
        }
    }
}
