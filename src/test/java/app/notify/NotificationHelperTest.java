/*
 * Plays a chat message arriving while the app is not in front. The test empties the running task
 * list, then broadcasts the message to ChatNotifyReceiver, as the IM SDK's listener does. It
 * checks that exactly one notification appears, with the sender's display name and text, and the
 * chat ticker. Firing that notification's content intent must start SplashActivity with the extra
 * that leads to the message page. The notification setting saved under key "0" is read before the
 * test and written back after it.
 */
package app.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.zhaofangbao.android.SplashActivity;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.message.ChatNotifyReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.prefs.GlobalSPUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 应用不在前台时来了聊天消息：通知栏显示“发送人：内容”，点通知打开应用并去消息页 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test class is created, before the test changes it, so restore can put back
     * whatever the device had.
     */
    private final String notifySetting = GlobalSPUtils.getString("0");

    @After
    public void restore() {
        // Shared preferences outlive a single test, so the value the test forced is undone here.
        GlobalSPUtils.setString("0", notifySetting);
    }

    @Test
    public void chatMessageInBackgroundIsNotifiedAndTheTapOpensMessages() throws Exception {
        TestBackend.start();
        GlobalSPUtils.setString("0", "0"); // 聊天消息通知：开
        // An empty task list makes the app look as if it is not in the foreground.
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("这套房还在吗"));
        message.setFrom("consultant_0");
        // The notification shows this NAME attribute, not the sender id consultant_0, as the
        // assertion below shows.
        message.setAttribute("NAME", "张顾问");
        // 环信的消息监听（ChatMessageListener）把收到的消息这样广播给 ChatNotifyReceiver
        Intent received = new Intent("com.welronia.guestmgr.app.broadcast_onmessagereceived")
                .putParcelableArrayListExtra("EXTRA", new ArrayList<>(Collections.singletonList(message)))
                .setComponent(new ComponentName(app, ChatNotifyReceiver.class));
        app.sendBroadcast(received);
        // Runs the broadcast delivery and anything it posted to the main looper before the
        // notifications are read.
        shadowMainLooper().idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("张顾问：这套房还在吗", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("新消息:聊天", n.tickerText.toString());

        // Fires the PendingIntent. The idle call after it lets the resulting activity start be
        // recorded.
        n.contentIntent.send();
        shadowMainLooper().idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("jump_to_MsgFragment", opened.getStringExtra("jump_from_Activity"));
    }
}
