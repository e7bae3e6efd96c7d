/*
 * Opens MessageClickActivity the way a vendor push channel does. The intent carries a JSON message
 * body along with id and task_id extras. With a valid body, the activity finishes and starts
 * SplashActivity. With a body that is not JSON, it still finishes but starts nothing.
 */
package com.umeng.message;

import android.content.Intent;

import com.welronia.zhaofangbao.android.SplashActivity;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 厂商通道的推送被点开：消息交给友盟的处理，打开应用（启动页）；消息体坏了就什么也不打开 */
@RunWith(RobolectricTestRunner.class)
public class MessageClickActivityTest {

    @Test
    public void clickedVendorPushOpensTheApp() {
        TestBackend.start();
        Intent click = new Intent(RuntimeEnvironment.getApplication(), MessageClickActivity.class)
                .putExtra("body", "{\"display_type\":\"notification\",\"body\":{\"title\":\"楼市早报\",\"text\":\"今日要闻\"}}")
                .putExtra("id", "m1").putExtra("task_id", "t1");
        MessageClickActivity page = Robolectric.buildActivity(MessageClickActivity.class, click).setup().get();
        // The activity finishes during setup itself, so it has no screen of its own.
        assertTrue(page.isFinishing());
        // getNextStartedActivity removes the intent it returns, so the later assertNull sees only
        // what the broken case started.
        Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), app.getComponent().getClassName());

        // Reuses the same intent with only its body replaced, so the bad body is the only
        // difference.
        MessageClickActivity broken = Robolectric.buildActivity(MessageClickActivity.class, click.putExtra("body", "不是 JSON")).setup().get();
        assertTrue(broken.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
