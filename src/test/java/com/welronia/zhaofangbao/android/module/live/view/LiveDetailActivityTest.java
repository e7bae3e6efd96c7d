/*
 * Drives the live room screen under Robolectric: each case logs the IM client out, signs a test
 * user in through TestBackend, starts LiveDetailActivity through its own start method, then polls
 * with waitFor until the screen or the backend store shows the expected result. Messages from
 * other viewers are fed in through ImServer, and screens the room opens are caught from the
 * intents it starts. The other live test classes in this package reuse enter and opened, so their
 * behaviour is shared.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.BanWebViewZhiBo;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import backend.Store;

import java.lang.reflect.Field;
import java.util.List;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 直播间：进入正在直播的房间，播放直播流、显示主播与人数；聊天室的历史、发言与别人的发言；讲解中的楼盘卡片与活动卡片；第一次返回的小窗提示 */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailActivityTest {

    @Before
    public void signIn() {
        // Logging out first means a case never starts with an IM session left over from an earlier
        // case.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
    }

    @After
    public void settle() {
        // Runs after every case, including failed ones, as JUnit @After does.
        Screens.settle();
    }

    /**
     * Returns only the activity; a case that must pause, stop or destroy the room uses enterRoom
     * instead.
     */
    static LiveDetailActivity enter(String room, String liveId, String title) {
        return enterRoom(room, liveId, title).get();
    }

    /** As enter, keeping the room's controller so that a case can leave it */
    static ActivityController<LiveDetailActivity> enterRoom(String room, String liveId, String title) {
        // LiveDetailActivity.start is called on a plain host so that the intent it builds, with
        // the extras as the app sets them, can be taken back with getNextStartedActivity. setup
        // then runs the room through create, start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveDetailActivity.start(host, room, liveId, title, null);
        return Robolectric.buildActivity(LiveDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** The next screen of this type the room opened (the permission pages it asks for at start are passed over) */
    static Intent opened(LiveDetailActivity live, Class<?> type) {
        // A one-element array is used because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(live.getWindow().getDecorView(), type.getSimpleName(), () -> {
            // Each poll drains every intent started so far. Intents for other screens are dropped
            // for good, and if several match, the last one is kept.
            for (Intent i; (i = shadowOf(live).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void watchesALive() {
        LiveDetailActivity live = enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        // Both conditions must hold before the player state and the viewer count are checked.
        waitFor(root, "live info", () -> live.liveInfo != null && shows(root, "李分析师"));
        // The player is expected to report play state 1 once the info has arrived.
        assertEquals(1, live.playerView.getPlayState());
        assertTrue(shows(root, "100观看"));
    }

    @Test
    public void chatRoomShowsHistorySendsAndReceives() throws Exception {
        LiveDetailActivity live = enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        // History lines are shown as NAME: text, and later messages are matched in the same
        // format.
        waitFor(root, "chat history", () -> shows(root, "房友老李: 主播讲讲学区吧") && shows(root, "看房的小陈: 净月华府还有三居吗"));

        // Tapping the chat field on the info page opens the send bar, and the send bar's own edit
        // box then takes the text.
        Screens.tap(live.pageAdapter.liveInfoView.findViewById(R.id.et_body));
        assertTrue(live.isSendBarShown);
        live.sendEdit.setText("请问首付几成");
        live.findViewById(R.id.tv_send).performClick();
        waitFor(root, "my message", () -> shows(root, "房友小王: 请问首付几成"));
        // The sent message is the last one in the conversation keyed by the room id, and it must
        // go out as a chat-room message.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("room_9001").getLastMessage();
        assertEquals(EMMessage.ChatType.ChatRoom, sent.getChatType());
        // Saving to liveChats happens asynchronously after the send, so it is polled. The saved
        // row must carry user_1, the IM account of the signed-in user.
        waitFor(root, "saved to the history", () -> TestBackend.server().store.find("liveChats", "content", "请问首付几成") != null);
        assertEquals("user_1", Store.str(TestBackend.server().store.find("liveChats", "content", "请问首付几成"), "huanXinAccount"));

        // In an incoming message from another viewer, the NAME attribute, not the sender id
        // user_8, supplies the name shown before the text.
        EMMessage other = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        other.addBody(new EMTextMessageBody("学区是哪个小学"));
        other.setChatType(EMMessage.ChatType.ChatRoom);
        other.setFrom("user_8");
        other.setTo("room_9001");
        other.setAttribute("type", "NORMAL_TEXT");
        other.setAttribute("NAME", "看房的小陈");
        ImServer.deliver(other);
        waitFor(root, "other viewer's message", () -> shows(root, "看房的小陈: 学区是哪个小学"));
    }

    @Test
    public void aMessageForAnotherRoomKeepsTheRestOfItsBatch() throws Exception {
        LiveDetailActivity live = enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        waitFor(root, "chat history", () -> shows(root, "房友老李: 主播讲讲学区吧"));

        // 刚离开的房间还有一条消息，与本房间的消息同一批到达
        ImServer.deliverTogether(chat("room_9006", "哈尔滨的房子怎么样"), chat("room_9001", "学区是哪个小学"));
        waitFor(root, "this room's message", () -> shows(root, "看房的小陈: 学区是哪个小学"));
        // The other room's message must be dropped without losing this room's message from the
        // same batch.
        assertFalse(shows(root, "哈尔滨的房子怎么样"));
    }

    /**
     * Builds the same incoming viewer message as chatRoomShowsHistorySendsAndReceives, aimed at
     * the given room.
     */
    private static EMMessage chat(String room, String text) {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.addBody(new EMTextMessageBody(text));
        m.setChatType(EMMessage.ChatType.ChatRoom);
        m.setFrom("user_8");
        m.setTo(room);
        m.setAttribute("type", "NORMAL_TEXT");
        m.setAttribute("NAME", "看房的小陈");
        return m;
    }

    @Test
    public void roomFetchesTheChatAccountWhenTheImLoginIsLost() {
        EMClient.getInstance().logout(true);
        LiveDetailActivity live = enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        // 两次进聊天室都未登录：向后台重新取聊天账号，登录后进入聊天室，房间不关
        waitFor(root, "chat history", () -> shows(root, "房友老李: 主播讲讲学区吧"));
        // After fetching the account again, the client ends up logged in as user_1.
        assertEquals("user_1", EMClient.getInstance().getCurrentUser());
        assertFalse(live.isFinishing());
    }

    @Test
    public void floatingBuildingCardOpensTheBuilding() {
        ShadowSettings.setCanDrawOverlays(true);
        LiveDetailActivity live = enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        // The card is looked for only inside fl_pop_group_copy, so the same name elsewhere on the
        // screen does not satisfy the wait.
        waitFor(root, "building card", () -> shows(live.findViewById(R.id.fl_pop_group_copy), "净月华府"));
        Screens.tap(root, "净月华府");
        Intent detail = opened(live, NewHouseDetailActivity.class);
        // The building page receives the building id 1002 through the buildingId extra.
        assertEquals("1002", detail.getStringExtra("buildingId"));
        assertEquals("the live goes on in the small window", 3, live.playerView.getPlayMode());
    }

    @Test
    public void floatingActivityCardOpensItsPage() {
        ShadowSettings.setCanDrawOverlays(true);
        LiveDetailActivity live = enter("room_9006", "9006", "哈尔滨新盘速递");
        View cards = live.findViewById(R.id.fl_pop_group_copy);
        waitFor(cards, "activity card", () -> shows(cards, "看房领888元"));
        Screens.tap(cards, "看房领888元");
        Intent page = opened(live, BanWebViewZhiBo.class);
        // The activity card's page URL carries the live id 9006.
        assertEquals("https://web.example/activity/live/9006", page.getStringExtra("url"));
    }

    @Test
    public void firstBackShowsTheSmallWindowTip() {
        LiveDetailActivity live = enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        waitFor(root, "live info", () -> live.liveInfo != null);
        // The first back press only shows the tip and leaves the room open. After the tip is
        // dismissed, the second press closes the room.
        live.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.live_tip).getVisibility());
        assertFalse(live.isFinishing());
        Screens.tap(root, "我知道了");
        assertEquals(View.GONE, live.findViewById(R.id.live_tip).getVisibility());
        live.findViewById(R.id.back).performClick();
        assertTrue("no main screen to float over: the room closes", live.isFinishing());
    }

    @Test
    public void leavingTheRoomRemovesItsConferenceListener() throws Exception {
        // The count is taken before entering and the checks below are relative to it, because the
        // client is shared across cases.
        int before = conferenceListeners();
        ActivityController<LiveDetailActivity> room = enterRoom("room_9001", "9001", "净月华府品鉴会直播");
        waitFor(room.get().getWindow().getDecorView(), "live info", () -> room.get().liveInfo != null);
        assertEquals(before + 1, conferenceListeners());
        // Running the controller through pause, stop and destroy must remove exactly the one
        // listener the room added.
        room.pause().stop().destroy();
        assertEquals(before, conferenceListeners());
    }

    /** 通话服务替身里登记着的会议监听数 */
    private static int conferenceListeners() throws Exception {
        // The count is read from the private listeners field by reflection, so renaming that field
        // makes this throw NoSuchFieldException.
        Field listeners = EMConferenceManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(EMClient.getInstance().conferenceManager())).size();
    }
}
