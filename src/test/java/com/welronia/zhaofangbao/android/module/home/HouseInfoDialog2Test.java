package com.welronia.zhaofangbao.android.module.home;

import android.content.ComponentName;
import android.content.Intent;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 房间详情：项目顾问的电话按钮先申请拨号权限 */
@RunWith(RobolectricTestRunner.class)
public class HouseInfoDialog2Test {

    @Test
    public void theConsultantsCallButtonAsksForTheCallPermissionFirst() {
        TestBackend.start();
        HouseInfoDialog2 activity = Launch.start(a -> HouseInfoDialog2.start(a, 1, "1#", "2101"));
        Ui.until("the consultant", () -> "张顾问".equals(Ui.text(activity, R.id.form_name)));

        activity.findViewById(R.id.form_phone).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, PermissionActivity.class), next.getComponent());
    }
}
