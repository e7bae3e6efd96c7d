/*
 * Opens a building's detail page for one room, waits for the consultant at the bottom to load, and
 * taps the phone button. That tap must start the permission activity, not dial straight away.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.ComponentName;
import android.content.Intent;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 楼栋详情：底部的置业顾问，电话按钮先申请拨号权限 */
@RunWith(RobolectricTestRunner.class)
public class BuildingDetailsActivityTest {

    @Test
    public void theConsultantsPhoneButtonAsksForTheCallPermissionFirst() {
        TestBackend.start();
        // `Launch.start` runs the page's own static starter from a host activity and brings up
        // whatever it started.
        BuildingDetailsActivity activity = Launch.start(a -> BuildingDetailsActivity.startWithProjectId(a, "1#", 4101, new ArrayList<>(), "2101"));
        Ui.until("the consultant", () -> "张顾问".equals(Ui.text(activity, R.id.form_name)));

        activity.findViewById(R.id.form_phone).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The first screen started is the library's permission request, not a dialer.
        assertEquals(new ComponentName(activity, PermissionActivity.class), next.getComponent());
    }
}
