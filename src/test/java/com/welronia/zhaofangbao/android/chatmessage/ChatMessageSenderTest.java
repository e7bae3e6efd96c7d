/*
 * Checks that sending a location from a one-to-one chat works end to end. The test opens a chat
 * with consultant_0 and picks "更多 → 位置", which starts the map page for a result. It then feeds
 * back a location JSON as that page's result. The location must appear in the chat and be stored
 * as the conversation's last message with the right sender, status and coordinates. A second chat
 * page then reads the message from the conversation, and tapping its card must open the location
 * detail web page.
 */
package com.welronia.zhaofangbao.android.chatmessage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 聊天里发位置（ChatMessageSender 经环信）：消息存进会话、显示在聊天里，再进来还在，点开是这个位置 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageSenderTest {

    @Test
    public void sentLocationIsStoredAndShown() {
        // Logs out first so the conversation is built from this test's messages only.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        ChatUserActivity chat = open("consultant_0");

        // 更多 → 位置：打开地图页，地图页返回选中的位置
        chat.findViewById(R.id.iv_chat_group_more).performClick();
        chat.findViewById(R.id.tv_location).performClick();
        // The map is started for a result; this intent is also the one passed back to
        // receiveResult.
        Intent map = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The map page is a web page chosen by this h5_type extra.
        assertEquals("map_local", map.getStringExtra("h5_type"));
        // The result mirrors what the map page returns: a JSON string of name, address, image and
        // lat/lng under key_location_data.
        Intent picked = new Intent().putExtra("key_location_data",
                "{\"name\":\"御湖公馆售楼处\",\"address\":\"长春市南关区御湖路1号\",\"imgSrc\":\"https://images.example/map.png\",\"lat\":43.85,\"lng\":125.32}");
        // Delivers the result to the chat's onActivityResult, which builds and sends the location
        // message.
        shadowOf(chat).receiveResult(map, Activity.RESULT_OK, picked);
        TestBackend.await(() -> Ui.texts(chat).contains("御湖公馆售楼处"));
        assertTrue(Ui.texts(chat).contains("长春市南关区御湖路1号"));

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("consultant_0").getLastMessage();
        assertEquals(EMMessage.Type.LOCATION, sent.getType());
        // The send must have completed, not just be queued.
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        // user_1 is the IM id of the account signed in above.
        assertEquals("user_1", sent.getFrom());
        EMLocationMessageBody body = (EMLocationMessageBody) sent.getBody();
        // Coordinates must survive as doubles; 1e-9 allows only rounding noise.
        assertEquals(43.85, body.getLatitude(), 1e-9);
        assertEquals(125.32, body.getLongitude(), 1e-9);

        // 再进来，位置从会话里读出来，点开是位置详情
        ChatUserActivity again = open("consultant_0");
        // The card only exists after the new page loads history from the conversation, so the test
        // polls for it.
        TestBackend.await(() -> again.findViewById(R.id.cv_location) != null);
        View card = again.findViewById(R.id.cv_location);
        card.performClick();
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail path puts lng first, then lat, then the URL-encoded name; only the start is
        // checked, so later parameters may vary.
        assertTrue(detail.getStringExtra("url_key"), detail.getStringExtra("url_key").startsWith("/shareLocation/locationDetail?lng=125.32&lat=43.85&name=" + Uri.encode("御湖公馆售楼处")));
    }

    /**
     * Starts ChatUserActivity through its start() on a throwaway host and builds it from the fired
     * intent.
     */
    private static ChatUserActivity open(String peer) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatUserActivity.start(host, peer);
        return Robolectric.buildActivity(ChatUserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
