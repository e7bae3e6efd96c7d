/*
 * Robolectric tests of how JPushReceiver handles an opened notification. running() fakes the
 * ActivityManager task list, which decides whether the app counts as running and which activity is
 * on top. tap() calls onReceive directly, while open() sends a real broadcast so every receiver
 * registered for it gets the same tap. Started screens are read from the application shadow, and
 * an EventBus subscription catches the refresh event sent in place of a new screen.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.consultant.AppointmentUserActivity;
import com.welronia.zhaofangbao.android.module.message.HouseOrSystemMsgActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.event.AppEvent;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 点开预约、消息类通知：应用在运行时打开预约列表或消息页对应的分栏；消息页已在最上面时只刷新它 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by on() only while this instance is registered on the default EventBus.
     */
    private final List<AppEvent<?>> events = new ArrayList<>();

    @Subscribe
    public void on(AppEvent<?> event) {
        events.add(event);
    }

    /** 系统里本应用的任务：最上面是 top（没有任务即应用没在运行） */
    private void running(Class<?> top) {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (top != null) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            // topActivity decides the message-page case. baseActivity is always MainActivity here.
            task.topActivity = new ComponentName(app, top);
            task.baseActivity = new ComponentName(app, MainActivity.class);
            tasks.add(task);
        }
        // An empty list means the app is not running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    private Intent tap(String type) {
        // The type is wrapped as {"type":…} in EXTRA_EXTRA, the field the routing reads.
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\"}").putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        return shadowOf(app).getNextStartedActivity();
    }

    private static int tab(Intent msg) {
        assertEquals(HouseOrSystemMsgActivity.class.getName(), msg.getComponent().getClassName());
        // The type extra picks the message tab, and getIntExtra gives 0 when it is absent.
        return msg.getIntExtra("type", 0);
    }

    @Test
    public void openedNotificationLeadsToAppointmentsOrTheMatchingMessageTab() {
        TestBackend.start();
        running(null);
        // With no task, nothing is started.
        assertNull(tap("RESERVATION_HOUSE"));

        running(MainActivity.class);
        assertEquals(AppointmentUserActivity.class.getName(), tap("RESERVATION_HOUSE").getComponent().getClassName());
        // Each message type opens its own tab: ANSWER_MESSAGE gives 3, VISIT_OWNER gives 2 and
        // AGENT_HOUSE_VERIFY gives 1.
        assertEquals(3, tab(tap("ANSWER_MESSAGE")));
        assertEquals(2, tab(tap("VISIT_OWNER")));
        assertEquals(1, tab(tap("AGENT_HOUSE_VERIFY")));

        // 消息页已经在最上面：不再开一个，让它刷新
        running(HouseOrSystemMsgActivity.class);
        // Registration wraps only the tap. Unregistering in finally keeps a failed assertion from
        // leaving this instance on the shared bus.
        EventBus.getDefault().register(this);
        try {
            assertNull(tap("VISIT_OWNER"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event, of type REFRESH_TAB_CHOSEN, was posted.
        assertEquals(Collections.singletonList(AppEvent.EventType.REFRESH_TAB_CHOSEN), events.stream().map(e -> e.type).collect(java.util.stream.Collectors.toList()));
        // Clears the faked tasks.
        running(null);
    }

    /** 极光 SDK 点开通知时的广播：清单里的两个接收器（MyReceiver 与这里）都收到；一次点开只开一个页面 */
    private Intent open(String extras) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // idle delivers the broadcast to the receivers before their starts are read.
        shadowMainLooper().idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A second started Intent would mean two receivers each opened a screen for one tap.
        assertNull(shadowOf(app).getNextStartedActivity());
        return next;
    }

    @Test
    public void oneTapOpensOnlyTheScreenOfItsType() {
        TestBackend.start();
        running(MainActivity.class);
        assertEquals(CommonWebViewActivity.class.getName(), open("{\"type\":\"NOTICEBAR_ZFBNEWS\",\"id\":\"5001\"}").getComponent().getClassName());
        // MyReceiver 不开页面的类型、没有类型：落到消息页第 1 栏
        assertEquals(1, tab(open("{\"type\":\"FUND\"}")));
        // A payload with no type also falls through to tab 1.
        assertEquals(1, tab(open("{\"id\":\"5001\"}")));
        // Clears the faked tasks.
        running(null);
    }
}
