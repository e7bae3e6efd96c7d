/*
 * Checks the room detail screen's consultant area. Its call button must ask for the call
 * permission before dialing. Leaving the screen while the consultant request is still in flight
 * must leave nothing uncaught on the main thread.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 房间详情：项目顾问的电话按钮先申请拨号权限；顾问回来之前按返回离开，应用照常运行 */
@RunWith(RobolectricTestRunner.class)
public class HouseInfoDialog2Test {

    @Test
    public void theConsultantsCallButtonAsksForTheCallPermissionFirst() {
        TestBackend.start();
        // Opens room 2101 of building 1# through the screen's own starter.
        HouseInfoDialog2 activity = Launch.start(a -> HouseInfoDialog2.start(a, 1, "1#", "2101"));
        Ui.until("the consultant", () -> "张顾问".equals(Ui.text(activity, R.id.form_name)));

        activity.findViewById(R.id.form_phone).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The permission request comes first; no dialer is started directly.
        assertEquals(new ComponentName(activity, PermissionActivity.class), next.getComponent());
    }

    @Test
    public void leavingBeforeTheConsultantAnswerKeepsTheApp() {
        TestBackend.start();
        // A bare host records the intent, so the screen can be built step by step instead of all
        // at once with `setup`.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Room 2104 is used here, so the test waits on a request that mentions projectId=2104.
        HouseInfoDialog2.start(host, 1, "1#", "2104");
        // what would end the app on a device: an exception left uncaught on the main thread
        assertNull(TestBackend.uncaughtAfterLeaving(() -> {
            // the screen asks as it opens; the user leaves once the server has the question, before the answer is handled
            ActivityController<HouseInfoDialog2> screen = Robolectric.buildActivity(HouseInfoDialog2.class, shadowOf(host).getNextStartedActivity()).create().start().resume();
            // Blocks until the backend has received the consultant request, so the screen is torn
            // down while the answer is still pending.
            TestBackend.awaitReceived("projectId=2104");
            // The full teardown runs before the answer is handled on the main thread.
            screen.pause().stop().destroy();
        }, ApiClient.getApi().getConsultant("", "2104")));
    }
}
