/*
 * Hosts the message tab in a plain activity, signed in as 13800000001, and checks the header rows,
 * the conversation list and where taps lead, in one pass. It waits for the latest system and
 * follow notices and for an unread badge. It then saves a received chat message and hands it to
 * the app's listener, so a conversation with 陈顾问 appears with one unread message. Taps on that row
 * and on the system-message header are checked through the intents they start.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.prefs.CityManager;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 消息 tab：三行入口显示最新一条与未读数；新的单聊消息进会话列表，点开进聊天 */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Test
    public void headersAndConversations() {
        // Drops any chat session from an earlier test, so the conversations come only from this
        // sign-in.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        MsgFragment tab = Screens.host(new MsgFragment());
        View root = tab.getView();
        waitFor(root, "latest notices", () -> shows(root, "欢迎使用找房宝，祝您早日找到理想的家。") && shows(root, "您关注的净月华府加推房源啦。"));
        TextView unread = root.findViewById(R.id.item_msg_unread1);
        // The badge appears only once the counts have loaded, so its visibility is awaited before
        // the text is parsed; parseInt fails the test on text that is not a number.
        waitFor(root, "unread count", () -> unread.getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(unread.getText().toString()) > 0);

        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("您好，周末有空来看房吗"));
        message.setFrom("consultant_1");
        message.setTo("user_1");
        message.setAttribute("NAME", "陈顾问");
        // The message is saved through the chat manager first and only then handed to the app's
        // listener, so the chat store already holds it when the listener runs.
        EMClient.getInstance().chatManager().saveMessage(message);
        CityManager.getInstance().messageListener.onMessageReceived(Collections.singletonList(message));
        waitFor(root, "new conversation", () -> shows(root, "陈顾问") && shows(root, "您好，周末有空来看房吗"));
        // The count is the item_msg_num view in the row that holds the name, and it reads 1 for
        // the single received message.
        TextView count = (TextView) ((View) Screens.find(root, "陈顾问").getParent()).findViewById(R.id.item_msg_num);
        assertEquals("1", count.getText().toString());

        Screens.tap(root, "陈顾问");
        Intent chat = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChatUserActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the sender's id, consultant_1, in the id extra.
        assertEquals("consultant_1", chat.getStringExtra("id"));

        Screens.tap(root, "系统消息");
        Intent list = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(HouseOrSystemMsgActivity.class.getName(), list.getComponent().getClassName());
        // The system header starts the list with MSG_TYPE_SYSTEM in the type extra; 0 is only the
        // default read back when the extra is absent.
        assertEquals(HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM, list.getIntExtra("type", 0));
    }
}
