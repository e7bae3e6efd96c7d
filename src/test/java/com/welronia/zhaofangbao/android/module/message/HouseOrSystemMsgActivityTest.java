/*
 * Exercises the system and interaction message lists against the test backend. It covers unread
 * dots that clear once a notice is opened, notice types that lead to different screens (plain
 * detail, complaint text, visit detail, consultant page, talk page), and a detail screen left
 * before its answer arrives. Lists are opened the way MsgFragment opens them: a throwaway host
 * activity starts the list, and that intent is captured and built. Taps are checked by popping the
 * next started intent from the list's shadow. Waiting for "没有更多数据" makes sure paging has finished
 * before any tap changes state.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.find.TalkDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.ApiClient;
import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 系统消息列表：未读标记；点开看详情，回到列表已读；投诉结果类通知直接显示内容；约看通知显示时间、经纪人与房源。互动消息：显示内容，点开话题页 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HouseOrSystemMsgActivityTest {

    /**
     * Finds a row's unread dot through the parent of the text view that shows the title, so the
     * dot must be a sibling of the title within the row.
     */
    private static View dot(View root, String title) {
        return ((View) Screens.find(root, title).getParent()).findViewById(R.id.item_guest_is_unread);
    }

    /** Opens the list as MsgFragment does */
    private static HouseOrSystemMsgActivity open(int type) {
        // A bare host lets start build the real intent with its extras, and the list is then
        // created from that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HouseOrSystemMsgActivity.start(host, type);
        return Robolectric.buildActivity(HouseOrSystemMsgActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void openingANoticeMarksItRead() {
        TestBackend.signIn("13800000002");
        HouseOrSystemMsgActivity list = open(HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM);
        View root = list.getWindow().getDecorView();
        // 第 2 页的回答也要等到：它晚于点开后的刷新到达时，列表会按第 1 页处理它而变空
        waitFor(root, "notices and their end", () -> shows(root, "系统通知") && shows(root, "活动通知") && shows(root, "没有更多数据"));
        assertTrue(shows(root, "系统消息"));
        // Before anything is opened, the system notice row shows its unread dot.
        assertEquals(View.VISIBLE, dot(root, "系统通知").getVisibility());

        Screens.tap(root, "系统通知");
        // The list starts the detail screen, so the intent is popped from the list's shadow and
        // then built to see what the detail shows.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SysMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        SysMsgDetailActivity screen = Robolectric.buildActivity(SysMsgDetailActivity.class, detail).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor(page, "notice text", () -> shows(page, "欢迎使用找房宝，祝您早日找到理想的家。") && shows(page, "2023-11-14 08:00:00"));

        // No return to the list is simulated: the test polls the list until the dot clears, while
        // the other notice stays unread.
        waitFor(root, "read mark", () -> dot(root, "系统通知").getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, dot(root, "活动通知").getVisibility());
        // The backend has recorded account 2 reading message 9801 under read:message.
        assertTrue(TestBackend.server().store.marked("2", "read:message", "9801"));

        // 投诉结果之类的通知直接显示内容
        Screens.tap(root, "投诉处理结果");
        // Complaint-type rows start MessageShowActivity, whose text is checked right after setup,
        // with no wait.
        Intent show = shadowOf(list).getNextStartedActivity();
        View text = Robolectric.buildActivity(MessageShowActivity.class, show).setup().get().getWindow().getDecorView();
        assertTrue(shows(text, "您的投诉经核实不成立，已驳回。"));
    }

    @Test
    public void lookAroundNoticeShowsTheVisitAndTheHouse() {
        // Signs in as 13800000001, whose list includes the look-around notice.
        TestBackend.signIn("13800000001");
        HouseOrSystemMsgActivity list = open(HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM);
        View root = list.getWindow().getDecorView();
        waitFor(root, "look-around notice and the end", () -> shows(root, "约看通知") && shows(root, "没有更多数据"));
        Screens.tap(root, "约看通知");
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Look-around notices open MessageDetailActivity, which fills in the visit and the house
        // only after its answer arrives, hence the wait.
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        View page = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        waitFor(page, "visit and house", () -> shows(page, "刘明") && shows(page, "幸福家园 3室2厅 满五唯一"));
        assertTrue(shows(page, "约看时间") && shows(page, "2023-11-18 14:00") && shows(page, "长春安居房产"));
        assertTrue(shows(page, "3室2厅/123㎡/南关区/幸福家园") && shows(page, "99万") && shows(page, "满二"));
        // Opening the visit detail also clears that row's unread dot on the list.
        waitFor(root, "read mark", () -> dot(root, "约看通知").getVisibility() != View.VISIBLE);
    }

    @Test
    public void consultantPassNoticeOpensTheConsultantsOwnPage() {
        TestBackend.signIn("13800000002");
        Store db = TestBackend.server().store;
        // Adds a CONSULTANT_PASS notice for account 2 with an empty relatId; nextId gives it an id
        // that does not clash with existing messages.
        db.insert("messages", Store.obj("id", Integer.parseInt(db.nextId()), "type", "system", "noticeType", "CONSULTANT_PASS", "theme", "顾问审核通过",
                "content", "您的顾问入驻申请已通过。", "startTime", "2023-11-15 09:00:00", "createTime", "2023-11-15 09:00:00",
                "relatId", "", "orderType", 0, "cityCode", "0431", "accountId", "2"));
        HouseOrSystemMsgActivity list = open(HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM);
        View root = list.getWindow().getDecorView();
        waitFor(root, "the notice and the end", () -> shows(root, "顾问审核通过") && shows(root, "没有更多数据"));

        Screens.tap(root, "顾问审核通过");
        // The consultant page is started only after an asynchronous step, so the test waits until
        // an intent is queued before popping it.
        waitFor(root, "the consultant's page", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(AdviserDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The page opens for account "2", the notice's owner, and not for the empty relatId.
        assertEquals("2", page.getStringExtra("ACCOUNTID"));
    }

    @Test
    public void interactionRowsShowWhatHappenedAndOpenTheTalk() {
        TestBackend.signIn("13800000002");
        HouseOrSystemMsgActivity list = open(HouseOrSystemMsgActivity.MSG_TYPE_INTERACTION);
        View root = list.getWindow().getDecorView();
        waitFor(root, "interactions", () -> shows(root, "房友小李评论了您参与的话题：小区绿化好，有地下车库。") && shows(root, "房友小李赞了您的评论。"));

        Screens.tap(root, "房友小李赞了您的评论。");
        // 已读的回答一到，AdviserContactCallback 还会打开顾问页，可能已在话题页之后
        Intent talk = shadowOf(list).getNextStartedActivity();
        // At most one consultant-page intent is skipped; the intent after it must be the talk
        // page.
        if (talk.getComponent().getClassName().equals(AdviserDetailsActivity.class.getName())) talk = shadowOf(list).getNextStartedActivity();
        assertEquals(TalkDetailsActivity.class.getName(), talk.getComponent().getClassName());
        View page = Robolectric.buildActivity(TalkDetailsActivity.class, talk).setup().get().getWindow().getDecorView();
        waitFor(page, "talk and comments", () -> shows(page, "#你理想中的家是什么样#") && shows(page, "南北通透的三居室，离学校近。"));
        // The read report for interaction message 9809 is checked on the backend.
        waitFor(root, "read", () -> TestBackend.server().store.marked("2", "read:message", "9809"));
    }

    @Test
    public void leavingTheVisitDetailBeforeItsAnswerKeepsTheApp() {
        // Only the backend is started; the detail below opens with no sign-in.
        TestBackend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Queues on the host an intent for notice 9812 of type INVITE_OWNER, which the block below
        // builds.
        MessageDetailActivity.launch(host, 9812, "INVITE_OWNER");
        // what would end the app on a device: an exception left uncaught on the main thread
        assertNull(TestBackend.uncaughtAfterLeaving(() -> {
            // the detail asks as it opens; the user leaves once the server has the question, before the answer is handled
            ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(host).getNextStartedActivity()).create().start().resume();
            // Blocks until the backend has received readLookAroundNotice, so the screen is
            // destroyed after its request has left but before the answer is handled.
            TestBackend.awaitReceived("readLookAroundNotice");
            detail.pause().stop().destroy();
        }, ApiClient.getInstance().getNoticeDetail("9812", "INVITE_OWNER")));
    }
}
