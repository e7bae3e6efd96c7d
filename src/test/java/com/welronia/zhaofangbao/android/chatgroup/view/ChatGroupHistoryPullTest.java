/*
 * Checks that pull-to-refresh on the group chat list loads older history. The test saves 14
 * received text messages into conversation g1001 and marks them read. It opens the chat and
 * expects only the newest 10 to be shown. A pull at the top must then add the 4 older messages
 * above them, and a second pull, with nothing left to load, must leave 14 rows and close the
 * refresh header. pull() and layout() drive touch events and layout passes by hand, because the
 * list does not bind rows until it is measured.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 群聊历史（XRecyclerView 下拉）：进群先见最近 10 条，拉到顶再下拉，更早的消息接在上面 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupHistoryPullTest {

    @Test
    public void pullingAtTheTopLoadsOlderMessages() throws Exception {
        // Logs out of the IM client first so the signed-in user's conversation is rebuilt from the
        // messages saved below.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        // Puts the base time an hour back so every saved message is older than anything the test
        // sends later.
        long start = System.currentTimeMillis() - 3600000;
        for (int i = 1; i <= 14; i++) {
            EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            m.addBody(new EMTextMessageBody("第" + i + "条"));
            m.setChatType(EMMessage.ChatType.GroupChat);
            m.setFrom("consultant_1");
            m.setTo("g1001");
            // Gives each message a time one second after the last, so 第1条 is the oldest and 第14条
            // the newest.
            m.setMsgTime(start + i * 1000);
            m.setAttribute("NAME", "陈顾问");
            m.setAttribute("ID", "101");
            EMClient.getInstance().chatManager().saveMessage(m);
        }
        // 早先都看过了
        EMClient.getInstance().chatManager().getConversation("g1001").markAllMessagesAsRead();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatGroupActivity.start(host, "g1001", "御湖公馆业主交流群");
        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        XRecyclerView list = chat.findViewById(com.welronia.zhaofangbao.android.R.id.rlv_chat_group_body);
        // The first page holds 10 of the 14 messages, the newest ones, 第5条 to 第14条.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolls to the top and lays out again so the rows at the top of the list are bound
        // before their texts are read.
        list.scrollToPosition(0);
        layout(list);
        assertTrue(Ui.texts(list).contains("第5条"));
        // 第4条 is the newest of the four older messages, so it must not be shown before the pull.
        assertFalse(Ui.texts(list).contains("第4条"));

        // 顶上一拉一放
        pull(list, 600);
        // 14 means all 4 remaining older messages were added.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(0);
        layout(list);
        String shown = Ui.texts(list);
        // The oldest message must come before 第4条 in the shown text, proving the older page was
        // added above the existing rows.
        assertTrue(shown, shown.indexOf("第1条") >= 0 && shown.indexOf("第1条") < shown.indexOf("第4条"));

        // 到头了再拉：没有更多，刷新头收起
        pull(list, 600);
        // Runs queued main-thread work so the header can collapse before the text check.
        shadowMainLooper().idle();
        TestBackend.await(() -> !Ui.texts(list).contains("正在刷新"));
        assertEquals(14, list.getAdapter().getItemCount());
    }

    /**
     * Simulates a finger pulling down: DOWN at (200,100), MOVE events every 50 px down to
     * 100+distance with rising event times, then UP at the bottom.
     */
    private static void pull(XRecyclerView list, int distance) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 150; y <= 100 + distance; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + distance + 200, MotionEvent.ACTION_UP, 200, 100 + distance, 0));
        // Lays out after the gesture so any refresh header or new rows are measured and bound.
        layout(list);
    }

    /**
     * Runs pending main-thread tasks, then measures and lays out the list at an exact 1080×1600,
     * so the RecyclerView binds rows to read texts from.
     */
    private static void layout(XRecyclerView list) {
        shadowMainLooper().idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
    }
}
