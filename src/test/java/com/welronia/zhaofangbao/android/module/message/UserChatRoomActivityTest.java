/*
 * Opens a one-to-one chat by the partner's id and waits until the chat has asked the backend for
 * that id's chat account (accountDetailForChatAccount). It then delivers a message from another
 * sender through the app's listener, and the chat screen must still be open after the main looper
 * runs.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.Activity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.prefs.CityManager;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 按对方 id 打开的单聊：聊天账号还没取到（或取不到）时来了消息 */
@RunWith(RobolectricTestRunner.class)
public class UserChatRoomActivityTest {

    @Test
    public void messageBeforeTheChatAccountIsKnownLeavesTheChatOpen() {
        TestBackend.signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start queues the chat intent on the host, and the chat is built from that intent.
        UserChatRoomActivity.start(host, "consultant_missing");
        UserChatRoomActivity chat = Robolectric.buildActivity(UserChatRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits only until the request has reached the backend, so the message arrives while the
        // chat account is still unknown.
        TestBackend.await(() -> TestBackend.server().received().stream().anyMatch(r -> r.contains("accountDetailForChatAccount")));

        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("您好"));
        // The sender, consultant_0, is not the id this chat was opened for.
        message.setFrom("consultant_0");
        CityManager.getInstance().messageListener.onMessageReceived(Collections.singletonList(message));
        // Idling runs whatever the listener posted, so any finish it triggered would show in
        // isFinishing.
        shadowMainLooper().idle();
        assertFalse(chat.isFinishing());
    }
}
