/*
 * Checks how the message listener the app keeps on CityManager handles incoming Hyphenate chat
 * messages. It posts a notification when another screen is on top or the app is in the background,
 * and it hands a batch of messages to an open chat in a single call. Each test builds received
 * text messages from consultant_0, named 张顾问, and calls the listener directly. It then idles the
 * main looper and reads the posted notifications' text from the shadow NotificationManager.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.prefs.CityManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 环信收到聊天消息：别的页面在最上面时、应用在后台时都发通知（新装的应用，没存过通知设置） */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageListenerTest {
    /**
     * The Robolectric application, whose system services every test reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an incoming text message; the NAME attribute gives the sender name that the
     * foreground notification puts in front, as in 张顾问：这套房还在吗.
     */
    private static EMMessage message(String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom("consultant_0");
        message.setAttribute("NAME", "张顾问");
        return message;
    }

    /** 一条消息交给应用注册在环信上的消息监听，如同环信收到它 */
    private void receive() {
        CityManager.getInstance().messageListener.onMessageReceived(Collections.singletonList(message("这套房还在吗")));
        // The listener's work is posted to the main looper, so the looper is idled before the
        // notifications are read.
        shadowMainLooper().idle();
    }

    /**
     * Maps each posted notification to its EXTRA_TEXT; String.valueOf turns a missing text into
     * "null" instead of throwing.
     */
    private List<String> notified() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))).collect(Collectors.toList());
    }

    @Test
    public void messageIsNotifiedWhileAnotherScreenIsOnTop() {
        // One fake task, a house detail screen on top of MainActivity, stands for the app being
        // open on another screen; the shadow ActivityManager reports it as the only task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, NewHouseDetailActivity.class);
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        receive();
        assertTrue(notified().toString(), notified().contains("张顾问：这套房还在吗"));
    }

    @Test
    public void messageInTheBackgroundIsNotified() {
        TestBackend.start();
        // the app was opened, then left for the home screen
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        receive();
        // In the background, the notification carries a generic text instead of the sender and the
        // message.
        assertTrue(notified().toString(), notified().contains("收到一条新消息"));
    }

    @Test
    public void twoMessagesAtOnceReachTheOpenChatOnce() {
        // Collects every batch the open chat receives, so the number of deliveries can be counted.
        List<List<EMMessage>> got = new ArrayList<>();
        MessageListeners.MessageListener chat = new MessageListeners.EmptyMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                got.add(messages);
            }
        };
        // Registered as an open chat's listener on ChatNotifyReceiver, and removed in finally so
        // it cannot receive messages in later tests.
        ChatNotifyReceiver.addListener(chat);
        try {
            CityManager.getInstance().messageListener.onMessageReceived(Arrays.asList(message("您好"), message("这套房还在吗")));
            shadowMainLooper().idle();
        } finally {
            ChatNotifyReceiver.removeListener(chat);
        }
        // Exactly one call carrying both messages: the two-message batch is neither split into
        // separate deliveries nor delivered twice.
        assertEquals(1, got.size());
        assertEquals(2, got.get(0).size());
    }
}
