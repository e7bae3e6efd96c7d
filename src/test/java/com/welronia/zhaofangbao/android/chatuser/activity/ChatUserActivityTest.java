/*
 * Covers the one-to-one chat page. A user sends text and then sees a reply. A text that arrives in
 * the same batch as a video still shows. A consultant sends a saved quick phrase. Each test signs
 * in, opens the chat through ChatUserActivity.start, and waits for the peer's name before acting.
 * Incoming messages are simulated by saving them to the IM store and then calling the app's
 * message listener, the way a real delivery would.
 */
package com.welronia.zhaofangbao.android.chatuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.prefs.CityManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 1 对 1 聊天：发文字、收对方的消息；顾问用常用语 */
@RunWith(RobolectricTestRunner.class)
public class ChatUserActivityTest {

    @Before
    public void logout() {
        // Every test starts without an IM session.
        EMClient.getInstance().logout(true);
    }

    /**
     * Builds the chat page from the intent start() fires, so it gets the peer exactly as callers
     * pass it.
     */
    private ChatUserActivity open(String peer) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatUserActivity.start(host, peer);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ChatUserActivity.class, intent).setup().get();
    }

    @Test
    public void sendsTextAndShowsTheReply() {
        TestBackend.signIn("13800000001");
        ChatUserActivity chat = open("consultant_0");
        // The peer's name shows once the page has loaded, which gates all later taps.
        TestBackend.await(() -> Ui.texts(chat).contains("张顾问"));

        ((EditText) chat.findViewById(R.id.et_chat_group_text_input)).setText("请问还有三居室吗");
        chat.findViewById(R.id.tv_chat_group_send).performClick();
        TestBackend.await(() -> Ui.texts(chat).contains("请问还有三居室吗"));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("consultant_0");
        EMMessage sent = conversation.getLastMessage();
        // The typed text must be stored as the conversation's newest message.
        assertEquals("请问还有三居室吗", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("user_1", sent.getFrom());
        // After sending, the input box is cleared.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_chat_group_text_input)).getText().toString());

        // Built as a received message so it appears as coming from the peer.
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        reply.addBody(new EMTextMessageBody("还有两套，欢迎来看房"));
        reply.setFrom("consultant_0");
        reply.setTo("user_1");
        reply.setAttribute("NAME", "张顾问");
        // Saved to the conversation before the listener fires, so a reload triggered by the
        // listener finds it.
        EMClient.getInstance().chatManager().saveMessage(reply);
        // Calls the app's registered message listener directly, as a real delivery would.
        CityManager.getInstance().messageListener.onMessageReceived(Collections.singletonList(reply));
        TestBackend.await(() -> Ui.texts(chat).contains("还有两套，欢迎来看房"));
        // The reply must appear below the sent question.
        assertTrue(Ui.texts(chat).indexOf("请问还有三居室吗") < Ui.texts(chat).indexOf("还有两套，欢迎来看房"));
    }

    @Test
    public void aReceivedVideoKeepsTheChatShowing() {
        TestBackend.signIn("13800000001");
        ChatUserActivity chat = open("consultant_0");
        TestBackend.await(() -> Ui.texts(chat).contains("张顾问"));

        // A video message with no body, delivered in the same batch as a text message.
        EMMessage video = EMMessage.createReceiveMessage(EMMessage.Type.VIDEO);
        video.setFrom("consultant_0");
        video.setTo("user_1");
        video.setAttribute("NAME", "张顾问");
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        reply.addBody(new EMTextMessageBody("样板间的视频发您了"));
        reply.setFrom("consultant_0");
        reply.setTo("user_1");
        reply.setAttribute("NAME", "张顾问");
        EMClient.getInstance().chatManager().saveMessage(video);
        EMClient.getInstance().chatManager().saveMessage(reply);
        // Both messages arrive in one call, video first.
        CityManager.getInstance().messageListener.onMessageReceived(Arrays.asList(video, reply));
        // The text after the video must still be rendered, so the video must not stop the chat
        // from updating.
        TestBackend.await(() -> Ui.texts(chat).contains("样板间的视频发您了"));
    }

    @Test
    public void consultantSendsAQuickPhrase() {
        // Signed in as the consultant; the quick-phrase button belongs to the consultant's view.
        TestBackend.signIn("13800000002");
        // Opens the chat with the user account as the peer.
        ChatUserActivity chat = open("user_1");
        TestBackend.await(() -> Ui.texts(chat).contains("房友小王"));
        chat.findViewById(R.id.tv_common_words).performClick();
        // The phrases appear in a popup window, read from the application's shadow as the latest
        // one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Phrases load without blocking, so the test polls the popup until this one is present.
        TestBackend.await(() -> Ui.texts(popup.getContentView()).contains("欢迎周末来售楼处看房"));
        // Tapping a phrase sends it at once, with no send button needed.
        Screens.tap(popup.getContentView(), "欢迎周末来售楼处看房");
        TestBackend.await(() -> Ui.texts(chat).contains("欢迎周末来售楼处看房"));
        // The newest message's sender is consultant_0, the IM id of the signed-in consultant.
        assertEquals("consultant_0", EMClient.getInstance().chatManager().getConversation("user_1").getLastMessage().getFrom());
    }
}
